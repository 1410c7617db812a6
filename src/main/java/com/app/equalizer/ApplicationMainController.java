/*
 * Starts process-wide services when the app process is created and keeps their state in public
 * static fields that other classes read. onCreate initializes Firebase and Crashlytics, loads the
 * saved purchase flag, limits Mobile Ads requests, connects billing and prepares remote config
 * inside one try block, so the first failure skips the rest of that block. Afterwards, whatever
 * happened, it makes sure a Firebase app exists, starts the remote config fetch and, on Android O
 * and later, creates the notification channel.
 */
package com.app.equalizer;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.billing.AppPreferences;
import app.billing.AudioEffects;
import app.init.BillingSetupListener;
import app.init.RemoteConfigListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.app.equalizer.firebase.RemoteDataModel;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import preset.EqBandsModel;

public final class ApplicationMainController extends Application {
    /**
     * Read by AppOpenManager; while true no app-open ad is shown.
     */
    public static boolean adsBlocked = false;
    public static BillingClient billingClient;

    /**
     * Assigned in onCreate only after the Firebase and Crashlytics steps succeed, so it stays null
     * if either throws.
     */
    public static ApplicationMainController instance = null;
    /**
     * Loaded from the isPurchased preference; when true AppOpenManager requests no ads.
     */
    public static boolean isPurchased = false;

    /**
     * Filled by RemoteDataCallback from remote data through a Gson round trip.
     */
    public static RemoteDataModel remoteData;
    public static boolean equalizerSwitchOn = true;
    public static boolean isLoading = false;
    public static boolean isReady = false;
    public static boolean nativeReload = false;
    public static long interCounterStart = 0;
    public static long nextButtonOnLanguage = 0;
    public static long rateUsFlow = 0;
    public static long interGap = 0;
    /**
     * Replaced with a new empty list on each initBilling call.
     */
    public static ArrayList pendingItems;
    public static FirebaseRemoteConfig remoteConfig;

    /**
     * Sets a 3000-second (50-minute) minimum fetch interval, then fetches and activates values;
     * RemoteConfigListener gets the completed task. onCreate calls this after its own zero-second
     * setting on the same singleton.
     */
    public void fetchRemoteConfig() {
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(3000L);
        config.setConfigSettingsAsync(builder.build());
        config.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this));
    }

    /**
     * Builds the BillingClient and starts connecting; BillingSetupListener receives the setup
     * result. Any throwable is only printed, leaving billingClient as it was, null on the first
     * run.
     */
    public void initBilling() {

        try {
            pendingItems = new ArrayList<>();

            Context applicationContext = getApplicationContext();
            // Purchase updates delivered to this listener have no effect.
            PurchasesUpdatedListener handler = (billingResult, purchases) -> { };
            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = BillingClient.newBuilder(applicationContext).setListener(handler).enablePendingPurchases().build();
            billingClient.startConnection(new BillingSetupListener());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            FirebaseApp.initializeApp(this);
            FirebaseAnalytics.getInstance(this);
            // A missing Crashlytics component throws here; the catch below prints it and every
            // later step of the try block, including setting instance, is skipped.
            FirebaseCrashlytics crashReporter = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (crashReporter == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            instance = this;
            AudioEffects.equalizerState = new EqBandsModel();
            String equalizerBanner = getResources().getString(R.string.equalizer_banner);
            Intrinsics.checkNotNullExpressionValue(equalizerBanner, "resources.getString(R.string.equalizer_banner)");
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // AppPreferences is created once with the application context and reused afterwards.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = new AppPreferences(applicationContext);
            }
            AppPreferences companion = AppPreferences.instance;
            Intrinsics.checkNotNull(companion);
            isPurchased = companion.getBoolean("isPurchased");


            // get Request Configuration Builder
            RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
            // In the Mobile Ads API, 1 marks requests as child-directed; together with the G
            // rating cap below, this applies to every later ad request.
            builder.setTagForChildDirectedTreatment(1);
            builder.setMaxAdContentRating("G");
            MobileAds.setRequestConfiguration(builder.build());

            /**
             * Billing Code
             * */
            initBilling();
            // Only stores the singleton and sets a zero-second fetch interval; no fetch starts
            // here.
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
            remoteConfig = firebaseRemoteConfig;
            Intrinsics.checkNotNull(firebaseRemoteConfig);
            firebaseRemoteConfig.setConfigSettingsAsync(settingsBuilder.build());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ArrayList allInstances;
        // When no Firebase app exists, FirebaseApp.initializeApp(this) runs again
        // here, outside the try block, so a failure in it is not caught.
        allInstances = new ArrayList(FirebaseApp.getApps(this));
        if (allInstances.isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        // Runs even when the try block failed, so remote values are still requested.
        this.fetchRemoteConfig();
        // Notification channels exist only from API 26; older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel1";
            String channelName = "Now playing song";
            String description = "This is a important channel for showing song.";
            // The id channel1 ties posted notifications to this channel; creating it again on
            // later starts keeps any settings the user changed.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            NotificationManager systemService = getSystemService(NotificationManager.class);
            Objects.requireNonNull(systemService);
            systemService.createNotificationChannel(channel);
        }
    }
}
