/*
 * Runs the equalizer app's home screen: it inflates the layout lazily into a MainBinding, wires
 * the home cards to click listeners, and decides when the screen is created whether to show a
 * native ad. The ad can come from the static cache, from a fresh request shown behind a shimmer
 * placeholder, or be hidden, depending on remote config, purchase state and network. Creation may
 * also show one of two rating dialogs, chosen by a remote flow value, and each is shown only once
 * because a preference flag is saved after it. Back presses open an exit bottom sheet that reuses
 * the activity's native ad or requests one, and it shares the adRequested flag with the home ad.
 * Permission results open one of two audio screens, and destruction dismisses the dialogs and
 * stops the playback service.
 */
package com.app.equalizer.ui;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.MultiActionRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.firebase.RemoteDataModel;
import com.app.equalizer.firebase.RemoteDetailSettings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.listeners.ViewActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.UpdateStateListener;
import app.listeners.DialogActionClickListener;
import app.listeners.ReviewFlowListener;
import app.listeners.BackActionClickListener;
import app.listeners.MainDismissListener;
import app.listeners.MenuClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ClickHandler;
import app.listeners.RatingDialogDismissListener;
import app.listeners.ButtonClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SettingsClickListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.NextButtonClickListener;
import app.listeners.AdDismissListener;
import app.listeners.TaskCallbackAdapter;
import app.listeners.ActionClickListener;
import app.listeners.HomeFourStarRunnable;
import app.listeners.UpdateCheckHandler;
import app.listeners.AdLoadCallback;
import app.listeners.ExitConfirmClickListener;
import app.listeners.AdFailCallback;
import app.listeners.ViewClickHandler;
import app.listeners.OpenPremiumClickListener;
import app.listeners.OpenEqualizerClickListener;
import app.listeners.PermissionClickListener;
import app.listeners.RouterClickListener;

import actions.StarLoopRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

import app.equalizer.sound.RateUsModel;
import app.equalizer.sound.RateUsAdapter;

import binding.MainBinding;

import actions.DelayedActionRunnable;

import app.tasks.CallbackRunnable;

import app.billing.AppSettings;
import app.billing.Permissions;

/**
 * Fields are public, and every listener below is built with this activity, so those objects can
 * reach this state.
 */
public final class MainActivitnewdesign extends AppCompatActivity {
    /**
     * Set true right before a native ad request in onCreate or onBackPressed, and nothing in this
     * class resets it. Once set, the exit sheet neither requests an ad nor shows nativeAd.
     */
    public boolean adRequested = false;
    public Dialog ratingDialog2;
    public boolean adShown = false;
    public boolean wasPaused = false;
    /**
     * These exit-sheet views and the three ad layouts below are looked up again from exitDialog on
     * each back press, so they refer to the sheet's most recent content.
     */
    public MaterialButton yesButton;
    public MaterialButton noButton;
    public View dividerView;
    public RelativeLayout adsLayout;
    public RelativeLayout loadingLayout;
    public RelativeLayout languageAdLayout;

    /**
     * Native ad template inside the exit sheet. A new exit-sheet ad request fills it through
     * NativeAdLoadedListener.
     */
    public TemplateView templateSmall;
    /**
     * Static, so it is shared by every instance of this screen in the process. onCreate only reads
     * it: when it is non-null, the home template gets this ad and no request is sent.
     */
    public static NativeAd cachedNativeAd;
    /**
     * Created in onCreate and replaced by a new Dialog whenever showRatingDialog runs.
     */
    public Dialog ratingDialog1;
    /**
     * Created in onCreate before the star dialog can run, because showStarRatingDialog attaches it
     * to the dialog's RecyclerView.
     */
    public RateUsAdapter reviewAdapter;
    /**
     * Created in onCreate before the rate-us checks read it. Each null check of it throws Kotlin's
     * uninitialized-property error instead of going on.
     */
    public AppSettings prefs;
    public AppUpdateManager appUpdateManager;
    /**
     * Chooses which screen opens once every permission is granted: true opens SoundBooster, false
     * opens AudioActivity. No code in this class assigns it.
     */
    public boolean useSoundBoosterActivity;
    public BottomSheetDialog exitDialog;
    /**
     * The ad the exit sheet shows when no request has been made yet. It is separate from the
     * static cachedNativeAd, which only the home screen reads.
     */
    public NativeAd nativeAd;
    /**
     * Holds the layout inflation until the first getBinding call, which is in onCreate's
     * setContentView. The inflater cannot be used while the activity is still being constructed.
     */
    public final Lazy bindingLazy;
    public final String logTag;
    /**
     * Main-thread handler that queues the staggered star animations in showStarRatingDialog.
     */
    public Handler handler;
    /**
     * Filled with eight review entries in onCreate. showStarRatingDialog then hands this same list
     * object to the adapter.
     */
    public ArrayList<RateUsModel> reviews;
    public final UpdateStateListener backCallback;

    /**
     * Only sets up state. The binding is created later on first use, and the lists, handler and
     * back callback exist before onCreate runs.
     */
    public MainActivitnewdesign() {
        LayoutBinderFactory factory = new LayoutBinderFactory();
        bindingLazy = LazyKt.lazy(factory);
        logTag = "MainActivity";
        handler = new Handler(Looper.getMainLooper());
        reviews = new ArrayList<>();
        backCallback = new UpdateStateListener(this);
    }

    /**
     * Lazy initializer that inflates the main layout and checks each required child in turn. resId
     * always holds the ID being looked up, so when a lookup fails the nested ifs fall through with
     * that ID. For example, if cardTools is missing, resId is R.id.cardTools and the exception
     * names that view.
     */
    private final class LayoutBinderFactory extends Lambda implements Function0 {
        LayoutBinderFactory() {
            super(0);
        }

        @Override
        public final MainBinding invoke() {
            // Inflated with no parent and not attached. The root is installed later through
            // setContentView(getBinding().rootView).
            View rootView = getLayoutInflater().inflate(R.layout.contentmain_newdesign, null, false);
            // LLupper, rlAds, text1, text2, toolbar and tvTitle are only checked for presence and
            // are not passed into the binding. A layout without any of them still fails here.
            int resId = R.id.LLupper;
            if (ViewBindings.findChildViewById(rootView, resId) != null) {
                resId = R.id.btnNext;
                ImageView imgBtnNext = (ImageView) ViewBindings.findChildViewById(rootView, resId);
                if (imgBtnNext != null) {
                    resId = R.id.cardTools;
                    MaterialCardView cardTools = (MaterialCardView) ViewBindings.findChildViewById(rootView, resId);
                    if (cardTools != null) {
                        resId = R.id.cardVolBooster;
                        MaterialCardView cardVolBooster = (MaterialCardView) ViewBindings.findChildViewById(rootView, resId);
                        if (cardVolBooster != null) {
                            resId = R.id.cardtwo;
                            MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, resId);
                            if (cardTwo != null) {
                                resId = R.id.clAdsLayout;
                                RelativeLayout clAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
                                if (clAdsLayout != null) {
                                    // The layout's root must be a RelativeLayout. Any other root
                                    // type throws ClassCastException at this cast.
                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                    resId = R.id.equalizer;
                                    MaterialCardView cardEqualizer = (MaterialCardView) ViewBindings.findChildViewById(rootView, resId);
                                    if (cardEqualizer != null) {
                                        resId = R.id.next;
                                        ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, resId);
                                        if (imgNext != null) {
                                            resId = R.id.rlAds;
                                            if (ViewBindings.findChildViewById(rootView, resId) != null) {
                                                resId = R.id.shimmerFrame;
                                                ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, resId);
                                                if (shimmerFrame != null) {
                                                    resId = R.id.templateBottomsmall;
                                                    TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, resId);
                                                    if (templateView != null) {
                                                        resId = R.id.text1;
                                                        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                                        if (text1 != null) {
                                                            resId = R.id.text2;
                                                            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
                                                            if (text2 != null) {
                                                                resId = R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, resId);
                                                                if (toolbar != null) {
                                                                    resId = R.id.tvTitle;
                                                                    MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, resId);
                                                                    if (tvTitle != null) {
                                                                        // Ten views go into the binding, in the order its
                                                                        // constructor expects.
                                                                        MainBinding binding = new MainBinding(
                                                                                rootLayout,
                                                                                imgBtnNext,
                                                                                cardTools,
                                                                                cardVolBooster,
                                                                                cardTwo,
                                                                                clAdsLayout,
                                                                                cardEqualizer,
                                                                                imgNext,
                                                                                shimmerFrame,
                                                                                templateView
                                                                        );
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null. resId then names the missing view, and its
            // resource name goes into the exception text.
            String resourceName = rootView.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Builds and shows the star rating dialog on ratingDialog2. It sets the layout, makes the
     * dialog non-cancelable, shows it, finds the five Lottie stars and the cross, starts the stars
     * one after another, attaches listeners, and binds the reviews. ratingDialog2, reviewAdapter
     * and reviews must already be set up, which onCreate does before it calls this when rateUsFlow
     * is 2.
     */
    public final void showStarRatingDialog() {

        Dialog dialog = this.ratingDialog2;
        // Throws NullPointerException if the dialog or its window is null. onCreate catches that
        // exception, so the "is_ratingdialogstar" flag is then not saved and the dialog is tried
        // again on a later launch.
        Objects.requireNonNull(dialog != null ? dialog.getWindow() : null);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Dialog dialog2 = this.ratingDialog2;
        if (dialog2 != null) {
            // Content is set before show and before the findViewById calls below, because those
            // lookups search this content.
            dialog2.setContentView(R.layout.ratingdialog2);
        }
        Dialog dialog3 = this.ratingDialog2;
        if (dialog3 != null) {
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = this.ratingDialog2;
        if (dialog4 != null) {
            dialog4.show();
        }
        Dialog dialog5 = this.ratingDialog2;
        RecyclerView dialogView = dialog5 != null ? (RecyclerView) dialog5.findViewById(R.id.recyclerView) : null;
        Dialog dialog6 = this.ratingDialog2;
        ImageView crossBtn = dialog6 != null ? (ImageView) dialog6.findViewById(R.id.crossBtn) : null;
        Dialog dialog7 = this.ratingDialog2;
        LottieAnimationView onestarBtn = dialog7 != null ? (LottieAnimationView) dialog7.findViewById(R.id.onestarBtn) : null;
        Dialog dialog8 = this.ratingDialog2;
        LottieAnimationView twoStarBtn = dialog8 != null ? (LottieAnimationView) dialog8.findViewById(R.id.twostarBtn) : null;
        Dialog dialog9 = this.ratingDialog2;
        LottieAnimationView threestarBtn = dialog9 != null ? (LottieAnimationView) dialog9.findViewById(R.id.threestarBtn) : null;
        Dialog dialog10 = this.ratingDialog2;
        LottieAnimationView fourstarBtn = dialog10 != null ? (LottieAnimationView) dialog10.findViewById(R.id.fourstarBtn) : null;
        Dialog dialog11 = this.ratingDialog2;
        LottieAnimationView fiveStarBtn = dialog11 != null ? (LottieAnimationView) dialog11.findViewById(R.id.fivestarBtn) : null;
        // Animations start only when all five stars are found. The click listeners below are still
        // attached to each star that exists.
        if (!(twoStarBtn == null || onestarBtn == null || threestarBtn == null || fourstarBtn == null || fiveStarBtn == null)) {
            // Delays are 0, 600, 1200, 1800 and 2400 ms, so each star starts 600 ms after the
            // previous one and the fifth starts 2.4 s after the dialog appears.
            handler.postDelayed(new StarLoopRunnable(this, 1, onestarBtn), 0);
            handler.postDelayed(new CallbackRunnable(this, 1, twoStarBtn), 600);
            handler.postDelayed(new DelayedActionRunnable(this, 1, threestarBtn), 1200);
            handler.postDelayed(new HomeFourStarRunnable(this, 0, fourstarBtn), 1800);
            handler.postDelayed(new MultiActionRunnable(this, 2, fiveStarBtn), 2400);
        }
        if (dialogView != null) {
            // A span count of 1 puts the reviews in a single column.
            dialogView.setLayoutManager(new GridLayoutManager(this, 1));
        }
        if (dialogView != null) {
            dialogView.setAdapter(this.reviewAdapter);
        }

        // Each star, and the cross button, gets its own listener class built with this activity.
        if (onestarBtn != null) {
            onestarBtn.setOnClickListener(new ViewActionClickListener(this, 3));
        }
        if (twoStarBtn != null) {
            twoStarBtn.setOnClickListener(new ActivityClickListener(this, 1));
        }
        if (threestarBtn != null) {
            threestarBtn.setOnClickListener(new MultiActionClickListener(this, 2));
        }
        if (fourstarBtn != null) {
            fourstarBtn.setOnClickListener(new DialogActionClickListener(this, 2));
        }
        if (fiveStarBtn != null) {
            fiveStarBtn.setOnClickListener(new BackActionClickListener(this, 2));
        }
        if (crossBtn != null) {
            crossBtn.setOnClickListener(new ActionClickListener(this, 1));
        }

        // Pass the itemsList to the adapter
        RateUsAdapter rateUsAdapter = this.reviewAdapter;

        // The adapter gets the reviews list itself, not a copy. Because the adapter was attached
        // above, notifyDataSetChanged is needed so the items appear.
        if (rateUsAdapter != null) {
            ArrayList<RateUsModel> itemlist = reviews;
            Intrinsics.checkNotNullParameter(itemlist, "itemlist");
            Log.e("adapterreview", "add here");

            rateUsAdapter.items = itemlist;
        }

        if (rateUsAdapter != null) {
            rateUsAdapter.notifyDataSetChanged();
        }

        // Handling dialog dismisses
        Dialog dialog12 = this.ratingDialog2;
        // Throws NullPointerException if the dialog field is null at this point.
        Intrinsics.checkNotNull(dialog12);
        // AdDismissListener runs when the star dialog closes by any route.
        dialog12.setOnDismissListener(new AdDismissListener(this));
    }

        /**
         * Replaces the default back behaviour with the exit sheet. super is not called, so a back
         * press by itself does not finish the activity, and what happens next depends on the
         * sheet's yes and no listeners. Each press resets the sheet's content, picks the ad state,
         * rewires the buttons and shows the sheet.
         */
        @Override
        public final void onBackPressed() {
            BottomSheetDialog dialog = this.exitDialog;
            Intrinsics.checkNotNull(dialog);
            // Setting the content again on each press inflates new views, which is why every field
            // below is looked up again.
            dialog.setContentView(R.layout.exitbottomsheet_dialog);
            Dialog exitDialog = this.exitDialog;
            if (exitDialog != null) {
                Window window = exitDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            Dialog sheet = this.exitDialog;
            Intrinsics.checkNotNull(sheet);
            // templateSmall and languageAdLayout are used without null checks further down, so the
            // sheet layout must contain templateBottomsmall and relativadslanguagesmall.
            templateSmall = sheet.findViewById(R.id.templateBottomsmall);
            Intrinsics.checkNotNull(exitDialog);
            languageAdLayout = exitDialog.findViewById(R.id.relativadslanguagesmall);
            Dialog dialogg = this.exitDialog;
            Intrinsics.checkNotNull(dialogg);
            adsLayout = dialogg.findViewById(R.id.rlAdssmall);
            Dialog dialogue = this.exitDialog;
            Intrinsics.checkNotNull(dialogue);
            loadingLayout = dialogue.findViewById(R.id.rlLoadingsmall);
            Dialog dialogee = this.exitDialog;
            Intrinsics.checkNotNull(dialogee);
            noButton = dialogee.findViewById(R.id.btnno);
            Dialog dialogy = this.exitDialog;
            Intrinsics.checkNotNull(dialogy);
            yesButton = dialogy.findViewById(R.id.btnyes);
            Dialog dialogi = this.exitDialog;
            Intrinsics.checkNotNull(dialogi);
            dividerView = dialogi.findViewById(R.id.view);

            // The default state is the template and its container visible with the loader showing.
            // The branches below then show the ad, or hide the container.
            templateSmall.setVisibility(View.VISIBLE);
            languageAdLayout.setVisibility(View.VISIBLE);
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.VISIBLE);
            }

            RemoteDataModel remoteData = ApplicationMainController.remoteData;
            // Same four-part gate as the home ad: remote config is present, the main-screen native
            // ad is enabled, the user has not purchased, and the network is available.
            if (remoteData != null && remoteData.getMainScreenNative().getShow() && !ApplicationMainController.isPurchased && Permissions.isNetworkAvailable(this)) {
                // No request made yet and nativeAd set means that ad is shown at once. No request
                // and no nativeAd means a request starts now. Once any request exists, the ad
                // container is hidden. Example: if onCreate found no cachedNativeAd, it set
                // adRequested, so every later back press hides the sheet's ad even after nativeAd
                // is set.
                if (!adRequested) {
                    NativeAd currentCachedNativeAd = this.nativeAd;
                    if (currentCachedNativeAd != null) {
                        templateSmall.setNativeAd(currentCachedNativeAd);
                        if (languageAdLayout != null) {
                            languageAdLayout.setVisibility(View.VISIBLE);
                        }
                        if (adsLayout != null) {
                            adsLayout.setVisibility(View.VISIBLE);
                        }
                        if (loadingLayout != null) {
                            loadingLayout.setVisibility(View.GONE);
                        }
                        Log.e(logTag, "loadNativeHerecus_setNative: " + this.nativeAd + " " );
                    } else {
                        // Set before the request is sent, so a second back press while it loads
                        // takes the hidden-ad branch and does not send a duplicate request.
                        adRequested = true;
                        RemoteDataModel remoteData2 = ApplicationMainController.remoteData;
                        Intrinsics.checkNotNull(remoteData2);
                        String adUnitId = remoteData2.getMainScreenNative().getId();
                        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
                        // The loaded ad goes to the sheet's template. Failures go to
                        // AdFailCallback.
                        builder.forNativeAd(new NativeAdLoadedListener(this, templateSmall));
                        AdFailCallback adFailCallback = new AdFailCallback(this);
                        builder.withAdListener(adFailCallback);
                        // If setting the options throws a RuntimeException, it is logged and the
                        // loader is built without options.
                        try {
                            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                        } catch (RuntimeException e) {
                            Log.e(logTag, "Failed to specify native ad options", e);
                        }

                        AdLoader adLoader = builder.build();
                        adLoader.loadAd(new AdRequest.Builder().build());

                    }
                } else {
                    // The home ad's request is still out: the sheet shows no ad rather than a spinner.
                    languageAdLayout.setVisibility(View.GONE);
                }

            } else {
                // When the gate fails, both the ad container and its divider are hidden.
                languageAdLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
            View yesView = yesButton;
            Intrinsics.checkNotNull(yesView);
            // New listeners are attached on each press because the buttons are new views from the
            // content that was just inflated.
            yesView.setOnClickListener(new ExitConfirmClickListener(this, 1));
            View noView = noButton;
            Intrinsics.checkNotNull(noView);
            noView.setOnClickListener(new ViewClickHandler(1, this));
            Dialog dialoget = this.exitDialog;
            Intrinsics.checkNotNull(dialoget);
            // MainDismissListener runs when the sheet closes by any route.
            dialoget.setOnDismissListener(new MainDismissListener(this));
            Dialog dialogdismiss = this.exitDialog;
            Intrinsics.checkNotNull(dialogdismiss);
            dialogdismiss.show();
            // The main screen's clAdsLayout is hidden while the sheet is open.
            View adContainer = getBinding().adContainer;
            if(adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }


        /**
         * TemplateView.F is set from the remote CTA colour before the first getBinding call, which
         * is what inflates the layout containing the template. Without remote config it is set to
         * null.
         */
        @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RemoteDataModel remoteConfig = ApplicationMainController.remoteData;
        RemoteDetailSettings mainScreenNative = remoteConfig != null ? remoteConfig.getMainScreenNative() : null;
        TemplateView.F = mainScreenNative != null ? mainScreenNative.getCta_color() : null;

        setContentView(getBinding().rootView);

        // Created once per activity. Each onBackPressed fills and shows this same sheet.
        exitDialog = new BottomSheetDialog(this);

        // Initialize other components
        prefs = new AppSettings(this);
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(manager, "create(this)");
        appUpdateManager = manager;

        // Update check runs asynchronously. Only a success listener is attached, and it goes
        // through TaskCallbackAdapter to UpdateCheckHandler.
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        UpdateCheckHandler updateCheckHandler = new UpdateCheckHandler(this);
        appUpdateInfoTask.addOnSuccessListener(new TaskCallbackAdapter(updateCheckHandler));

        // Both dialogs exist before the rate-us checks below. showRatingDialog replaces
        // ratingDialog1 with its own new Dialog.
        ratingDialog1 = new Dialog(this);
        ratingDialog2 = new Dialog(this);


        // Initialize the adapter
        reviewAdapter = new RateUsAdapter();

        // Create a sample list of items
        Drawable drawable1 = getDrawable(R.drawable.ladypicture);
        reviews.add(new RateUsModel(drawable1,"Charlotte","Honestly in disbelief this app is free. It works perfectly and has features that allow seamless use with music app. Absolutely perfect app."));
        Drawable drawable2 = getDrawable(R.drawable.malereview);
        reviews.add(new RateUsModel(drawable2,"Amelia","Its perfect. I have been using it for half an year now, and i cant even listen to Spotify without it now"));
        Drawable drawable3 = getDrawable(R.drawable.femalereview);
        reviews.add(new RateUsModel(drawable3,"Oliver","Really good app. Makes my earbuds have more bass\n" + "and many equalizer presets which i like! 100%."));
        Drawable drawable4 = getDrawable(R.drawable.joane);
        reviews.add(new RateUsModel(drawable4,"joane","Honestly in disbelief this app is free. It works perfectly and has features that allow seamless use with music app. Absolutely perfect app."));
        Drawable drawable5 = getDrawable(R.drawable.oprah);
        reviews.add(new RateUsModel(drawable5,"oprah","Incredibly accurate and easy to use! This app helped me to improve my internet speed."));
        Drawable drawable6 = getDrawable(R.drawable.daneil);
        reviews.add(new RateUsModel(drawable6,"daneil","Finally, a password manager that's easy to use and reliable. Highly recommend !"));
        Drawable drawable7 = getDrawable(R.drawable.malereview);
        reviews.add(new RateUsModel(drawable7,"Amelia","Its perfect. I have been using it for half an year now, and i cant even listen to Spotify without it now"));
        Drawable drawable8 = getDrawable(R.drawable.femalereview);
        reviews.add(new RateUsModel(drawable8,"Oliver","Really good app. Makes my earbuds have more bass\n" + "and many equalizer presets which i like! 100%."));
        try {
            StringsKt.endsWith("Home_onCreate", " ", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // rateUsFlow 1 shows the like/dislike dialog, guarded by "is_ratingdialog". Flow 2
            // shows the star dialog, guarded by "is_ratingdialogstar". Any other value shows
            // nothing, and purchasers never see either. Example: flow 2, flag unset, not purchased
            // → star dialog shown and the flag saved, so the next launch skips it. The flags are
            // separate, so a change from flow 1 to flow 2 can still show the star dialog.
            long rateUsFlow = ApplicationMainController.rateUsFlow;
            if (rateUsFlow == 1L) {
                AppSettings appSharedPrefranceMine = this.prefs;
                if (appSharedPrefranceMine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                    throw null;
                }
                // The flag is written only after the dialog call returns. If that call throws a
                // NullPointerException, the catch below skips the write.
                if (!appSharedPrefranceMine.pref.getBoolean("is_ratingdialog", false) && !ApplicationMainController.isPurchased) {
                    showRatingDialog();
                    AppSettings appSharedPrefranceMine2 = this.prefs;
                    if (appSharedPrefranceMine2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                        throw null;
                    }
                    appSharedPrefranceMine2.pref.edit().putBoolean("is_ratingdialog", true).apply();
                }
            } else if (rateUsFlow == 2L) {
                AppSettings appSharedPrefranceMine3 = this.prefs;
                if (appSharedPrefranceMine3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                    throw null;
                }
                if (!appSharedPrefranceMine3.pref.getBoolean("is_ratingdialogstar", false) && !ApplicationMainController.isPurchased) {
                    showStarRatingDialog();
                    AppSettings appSharedPrefranceMine4 = this.prefs;
                    if (appSharedPrefranceMine4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
                        throw null;
                    }
                    appSharedPrefranceMine4.pref.edit().putBoolean("is_ratingdialogstar", true).apply();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
        // The premium entry point "next" is visible only to users who have not purchased.
        if (!ApplicationMainController.isPurchased) {
            getBinding().next.setVisibility(View.VISIBLE);
        }else{
            getBinding().next.setVisibility(View.GONE);
        }


        MainBinding binding = getBinding();
        TemplateView templateTop = binding != null ? binding.templateBottomsmall : null;

        RemoteDataModel remoteData = ApplicationMainController.remoteData;
        // Same gate as the exit sheet: remote config, native ad enabled, not purchased, and
        // network available.
        if (remoteData != null && remoteData.getMainScreenNative().getShow() && !ApplicationMainController.isPurchased && Permissions.isNetworkAvailable(this)) {
            if (!adRequested) {
                // The home screen reads the static cache. The exit sheet uses the instance field
                // nativeAd instead.
                NativeAd currentCachedNativeAd = cachedNativeAd;
                if (currentCachedNativeAd == null) {
                    // Show shimmer and don't set ad yet
                    MainBinding binding1 = getBinding();
                    // The shimmer is shown and started as a placeholder until NativeAdLoadListener
                    // fills templateTop.
                    View nativeAdLayout = binding1 != null ? binding1.shimmerFrame : null;
                    if (nativeAdLayout != null) {
                        nativeAdLayout.setVisibility(View.VISIBLE);
                    }
                    // Start shimmer animation
                    getBinding().shimmerFrame.startShimmer();
                    // From here on adRequested is true, which also stops the exit sheet from
                    // requesting or showing its own ad.
                    adRequested = true; // Mark as requested
                    RemoteDataModel remoteData2 = ApplicationMainController.remoteData;
                    Intrinsics.checkNotNull(remoteData2);
                    String adUnitId = remoteData2.getMainScreenNative().getId();
                    AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
                    builder.forNativeAd(new NativeAdLoadListener(this, templateTop));
                    AdLoadCallback adLoadCallback = new AdLoadCallback(this);
                    builder.withAdListener(adLoadCallback);
                    // If setting the options throws a RuntimeException, it is logged and the
                    // request goes ahead without options.
                    try {
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                    } catch (RuntimeException e) {
                        Log.e(logTag, "Failed to specify native ad options", e);
                    }

                    AdLoader adLoader = builder.build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    // Cached ad exists, set it and show the ad layout
                    if (templateTop != null) {
                        // The cached ad is shown without a request, and adRequested stays false,
                        // so the exit sheet can still use nativeAd or request one.
                        templateTop.setNativeAd(currentCachedNativeAd);
                    }
                    MainBinding binding1 = getBinding();
                    View adContainer = binding1 != null ? binding1.adContainer : null;
                    if (adContainer != null) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // Ad already requested: stop the shimmer and hide the ad views
                getBinding().shimmerFrame.stopShimmer(); // Stop shimmer
                MainBinding binding1 = getBinding();
                View nativeAdLayout = binding1 != null ? binding1.shimmerFrame : null;
                if (nativeAdLayout != null) {
                    nativeAdLayout.setVisibility(View.GONE);
                }
                MainBinding binding2 = getBinding();
                View adContainer = binding2 != null ? binding2.adContainer : null;
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }
        } else {
            // Native ads disabled, purchased or offline: hide shimmer and ad layout
            getBinding().shimmerFrame.stopShimmer(); // Stop shimmer
            MainBinding binding1 = getBinding();
            View nativeAdLayout1 = binding1 != null ? binding1.shimmerFrame : null;
            if (nativeAdLayout1 != null) {
                nativeAdLayout1.setVisibility(View.GONE);
            }
            MainBinding binding2 = getBinding();
            View adContainer = binding2 != null ? binding2.adContainer : null;
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }


        // Setup click listeners
        getBinding().btnNext.setOnClickListener(new NextButtonClickListener(this, 2));
        // Each card's listener receives this activity. The numeric arguments are passed through
        // unchanged.
        getBinding().next.setOnClickListener(new OpenPremiumClickListener(1, this));
        getBinding().equalizer.setOnClickListener(new OpenEqualizerClickListener(this, 1));
        getBinding().cardtwo.setOnClickListener(new PermissionClickListener(this, 1));
        getBinding().cardVolBooster.setOnClickListener(new RouterClickListener(1, this));
        getBinding().cardTools.setOnClickListener(new MainMenuClickListener(this, 0));
    }

    /**
     * The first call runs LayoutBinderFactory, which throws NullPointerException if a required
     * view is missing. Later calls return that same binding.
     */
    public final MainBinding getBinding() {
        return (MainBinding) bindingLazy.getValue();
    }
    /**
     * Dismisses all three dialogs before super.onDestroy, because a dialog still showing when its
     * activity is destroyed leaks its window. It then stops the AudioActivity playback service and
     * logs.
     */
    @Override
    public final void onDestroy() {

        // Dismiss any dialogs
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (ratingDialog2 != null) {
            ratingDialog2.dismiss();
        }
        if (ratingDialog1 != null) {
            ratingDialog1.dismiss();
        }
        super.onDestroy();

        try {
            if (AudioActivity.songService != null) {
                // stopForeground(true) also removes the service's notification. Stopping the
                // player ends playback when the home screen is destroyed.
                AudioActivity.songService.stopForeground(true);
                AudioActivity.songService.mediaPlayer.stop();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        Log.e(logTag, "onDestroy: ");
    }

    /**
     * Handles only request code 10. If every permission is granted, it opens SoundBooster or
     * AudioActivity based on useSoundBoosterActivity. Otherwise it opens this app's system
     * settings page and shows a toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled. A result of 0 means granted. An empty grantResults
        // array comes from an interrupted request, which opens nothing.
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 10) {
            boolean allGranted = true;
            // One denied entry makes allGranted false for the rest of the loop. Example: {0, -1}
            // ends false and leads to the settings page.
            for (int result : grantResults) {
                allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                try {
                    // A RuntimeException, such as ActivityNotFoundException, is only printed, and
                    // the user stays on this screen.
                    Intent intent = useSoundBoosterActivity ?
                            new Intent(this, SoundBooster.class) :
                            new Intent(this, AudioActivity.class);
                    startActivity(intent);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                // Uri.fromParts builds "package:" followed by this app's package name. Request
                // code 101 gets no handling in onActivityResult.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(settingsIntent, 101);
                Toast.makeText(this, "Allow All required permissions!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Loads the given raw animation, sets it to repeat forever, and starts it right away. The
     * context argument is not read here.
     */
    public final void setupLottieAnimation(LottieAnimationView lottieView, Context context, int animationResId) {
        lottieView.setAnimation(animationResId);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }
    /**
     * Builds a new like/dislike dialog on each call, replacing ratingDialog1, and shows it. It is
     * non-cancelable, so back presses and outside touches do not close it and only its own buttons
     * can.
     */
    public final void showRatingDialog() {
        ratingDialog1 = new Dialog(this);

        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        ratingDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intrinsics.checkNotNull(ratingDialog1);
        ratingDialog1.setCancelable(false);

        Dialog dialog1 = ratingDialog1;
        Intrinsics.checkNotNull(dialog1);
        dialog1.setContentView(R.layout.rating_dialog1);
        if (ratingDialog1 != null) {
            Dialog dialog2 = ratingDialog1;
            Intrinsics.checkNotNull(dialog2);
            if (dialog2.getWindow() != null) {
                if (ratingDialog1 != null) {
                    Dialog dialog3 = ratingDialog1;
                    Intrinsics.checkNotNull(dialog3);
                    Window window = dialog3.getWindow();
                    Intrinsics.checkNotNull(window);

                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
        Dialog dialog4 = ratingDialog1;
        Intrinsics.checkNotNull(dialog4);
        // The four views are used without null checks, so rating_dialog1 must contain crossRight,
        // crossLeft, like and dislike. Otherwise a NullPointerException reaches onCreate's catch
        // and the "is_ratingdialog" flag is not saved.
        View crossRight = dialog4.findViewById(R.id.crossRight);
        Dialog dialog5 = ratingDialog1;
        Intrinsics.checkNotNull(dialog5);
        View crossLeft = dialog5.findViewById(R.id.crossLeft);
        Dialog dialog71 = ratingDialog1;
        Intrinsics.checkNotNull(dialog71);
        View like = dialog71.findViewById(R.id.like);
        Dialog dialog6 = ratingDialog1;
        Intrinsics.checkNotNull(dialog6);
        View dislike = dialog6.findViewById(R.id.dislike);

        // Both cross buttons share the same ClickHandler setup, so they behave the same way.
        crossLeft.setOnClickListener(new ClickHandler(this, 2));

        crossRight.setOnClickListener(new ClickHandler(this, 2));

        like.setOnClickListener(new ButtonClickListener(this, 3));

        dislike.setOnClickListener(new SettingsClickListener(this, 3));

        Dialog dialog7 = ratingDialog1;
        Intrinsics.checkNotNull(dialog7);
        // RatingDialogDismissListener runs when this dialog closes by any route.
        dialog7.setOnDismissListener(new RatingDialogDismissListener(this));
        Dialog dialog8 = ratingDialog1;
        Intrinsics.checkNotNull(dialog8);
        dialog8.show();
    }

    /**
     * Starts the in-app review request, records the rating click in prefs, and lets
     * ReviewFlowListener launch the flow with the same manager once the request task completes.
     */
    public final void requestInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);



        // The request starts as soon as this call is made, before the listener is attached. A Task
        // that is already complete still calls listeners added later.
        Task reviewFlowTask =  manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.requestReviewFlow()");
        AppSettings appSharedPrefrance = this.prefs;
        // If prefs is null, the uninitialized-property error is thrown and no completion listener
        // is attached.
        if (appSharedPrefrance != null) {
            appSharedPrefrance.markUserClickRating();
            reviewFlowTask.addOnCompleteListener(new ReviewFlowListener(this, manager));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPrefernces");
            throw null;
        }
    }
    /**
     * Only calls the superclass. Returning from the settings page (request 101) does not check the
     * permissions again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Clears wasPaused on each resume. No code in this class sets it to true.
     */
    @Override
    public final void onResume() {
        super.onResume();
        wasPaused = false;
    }

    /**
     * Replaces the stored divider. The next onBackPressed overwrites it again with the view from
     * the sheet's layout.
     */
    public final void setView(View dividerView) {
        this.dividerView = dividerView;
    }
}
