/*
 * Shows an app-open ad when the app returns to the foreground. The manager registers for activity
 * callbacks to track the started or resumed activity in currentActivity, and for process lifecycle
 * events so that ON_START calls onStart, which calls showAdIfAvailable. That method either shows a
 * held ad, after opening AppOpenAdLoading, or calls loadAd, which requests a new ad through
 * LoadCallback. An ad counts as available only when appOpenAd is set and loadTime is under four
 * hours old; the static isShowingAd flag and ApplicationMainController's isPurchased and
 * adsBlocked flags gate both paths.
 */
package com.app.equalizer.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import callback.LoadCallback;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.AppOpenAdLoading;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so it is shared by every manager; while true showAdIfAvailable calls loadAd instead
     * of showing.
     */
    public static boolean isShowingAd = false;
    public final ApplicationMainController application;
    /**
     * Null until an ad is held; the dismissal and failure callbacks reset it to null.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * A new LoadCallback, given this manager, is made for each request.
     */
    public LoadCallback loadCallback;
    /**
     * Set on each start and resume, and set to null when any activity is destroyed, whichever it
     * is.
     */
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch; with the default 0, any held ad counts as expired because the
     * difference is far above four hours.
     */
    public long loadTime = 0;

    public AppOpenManager(ApplicationMainController application) {
        this.application = application;
        // Registers for activity callbacks, then for process lifecycle events. A
        // failure is only printed, which can leave the manager unregistered.
        try {
            SharedPreferences pref = application.getSharedPreferences("AppSharedScreen", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(pref.edit(), "pref.edit()");
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Request an ad
    public void loadAd() {

        // Purchased users get no request, and a still-fresh ad is not replaced by a new one.
        if (ApplicationMainController.isPurchased) return;
        if (isAdAvailable()) return;

        loadCallback = new LoadCallback(this);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the app_open_ad string; the result goes to loadCallback.
        AppOpenAd.load(this.application, this.application.getString(R.string.app_open_ad), adRequest, loadCallback);
    }

    // Check If Current Ad available or not
    public boolean isAdAvailable() {
        // Example: an ad loaded three hours ago is available; one loaded five hours ago is not,
        // even though appOpenAd is still set.
        return appOpenAd != null && wasLoadTimeLessThanFourHoursAgo();
    }

    // OnStart Lifecycle event
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("", "onStart:zero ");

        try {
            // With no tracked activity, as right after a destroy, this throws and the catch below
            // ends onStart without an ad.
            Intrinsics.checkNotNull(currentActivity);
            // Activities whose simple name is QRInterstitialAds are skipped. A "Splash" activity
            // passes fromSplash = true.
            if (!currentActivity.getClass().getSimpleName().equals("QRInterstitialAds")) {
                showAdIfAvailable(currentActivity.getClass().getSimpleName().equals("Splash"));
                Log.e("open435455545", "onStart:two ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("checkk", "onStart: ");
    }

    // Check If Ad can showing or not
    public void showAdIfAvailable(boolean fromSplash) {
        // This throws on a null activity; the exception is not caught here, only in onStart when
        // called from there.
        Intrinsics.checkNotNull(currentActivity);
        Log.e("ghg", currentActivity.getClass().getSimpleName());
        if (currentActivity != null)
            if (currentActivity.getClass().getSimpleName().equals("PremiumAwardActivity")) {
                return;
            }

        if (ApplicationMainController.adsBlocked) {
            return;
        }
        // Example: an ad is showing, or none is fresh, so loadAd runs; it returns at once if a
        // fresh ad is already held.
        if (isShowingAd || !isAdAvailable()) {
            loadAd();
            return;
        }
        Log.e("adloadopen", String.valueOf(ApplicationMainController.adsBlocked));
        if (ApplicationMainController.adsBlocked) {
            return;
        }
        // The flag is raised before showing, so another ON_START in the meantime only reaches
        // loadAd.
        isShowingAd = true;
        // Only when fromSplash is false does this method display the ad.
        if (!fromSplash) {
            // AppOpenAdLoading opens over the current activity before the ad is shown.
            Intent appOpen = new Intent(currentActivity, AppOpenAdLoading.class);

            currentActivity.startActivity(appOpen);
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad and flag, then loading again, readies an ad for the next
                    // foreground return.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The ad that failed is dropped and the flag cleared, so a later start loads anew.
                    appOpenAd = null;
                    isShowingAd = false;

                    try {
                        // Finishes whichever activity is tracked when the failure arrives; an
                        // error there is only printed.
                        currentActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            // The callback is attached before show so the ad's first events reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
    }

    // Activity Call BAcks
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // After this, onStart and showAdIfAvailable fail their null checks until another activity
        // starts or resumes.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The Pre and Post callbacks only check the argument and call the interface default, which
        // does nothing.
        Application.ActivityLifecycleCallbacks.super.onActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        Application.ActivityLifecycleCallbacks.super.onActivityPostSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostStopped(activity);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPreDestroyed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPrePaused(activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        Application.ActivityLifecycleCallbacks.super.onActivityPreSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPreStopped(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resume and start both record the activity, so the last one to come forward is the one an
        // ad opens over.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only null-checks; saved state is not touched.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    // Ad Check time function
    private boolean wasLoadTimeLessThanFourHoursAgo() {
        // 4 * 3600000 is 14,400,000 ms, four hours; the int product fits easily before widening to
        // long.
        long dateDifference = new Date().getTime() - loadTime;
        return dateDifference < 4 * 3600000;
    }
}
