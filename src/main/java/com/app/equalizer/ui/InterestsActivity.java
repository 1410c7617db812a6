/*
 * Shows a screen whose layout holds six ConstraintLayouts, six image, label and checkbox views
 * named for audio features, a next button and a native ad view, and loads an ad into it unless
 * ApplicationMainController.isPurchased is set. onCreate inflates the layout, resolves every child
 * through bind, and stores the result in binding. It then sets context, starts the ad load, and
 * attaches a separate click listener instance to each clickable view. The ad load runs
 * asynchronously: loadNativeAd sets adLoading, and its failure callback or its catch block clears
 * it again. onPause and onResume share the paused flag, so that returning to the screen hides the
 * current ad, shows the progress bar, and requests a new ad only when no request is still pending.
 */
package com.app.equalizer.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ApplicationMainController;
import com.google.android.ads.nativetemplates.TemplateView;

import app.listeners.MultiActionClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.BackActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.MenuClickListener;
import app.listeners.ClickHandler;
import app.listeners.ButtonClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.NextButtonClickListener;
import app.listeners.ActionClickListener;
import app.listeners.InterestsNativeAdListener;
import app.listeners.ToggleClickListener;
import app.listeners.VolumeBoosterInterestClickListener;
import app.listeners.ExitConfirmClickListener;
import app.listeners.ViewClickHandler;
import app.listeners.InterestsPremiumClickListener;
import app.listeners.OpenPremiumClickListener;
import app.listeners.OpenEqualizerClickListener;
import app.listeners.PermissionClickListener;
import app.listeners.RouterClickListener;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import binding.InterestsBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class InterestsActivity extends AppCompatActivity {
    /**
     * Set to true when loadNativeAd starts a request; the failure callback and the catch in
     * loadNativeAd set it back to false. onResume reads it to avoid sending a second request while
     * one is pending.
     */
    public boolean adLoading;
    /**
     * Set in onCreate from bind, which either returns a new binding or throws, so a normal return
     * from onCreate leaves it non-null; the Intrinsics checks guard each read.
     */
    public InterestsBinding binding;
    /**
     * Set to this activity in onCreate before loadNativeAd runs; loadNativeAd passes it to
     * AdLoader.Builder, and if it is still null, it throws into its own catch block and no ad is
     * requested.
     */
    public InterestsActivity context;
    /**
     * Set by onPause and cleared by the next onResume; it starts false, so the onResume that
     * follows onCreate does nothing and the load started in onCreate is not duplicated.
     */
    public boolean paused;
    public static final int CODE_NONE = 0;
    public long lastTimestamp;

    /**
     * Looks up every child view of the interests layout, failing on the first one that is missing.
     */
    private static InterestsBinding bind(View root) {
        // Each lookup assigns id before calling findChildViewById, so when a check breaks out of
        // the block, id still holds the ID of the view that was missing and the message below can
        // report it.
        int id;
        // Labeled block: any break skips the return and falls through to the throw, and only a run
        // where every lookup succeeds reaches the return. Checks run in a fixed order, so if both
        // btnNext and cl3 are absent, btnNext is the one reported.
        missing:
        {
            id = R.id.adaptiveNative;
            TemplateView adaptiveNative = (TemplateView) ViewBindings.findChildViewById(root, id);
            if (adaptiveNative == null) break missing;
            id = R.id.btnNext;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnNext == null) break missing;
            id = R.id.cl1;
            ConstraintLayout cl1 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl1 == null) break missing;
            id = R.id.cl2;
            ConstraintLayout cl2 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl2 == null) break missing;
            id = R.id.cl3;
            ConstraintLayout cl3 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl3 == null) break missing;
            id = R.id.cl4;
            ConstraintLayout cl4 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl4 == null) break missing;
            id = R.id.cl5;
            ConstraintLayout cl5 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl5 == null) break missing;
            id = R.id.cl6;
            ConstraintLayout cl6 = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (cl6 == null) break missing;
            // clAdsLayout, clBottomLayout and clOptionsLayout are only checked for presence. Like
            // scrollView, toolbar, tvMessageInterests, tvSelectFavoriteFeature and tvTitle below,
            // they must exist in the layout but are not stored in the binding.
            id = R.id.clAdsLayout;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.clBottomLayout;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.clOptionsLayout;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ivBassBooster;
            ImageView ivBassBooster = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivBassBooster == null) break missing;
            id = R.id.ivLoudnessEnhancer;
            ImageView ivLoudnessEnhancer = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivLoudnessEnhancer == null) break missing;
            id = R.id.ivMusicEqualizer;
            ImageView ivMusicEqualizer = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivMusicEqualizer == null) break missing;
            id = R.id.ivMusicProfiles;
            ImageView ivMusicProfiles = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivMusicProfiles == null) break missing;
            id = R.id.ivVirtualization;
            ImageView ivVirtualization = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivVirtualization == null) break missing;
            id = R.id.ivVolumeBooster;
            ImageView ivVolumeBooster = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivVolumeBooster == null) break missing;
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (progress == null) break missing;
            id = R.id.rbBassBooster;
            CheckBox rbBassBooster = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbBassBooster == null) break missing;
            id = R.id.rbLoudnessEnhancer;
            CheckBox rbLoudnessEnhancer = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbLoudnessEnhancer == null) break missing;
            id = R.id.rbMusicEqualizer;
            CheckBox rbMusicEqualizer = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbMusicEqualizer == null) break missing;
            id = R.id.rbMusicProfiles;
            CheckBox rbMusicProfiles = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbMusicProfiles == null) break missing;
            id = R.id.rbVirtualization;
            CheckBox rbVirtualization = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbVirtualization == null) break missing;
            id = R.id.rbVolumeBooster;
            CheckBox rbVolumeBooster = (CheckBox) ViewBindings.findChildViewById(root, id);
            if (rbVolumeBooster == null) break missing;
            id = R.id.scrollView;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.splitView;
            // Kept as a plain View, so any view type with this ID passes the check.
            View splitView = ViewBindings.findChildViewById(root, id);
            if (splitView == null) break missing;
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.tvBassBooster;
            TextView tvBassBooster = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBassBooster == null) break missing;
            id = R.id.tvLoudnessEnhancer;
            TextView tvLoudnessEnhancer = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLoudnessEnhancer == null) break missing;
            id = R.id.tvMessageInterests;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.tvMusicEqualizer;
            TextView tvMusicEqualizer = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMusicEqualizer == null) break missing;
            id = R.id.tvMusicProfiles;
            TextView tvMusicProfiles = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMusicProfiles == null) break missing;
            id = R.id.tvSelectFavoriteFeature;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.tvTitle;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.tvVirtualization;
            TextView tvVirtualization = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvVirtualization == null) break missing;
            id = R.id.tvVolumeBooster;
            TextView tvVolumeBooster = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvVolumeBooster == null) break missing;
            // Arguments are positional and many share a type (six ConstraintLayouts, six
            // ImageViews, six CheckBoxes, and the six TextViews after splitView), so a swapped
            // pair still compiles; the order must follow the InterestsBinding constructor. The
            // cast of root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new InterestsBinding((ConstraintLayout) root, adaptiveNative, btnNext, cl1,
                    cl2, cl3, cl4, cl5,
                    cl6, ivBassBooster, ivLoudnessEnhancer, ivMusicEqualizer, ivMusicProfiles,
                    ivVirtualization, ivVolumeBooster, progress, rbBassBooster, rbLoudnessEnhancer, rbMusicEqualizer,
                    rbMusicProfiles, rbVirtualization, rbVolumeBooster, splitView, tvBassBooster, tvLoudnessEnhancer,
                    tvMusicEqualizer, tvMusicProfiles, tvVirtualization, tvVolumeBooster);
        }
        // Example: if the layout lacked ivMusicProfiles, id holds R.id.ivMusicProfiles here, and
        // the message ends with that ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and checked by bind before setContentView, so a missing view
        // throws from bind and the activity never sets its content.
        View root = getLayoutInflater().inflate(R.layout.activity_interests, null, false);
        this.binding = bind(root);
        setContentView(root);
        // Must come before loadNativeAd, which otherwise throws on the null context into its own
        // catch and skips the ad.
        this.context = this;
        // Starts the ad request without waiting for it; the listeners below are attached
        // regardless of how the request turns out.
        loadNativeAd();
        InterestsBinding interestsBinding = this.binding;
        // This guard cannot fire here, because bind either returned a non-null binding or threw;
        // each later guard in this method holds for the same reason.
        if (interestsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each view gets its own listener instance, built from this activity and an int.
        // OpenPremiumClickListener, RouterClickListener and ViewClickHandler take the int first,
        // so the argument order must match each class's constructor.
        interestsBinding.cl1.setOnClickListener(new MultiActionClickListener(this, 1));
        InterestsBinding interestsBinding2 = this.binding;
        if (interestsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding2.ivMusicEqualizer.setOnClickListener(new OpenPremiumClickListener(CODE_NONE, this));
        InterestsBinding interestsBinding3 = this.binding;
        if (interestsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding3.tvMusicEqualizer.setOnClickListener(new OpenEqualizerClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding4 = this.binding;
        if (interestsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding4.cl2.setOnClickListener(new PermissionClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding5 = this.binding;
        if (interestsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding5.ivLoudnessEnhancer.setOnClickListener(new RouterClickListener(CODE_NONE, this));
        InterestsBinding interestsBinding6 = this.binding;
        if (interestsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding6.tvLoudnessEnhancer.setOnClickListener(new NavigationClickListener(this, 1));
        InterestsBinding interestsBinding7 = this.binding;
        if (interestsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding7.cl3.setOnClickListener(new MenuClickListener(this, 1));
        InterestsBinding interestsBinding8 = this.binding;
        if (interestsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding8.ivBassBooster.setOnClickListener(new ClickHandler(this, 1));
        InterestsBinding interestsBinding9 = this.binding;
        if (interestsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding9.tvBassBooster.setOnClickListener(new ButtonClickListener(this, 2));
        InterestsBinding interestsBinding10 = this.binding;
        if (interestsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding10.cl4.setOnClickListener(new SettingsClickListener(this, 2));
        InterestsBinding interestsBinding11 = this.binding;
        if (interestsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding11.ivMusicProfiles.setOnClickListener(new DialogActionClickListener(this, 1));
        InterestsBinding interestsBinding12 = this.binding;
        if (interestsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding12.tvMusicProfiles.setOnClickListener(new BackActionClickListener(this, 1));
        InterestsBinding interestsBinding13 = this.binding;
        if (interestsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding13.cl5.setOnClickListener(new ActionClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding14 = this.binding;
        if (interestsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding14.ivVolumeBooster.setOnClickListener(new ToggleClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding15 = this.binding;
        if (interestsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding15.tvVolumeBooster.setOnClickListener(new VolumeBoosterInterestClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding16 = this.binding;
        if (interestsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding16.cl6.setOnClickListener(new ExitConfirmClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding17 = this.binding;
        if (interestsBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding17.ivVirtualization.setOnClickListener(new ViewClickHandler(CODE_NONE, this));
        InterestsBinding interestsBinding18 = this.binding;
        if (interestsBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        interestsBinding18.tvVirtualization.setOnClickListener(new InterestsPremiumClickListener(this, CODE_NONE));
        InterestsBinding interestsBinding19 = this.binding;
        if (interestsBinding19 != null) {
            // Last of nineteen listeners: cl1 to cl6, the six image views, the six feature labels,
            // and btnNext. The six CheckBoxes get no listener in this method.
            interestsBinding19.btnNext.setOnClickListener(new NextButtonClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds an AdLoader for the ad unit ID in R.string.native_interest, registers
     * InterestsNativeAdListener for a loaded ad and an AdListener for failure, then sends one
     * request. The whole body sits inside a catch of Throwable, so a setup failure such as a null
     * context is printed and leaves adLoading false instead of ending the activity.
     */
    public final void loadNativeAd() {
        try {
            // Returns before adLoading is set, so it stays false. Every resume after a pause calls
            // back in here and returns at once, hiding the progress bar that onResume shows.
            if (ApplicationMainController.isPurchased) {
                this.binding.progress.setVisibility(View.GONE);
                return;
            }
            // Mutable holder handed to InterestsNativeAdListener along with this activity; its
            // element starts as null.
            Ref.ObjectRef<NativeAd> adHolder = new Ref.ObjectRef<>();
            // Set before any builder work, so an onResume that arrives while the request is in
            // flight returns early instead of starting another; any throw after this point is
            // undone by the catch at the bottom.
            this.adLoading = true;
            InterestsActivity activity = this.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Read from the activity's string resources each time a load starts.
            String adUnitId = getResources().getString(R.string.native_interest);
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            builder.forNativeAd(new InterestsNativeAdListener(adHolder, this));
            // The anonymous listener reads binding through InterestsActivity.this; this works
            // because onCreate stores the binding before it first calls loadNativeAd.
            builder.withAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Load failure: the ad view and the progress bar are hidden.
                    // Clearing adLoading lets the next resume after a pause retry.
                    InterestsBinding interestsBinding = InterestsActivity.this.binding;
                    if (interestsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    interestsBinding.progress.setVisibility(View.GONE);
                    InterestsBinding interestsBinding2 = InterestsActivity.this.binding;
                    if (interestsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    interestsBinding2.adaptiveNative.setVisibility(View.GONE);
                    InterestsActivity.this.adLoading = false;
                }
            });
            try {
                // A failure is only logged, and the loader is still built and the request still
                // sent below.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            } catch (RuntimeException e) {
                Log.e("Ads", "Failed to specify native ad options", e);
            }
            AdLoader adLoader = builder.build();
            // The request is sent with a freshly built AdRequest. The result reaches either
            // InterestsNativeAdListener or the failure callback above.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Throwable th) {
            // Clears the flag set above so the next resume after a pause can try again; the
            // exception is only printed.
            this.adLoading = false;
            th.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Recorded so onResume can tell a return to the screen from the first resume after
        // onCreate.
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: onCreate starts a load (adLoading true), the user leaves (paused true) and
        // comes back before the ad arrives. Here paused is cleared, the ad view is hidden and the
        // progress bar shown, and the early return below skips a second request. If the load had
        // already failed, adLoading would be false and loadNativeAd would run again.
        boolean wasPaused = this.paused;
        if (wasPaused) {
            // Cleared first so a later resume without a pause in between does nothing.
            this.paused = false;
            InterestsBinding interestsBinding = this.binding;
            if (interestsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any ad already shown is hidden, so each return from a pause starts from the progress
            // bar state even when the previous ad had loaded.
            interestsBinding.adaptiveNative.setVisibility(View.GONE);
            InterestsBinding interestsBinding2 = this.binding;
            if (interestsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            interestsBinding2.progress.setVisibility(View.VISIBLE);
            // A request is still pending, so none is added; that request's callbacks decide what
            // is shown next.
            if (this.adLoading) {
                return;
            }
            loadNativeAd();
        }
    }
}
