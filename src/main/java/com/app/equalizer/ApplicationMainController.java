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

import com.app.equalizer.firebase.RemoteDataModel;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import e6.s2_2;

import fb.d_2;
import fb.g_2;
import fb.l_2;

import app.support2.bb0;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import preset.EqBandsModel;

import q9.e_2;

import s3.b_2;

import x5.n_2;

import z9.f_2;

/**
 * The static fields below are filled in by onCreate, so they only hold real values after it has
 * run.
 */
public final class ApplicationMainController extends Application {
    public static boolean adsBlocked = false;
    public static b_2 billingClient;

    /**
     * Assigned only after the crash reporter lookup succeeds. It stays null if an earlier step in
     * onCreate throws.
     */
    public static ApplicationMainController instance = null;
    public static boolean isPurchased = false;

    public static RemoteDataModel remoteData;
    public static boolean isFirstRun = true;
    public static boolean isLoading = false;
    public static boolean isReady = false;
    public static boolean isSplashShown = false;
    public static long sessionStartTime = 0;
    public static long lastAdTime = 0;
    public static long lastShownTime = 0;
    public static long lastBackgroundTime = 0;
    /**
     * Replaced by a new empty list on every initBilling call.
     */
    public static ArrayList pendingItems;
    public static g_2 remoteConfig;

    public void fetchRemoteConfig() {
        g_2 config;
        e_2.f(this);
        config = g_2.c();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        l_2.a_2 builder = new l_2.a_2();
        builder.a(3000L);
        Unit unit = Unit.INSTANCE;
        x7.l_2.c(new d_2(config, new l_2(builder)), config.b);
        config.a().c(new RemoteConfigListener(this));
    }

    public void initBilling() {

        try {
            pendingItems = new ArrayList<>();

            Context applicationContext = getApplicationContext();
            bb0 params = new bb0();
            android.support.v4.media.a_2 handler = new android.support.v4.media.a_2();
            // A null context throws before billingClient is assigned. The catch only prints the
            // error, so billingClient keeps its previous value.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new b_2(params, applicationContext, handler);
            billingClient.z(new BillingSetupListener());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any failure in this block is printed and the rest of the block is skipped. The steps
        // after the catch still run.
        try {
            e_2.f(this);
            FirebaseAnalytics.getInstance(this);
            f_2 crashReporter = (f_2) e_2.c().b(f_2.class);
            // Throwing here jumps to the catch, so instance, the equalizer state and isPurchased
            // keep their defaults.
            if (crashReporter == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            instance = this;
            AudioEffects.equalizerState = new EqBandsModel();
            String equalizer_banner = getResources().getString(R.string.equalizer_banner);
            Intrinsics.checkNotNullExpressionValue(equalizer_banner, "resources.getString(R.string.equalizer_banner)");
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The preferences object is created lazily. An existing instance is reused.
            if (AppPreferences.instance == null) {
                AppPreferences.instance = new AppPreferences(applicationContext);
            }
            AppPreferences companion = AppPreferences.instance;
            Intrinsics.checkNotNull(companion);
            isPurchased = companion.getBoolean("isPurchased");


            // get Request Configuration Builder
            n_2.a_2 builder = s2_2.b().g.a();
            builder.b(1);
            builder.a("G");
            MobileAds.a(new n_2(builder.a, builder.b, builder.c, builder.d));

            /**
             * Billing Code
             * */
            initBilling();
            g_2 firebaseRemoteConfig = g_2.c();
            l_2.a_2 builder2 = new l_2.a_2();
            builder2.a(0L);
            remoteConfig = firebaseRemoteConfig;
            Intrinsics.checkNotNull(firebaseRemoteConfig);
            x7.l_2.c(new d_2(firebaseRemoteConfig, new l_2(builder2)), firebaseRemoteConfig.b);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        ArrayList allInstances;
        // The snapshot is taken while holding e_2.k_2. When it is empty, e_2.f(this) runs again
        // here, outside the try block, so a failure in it is not caught.
        synchronized (e_2.k_2) {
            allInstances = new ArrayList(e_2.l.values());
        }
        if (allInstances.isEmpty()) {
            e_2.f(this);
        }
        this.fetchRemoteConfig();
        // Notification channels exist only from API 26, so older versions skip this.
        if (Build.VERSION.SDK_INT >= 26) {
            String time = "channel1";
            String show_song = "Now playing song";
            String description = "This is a important channel for showing song.";
            // The value 4 equals NotificationManager.IMPORTANCE_HIGH. Notifications posted to this
            // channel must use the same id, "channel1".
            NotificationChannel channel = new NotificationChannel(time, show_song, 4);
            channel.setDescription(description);
            Object systemService = getSystemService(NotificationManager.class);
            Objects.requireNonNull(systemService);
            ((NotificationManager) systemService).createNotificationChannel(channel);
        }
    }
}
