/*
 * Walks the app's start-up path under Robolectric: the application's onCreate, the splash's
 * routing by first-run, language and purchase flags, the app-open ad manager, the paywall, the
 * purchase-check listener and the first-run screens up to onboarding. The billing client's test
 * hooks seed purchases and products, and reset() clears them and every static before and after
 * each test so routing starts from a known state. splash() starts the splash, waits in real time
 * for its progress thread and then runs the fake clock through its timed advance, returning the
 * intent it started. Tests then assert on started screens, stored preferences and static fields.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import ads.AdManager;
import app.billing.AppPreferences;
import app.billing.AudioEffects;
import app.billing.InAppPurchaseUtils;
import app.listeners.TaskListenerAdapter;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Purchase JSON with a %d slot for the purchase state, filled with PURCHASED or PENDING by the
     * tests.
     */
    private static final String PURCHASE = "{\"productId\":\"audio.equalizer.purchase.weekly\",\"purchaseToken\":\"t1\",\"purchaseState\":%d}";
    /**
     * Read when JUnit builds the instance for a test; reset() puts it back on both sides.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * The Robolectric application, which tests cast to ApplicationMainController.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        BillingClient.resetForTest();
        ApplicationMainController.isPurchased = false;
        AppPreferences.instance = null;
        LoadingActivity.appOpenManager = null;
        AppOpenManager.isShowingAd = false;
        AdManager.instance = null;
        // Set to empty rather than null, so an assertion on a real value proves this test's
        // screens set it.
        AfterSplashFeedbackActivity.lastScreenName = "";
        PremiumActivity.languageCode = "";
        // Cleared so a trial offer from the paywall test cannot shape a later test's text.
        InAppPurchaseUtils.trialDetails = null;
        Locale.setDefault(locale);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE);
    }

    private static void idle(long millis) {
        // Unlike a plain idle, this moves the fake clock forward by millis and runs every task
        // that falls due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The splash's progress runs on its own thread in real time; the Start button shows when it
     * ends. Waiting for it keeps the thread from reaching into the next test.
     */
    private static void waitForProgress(LoadingActivity splash) throws InterruptedException {
        // Waits up to 200 × 50 ms = 10 s of real time, draining the main looper each time so the
        // thread's posted updates reach the views.
        for (int i = 0; i < 200 && splash.binding.tvStart.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, splash.binding.tvStart.getVisibility());
    }

    /** Starts the splash and runs the main looper through its timed advance; answers the screen it opened. */
    private Intent splash() throws InterruptedException {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        waitForProgress(splash);
        // Four fake seconds cover the splash's timed move to the next screen.
        idle(4000);
        assertTrue(splash.isFinishing());
        // Null if the splash finished without starting anything; screen() would then throw.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void appStartSetsItsState() {
        // The Robolectric application is the app's own application class, already created once by
        // the runner.
        ApplicationMainController app = (ApplicationMainController) context;
        assertSame(app, ApplicationMainController.instance);
        // The notification channel named channel1 is created at start.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("channel1"));
        assertFalse(ApplicationMainController.isPurchased);

        // A later start reads the purchase flag the purchase check stored.
        AudioEffects.equalizerState = null;
        prefs().edit().putBoolean("isPurchased", true).commit();
        // Calling onCreate again simulates a later start reading the stored flag.
        app.onCreate();
        assertNotNull(AudioEffects.equalizerState);
        assertTrue(ApplicationMainController.isPurchased);
    }

    @Test
    public void splashRoutesUnpaidFirstRunToThePaywall() throws Exception {
        assertEquals(PremiumActivity.class.getName(), screen(splash()));
        // A first run tags the paywall with LAN.
        assertEquals("LAN", PremiumActivity.languageCode);
        assertFalse(ApplicationMainController.isPurchased);
        // Default true, so this passes only if the purchase check stored false.
        assertFalse(prefs().getBoolean("isPurchased", true));
    }

    @Test
    public void splashRoutesPaidFirstRunToFeedbackScreen() throws Exception {
        // A purchased subscription is seeded so the splash's purchase query finds it.
        BillingClient.addPurchaseForTest("subs", String.format(PURCHASE, Purchase.PurchaseState.PURCHASED));
        assertEquals(AfterSplashFeedbackActivity.class.getName(), screen(splash()));
        assertTrue(ApplicationMainController.isPurchased);
        assertTrue(prefs().getBoolean("isPurchased", false));
    }

    @Test
    public void splashRoutesReturningRuns() throws Exception {
        // Seen first but no language chosen: the splash sends the user to pick one.
        prefs().edit().putBoolean("isFirstShowed", true).commit();
        assertEquals(InAppLanguageChangeActivity.class.getName(), screen(splash()));

        prefs().edit().putBoolean("isLanguageSelected", true).commit();
        // With the language chosen, an unpaid return run reaches the paywall tagged ASA.
        assertEquals(PremiumActivity.class.getName(), screen(splash()));
        assertEquals("ASA", PremiumActivity.languageCode);

        BillingClient.addPurchaseForTest("subs", String.format(PURCHASE, Purchase.PurchaseState.PURCHASED));
        // A paid return run skips the paywall and tags the feedback screen Home.
        assertEquals(AfterSplashFeedbackActivity.class.getName(), screen(splash()));
        assertEquals("Home", AfterSplashFeedbackActivity.lastScreenName);
    }

    @Test
    public void startButtonOpensTheNextScreenOnce() throws Exception {
        // The controller is kept so the splash can be paused and stopped after the tap.
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        LoadingActivity splash = controller.get();
        waitForProgress(splash);
        splash.binding.tvStart.performClick();
        // The tap and the timed advance could each open a screen; pausing and stopping before the
        // clock runs checks they do not both start one.
        controller.pause().stop();
        idle(4000);
        assertEquals(PremiumActivity.class.getName(), screen(shadowOf(splash).getNextStartedActivity()));
        // The queue is empty after one intent, so only a single screen was opened.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void appOpenManagerIsRegisteredOnceAndShowsNoAdWithoutAFill() throws Exception {
        Intent paywall = splash();
        // Created by the first splash and kept in a static, so a later splash can be checked
        // against the same object.
        AppOpenManager manager = LoadingActivity.appOpenManager;
        Activity front = Robolectric.buildActivity(PremiumActivity.class, paywall).setup().get();
        // Called by hand, as the app's start event would, with the paywall in front.
        manager.onStart();
        idle(100);
        assertSame(front, manager.currentActivity);
        assertNotNull(manager.loadCallback);
        // A load was requested but nothing filled, so there is no ad and nothing is shown over the
        // paywall.
        assertNull(manager.appOpenAd);
        assertNull(shadowOf(front).getNextStartedActivity());
        splash();
        // A second splash keeps the existing manager instead of making a new one.
        assertSame(manager, LoadingActivity.appOpenManager);
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedAndFreesTheFlag() {
        AppOpenManager manager = new AppOpenManager((ApplicationMainController) context);
        // Built after the manager exists; the assertion below shows the manager tracked it as
        // current.
        Activity front = Robolectric.buildActivity(InAppLanguageChangeActivity.class).setup().get();
        // A stub ad whose show reports a failure through the callback the manager set on it.
        manager.appOpenAd = new AppOpenAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Internal error.", "com.google.android.gms.ads"));
            }
        };
        // Gives the ad a load time of now, so its age is zero when asked to show.
        manager.loadTime = new Date().getTime();
        manager.showAdIfAvailable(false);
        assertSame(front, manager.currentActivity);
        // The failed show drops the ad and clears the showing flag, so a later call can load and
        // show again.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void paywallShowsThePlanEndsABuyUnpaidAndClosesToTheLanguageScreen() throws Exception {
        // One subscription with a free three-day phase then a weekly phase; the paywall shows the
        // weekly price and a free-trial button.
        BillingClient.addProductForTest("{\"productId\":\"equalizer.weekly.trial\",\"type\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerToken\":\"o1\",\"pricingPhases\":[{\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\"},"
                + "{\"formattedPrice\":\"$4.99\",\"billingPeriod\":\"P1W\"}]}]}");
        PremiumActivity.languageCode = "LAN";
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(100);
        assertTrue(paywall.binding.priceText.getText().toString().contains("$4.99/Week"));
        assertEquals(context.getString(R.string.start_free_trial), paywall.binding.tvStart.getText().toString());

        paywall.binding.tvStart.performClick();
        // Buying with no purchase result leaves the user unpaid and on the paywall.
        idle(100);
        assertFalse(ApplicationMainController.isPurchased);
        assertNull(shadowOf(paywall).getNextStartedActivity());

        assertEquals(View.VISIBLE, paywall.binding.crossTwo.getVisibility());
        paywall.binding.crossTwo.performClick();
        // One fake second covers any delay on the close path before the language screen opens.
        idle(1000);
        assertEquals(InAppLanguageChangeActivity.class.getName(), screen(shadowOf(paywall).getNextStartedActivity()));
    }

    @Test
    public void purchaseCheckCountsOnlyPurchasedAndKeepsTheValueOnError() throws Exception {
        // A one-slot array lets the lambda record the answer; null means the callback never ran.
        Boolean[] answer = {null};
        TaskListenerAdapter check = new TaskListenerAdapter((kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) b -> {
            answer[0] = b;
            return kotlin.Unit.INSTANCE;
        });
        prefs().edit().putBoolean("isPurchased", true).commit();
        // An error result leaves the callback uncalled and the stored true untouched.
        check.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(),
                Collections.emptyList());
        assertNull(answer[0]);
        assertTrue(prefs().getBoolean("isPurchased", false));

        // A pending purchase does not count, so the answer is false and false is stored.
        Purchase pending = new Purchase(String.format(PURCHASE, Purchase.PurchaseState.PENDING), "");
        check.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(pending));
        assertFalse(answer[0]);
        assertFalse(prefs().getBoolean("isPurchased", true));
    }

    @Test
    public void languagePickStoresAndAppliesTheCodeThenGoesOn() {
        InAppLanguageChangeActivity activity = Robolectric.buildActivity(InAppLanguageChangeActivity.class).setup().get();
        // A click on the radio stores the code and applies it to this screen's resources at once.
        activity.findViewById(R.id.rbFrench).performClick();
        assertEquals("fr", prefs().getString("inAppSelectedLanguage", ""));
        assertEquals("fr", activity.getResources().getConfiguration().locale.getLanguage());

        // Without an extra marking it as opened from home, Apply goes on to the interests screen.
        activity.findViewById(R.id.btnApply).performClick();
        assertTrue(prefs().getBoolean("isLanguageSelected", false));
        assertEquals("Intro", AfterSplashFeedbackActivity.lastScreenName);
        assertEquals(InterestsActivity.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void firstRunGoesFromInterestsThroughFeedbackToOnboarding() {
        InterestsActivity interests = Robolectric.buildActivity(InterestsActivity.class).setup().get();
        idle(1000); // the ad load fails; Next takes taps a second apart
        // The failed ad load hides both the ad area and its spinner.
        assertEquals(View.GONE, interests.binding.adaptiveNative.getVisibility());
        assertEquals(View.GONE, interests.binding.progress.getVisibility());
        interests.binding.cl1.performClick();
        // Tapping the first card flips its switch on.
        assertTrue(interests.binding.toggleSwitch.isChecked());
        interests.binding.btnNext.performClick();
        Intent next = shadowOf(interests).getNextStartedActivity();
        assertEquals(AfterSplashFeedbackActivity.class.getName(), screen(next));

        AfterSplashFeedbackActivity.lastScreenName = "Intro"; // as the language screen left it
        AfterSplashFeedbackActivity feedback = Robolectric.buildActivity(AfterSplashFeedbackActivity.class, next).setup().get();
        // Creating the feedback screen marks the first run as seen.
        assertTrue(prefs().getBoolean("isFirstShowed", false));
        // The language ad row stays hidden with no ad filled.
        assertEquals(View.GONE, feedback.getBinding().relativadslanguage.getVisibility());
        feedback.getBinding().ivNext.performClick();
        assertEquals(On_BoardingScreen.class.getName(), screen(shadowOf(feedback).getNextStartedActivity()));
    }

    @Test
    public void interestsShowNoSpinnerToAPaidUser() {
        // A paid user gets no spinner on create or on a later resume.
        ApplicationMainController.isPurchased = true;
        ActivityController<InterestsActivity> controller = Robolectric.buildActivity(InterestsActivity.class).setup();
        assertEquals(View.GONE, controller.get().binding.progress.getVisibility());

        controller.pause().resume();
        assertEquals(View.GONE, controller.get().binding.progress.getVisibility());
    }

    @Test
    public void onboardingLastNextSetsTheFlagAndOpensHome() {
        On_BoardingScreen activity = Robolectric.buildActivity(On_BoardingScreen.class).setup().get();
        // The binding is a static field, read here through the class.
        assertEquals(context.getString(R.string.heading_one), On_BoardingScreen.binding.skiptext.getText().toString());
        View next = activity.findViewById(R.id.nextbtnHidden);
        next.performClick();
        next.performClick();
        // Two taps move to page 2 and start nothing yet.
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The third tap stores is_onboarding in the AppSharedScreen file and opens home.
        next.performClick();
        assertTrue(context.getSharedPreferences("AppSharedScreen", Context.MODE_PRIVATE).getBoolean("is_onboarding", false));
        assertEquals(MainActivitnewdesign.class.getName(), screen(shadowOf(activity).getNextStartedActivity()));
    }
}
