/*
 * Routes the next-style button taps of four screens through one listener. The constructor stores
 * the owning activity and a kind, and onClick casts the activity to the screen that kind belongs
 * to. Kind 0 reveals the equalizer screen behind its overlay, kind 1 picks the screen after the
 * interests step from stored flags, kind 2 opens settings, and other kinds defer to
 * PremiumActivity. The listener holds no state of its own: debounce timestamps and once-only flags
 * are fields of the activities.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.billing.AppPreferences;
import androidx.appcompat.app.AppCompatActivity;
import binding.EqualizerBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.AfterSplashFeedbackActivity;
import com.app.equalizer.ui.CustomScroll;
import com.app.equalizer.ui.InAppLanguageChangeActivity;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PremiumActivity;
import com.app.equalizer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the screen that context is cast to: 0 ActivityEqualizer, 1 InterestsActivity, 2
 * MainActivitnewdesign, and anything else PremiumActivity.
 */
public final class NextButtonClickListener implements View.OnClickListener
{
    /**
     * Must be the activity type that matches kind. onClick casts it with no check, so a mismatch
     * throws ClassCastException on tap.
     */
    public final AppCompatActivity context;
    public final int kind;
    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            // Kind 0 hides the overlay and unlocks scrolling. The banner container is then shown
            // only when online and not purchased, and hidden otherwise, so it does not linger
            // after a purchase or a lost connection.
            case 0:
                ActivityEqualizer equalizerActivity=(ActivityEqualizer)context;
                // binding is a static field read through the ActivityEqualizer class, not through
                // the cast instance. Every use below is null-checked, so a missing binding only
                // skips that view.
                EqualizerBinding binding=ActivityEqualizer.binding;
                View overlay=null;
                if(null!=binding)
                {
                    overlay=binding.overlayView;
                }
                if(null!=overlay)
                {
                    overlay.setVisibility(View.GONE);
                }
                // scrollView comes from the same static binding. A null binding leaves scrolling
                // in its current state.
                CustomScroll scrollViewMe=binding==null?null:binding.scrollView;
                if(null!=scrollViewMe)
                {
                    scrollViewMe.setScrollable(true);
                }
                View mAdView=null;
                // Worked case: connected with isPurchased false shows adContainer. Offline with
                // isPurchased false takes the else branch and hides it, and so does any purchased
                // state.
                if(equalizerActivity.isNetworkConnected()&&!ApplicationMainController.isPurchased)
                {
                    if(null!=binding)
                    {
                        mAdView=binding.adContainer;
                    }
                    if(null!=mAdView)
                    {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    if(null!=binding)
                    {
                        mAdView=binding.adContainer;
                    }
                    if(null!=mAdView)
                    {
                        mAdView.setVisibility(View.GONE);
                    }
                }
                return;
            case 1:
                InterestsActivity interestsActivity=(InterestsActivity)context;
                // One-second debounce. elapsedRealtime keeps counting through sleep and ignores
                // wall-clock changes. A tap within 1000 ms of the last accepted tap does nothing.
                long elapsed=SystemClock.elapsedRealtime()-interestsActivity.lastTimestamp;
                // Example: the last accepted tap was at 5000 ms and now is 5600, giving 600, so
                // the tap is dropped. At 6000 the difference is exactly 1000 and the tap passes.
                if(elapsed>=1000)
                {
                    // The timestamp is stored before navigating, so even a tap that fails below
                    // blocks the next one for a second.
                    interestsActivity.lastTimestamp=SystemClock.elapsedRealtime();
                    try
                    {
                        // context is the activity's own late-initialized field. If it was never
                        // assigned, the uninitialized-property exception is thrown, and the catch
                        // below swallows it.
                        InterestsActivity mContext=interestsActivity.context;
                        if(null==mContext)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        // The shared preferences object is created on first use from the activity
                        // context. Each later read repeats the same guard.
                        if(AppPreferences.instance==null)
                        {
                            AppPreferences.instance=new AppPreferences(mContext);
                        }
                        AppPreferences mPrefrences=AppPreferences.instance;
                        Intrinsics.checkNotNull(mPrefrences);
                        Intent intent;
                        // isFirstShowed true with isLanguageSelected false opens the language
                        // screen. isFirstShowed true otherwise opens the main screen.
                        // isFirstShowed false opens AfterSplashFeedbackActivity.
                        chooseTarget:
                        {
                            // isFirstShowed is read twice, here and below. When it is true and
                            // isLanguageSelected is also true, control falls out of this if, and
                            // the second read then picks the main screen.
                            if(mPrefrences.getBoolean("isFirstShowed"))
                            {
                                InterestsActivity languageCheckContext=interestsActivity.context;
                                if(null==languageCheckContext)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                if(AppPreferences.instance==null)
                                {
                                    AppPreferences.instance=new AppPreferences(languageCheckContext);
                                }
                                AppPreferences languagePrefs=AppPreferences.instance;
                                Intrinsics.checkNotNull(languagePrefs);
                                if(!languagePrefs.getBoolean("isLanguageSelected"))
                                {
                                    InterestsActivity languageContext=interestsActivity.context;
                                    if(null==languageContext)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    intent=new Intent(languageContext,InAppLanguageChangeActivity.class);
                                    break chooseTarget;
                                }
                            }
                            // Reached when isFirstShowed is false, or when it is true and
                            // isLanguageSelected is true. Only the language screen skips this
                            // block, through the labeled break.
                            InterestsActivity firstShowContext=interestsActivity.context;
                            if(null==firstShowContext)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                            if(AppPreferences.instance==null)
                            {
                                AppPreferences.instance=new AppPreferences(firstShowContext);
                            }
                            AppPreferences firstShowPrefs=AppPreferences.instance;
                            Intrinsics.checkNotNull(firstShowPrefs);
                            if(firstShowPrefs.getBoolean("isFirstShowed"))
                            {
                                InterestsActivity mainContext=interestsActivity.context;
                                if(null==mainContext)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                intent=new Intent(mainContext,MainActivitnewdesign.class);
                            }
                            else
                            {
                                InterestsActivity feedbackContext=interestsActivity.context;
                                if(null==feedbackContext)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                intent=new Intent(feedbackContext,AfterSplashFeedbackActivity.class);
                            }
                        }
                        // Any failure, including a missing context, is caught and printed, and
                        // this screen stays open.
                        interestsActivity.startActivity(intent);
                        // finish runs only after startActivity has returned, so this screen leaves
                        // the back stack and Back from the next screen does not come here.
                        interestsActivity.finish();
                        return;
                    }
                    catch(Throwable t)
                    {
                        // Catching Throwable also covers the NullPointerException from
                        // checkNotNull and the uninitialized-property exception, so no failure
                        // inside the try leaves onClick. The timestamp has already been updated by
                        // then.
                        t.printStackTrace();
                        return;
                    }
                }
                // Debounced taps end here with no effect.
                return;
            case 2:
                MainActivitnewdesign mainActivity=(MainActivitnewdesign)context;
                // Settings opens only while wasPaused is false. This listener sets it and never
                // clears it, so repeated quick taps open one screen.
                if(!mainActivity.wasPaused)
                {
                    mainActivity.wasPaused=true;
                    // The main screen is not finished, so it stays on the back stack under
                    // SettingsActivity.
                    mainActivity.startActivity(new Intent(mainActivity,SettingsActivity.class));
                }
                return;
            default:
                // The cast makes PremiumActivity the required owner for every kind other than 0, 1
                // and 2. For example, kind 3 and kind -1 both land here.
                PremiumActivity premiumActivity=(PremiumActivity)context;
                // Any other kind hands navigation to PremiumActivity.scheduleNavigation().
                premiumActivity.scheduleNavigation();
                return;
        }
    }

    /**
     * The caller must pair kind with the activity type that onClick casts to. Nothing is checked
     * at construction.
     */
    public NextButtonClickListener(AppCompatActivity context, int kind)
    {
        this.kind=kind;
        this.context=context;
    }
}
