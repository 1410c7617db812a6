/*
 * Drives the settings screen, the language screen and the feedback form under Robolectric,
 * pressing views as a user would and checking the preferences, started intents, toasts and dialog
 * that result. setUp and tearDown clear the app's static singletons and flags so state from
 * another test in the same JVM cannot steer the layout or ads. They also empty AppCompat's list of
 * live activities and put back the night mode and default locale. The helpers start, tap, next and
 * idle all drain the main looper after acting, so assertions see the state after posted work has
 * run.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import ads.AdManager;
import app.billing.AppPreferences;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.firebase.RemoteDataModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

/** Settings: the screen run as a user runs it, and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application, used for the shared preferences file and string resources.
     */
    private Application app;
    /**
     * Read in setUp before the test acts, then put back in tearDown. The first test also uses it
     * as the baseline proving that restoring the switches fired no listener.
     */
    private int nightModeBefore;
    /**
     * JUnit builds a new instance per test, so this holds the default locale at that test's start;
     * tearDown restores it so a language picked in one test cannot carry over.
     */
    private final Locale localeBefore = Locale.getDefault();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Nulled so each singleton is built again against this test's application rather than one
        // from an earlier test.
        AppPreferences.instance = null;
        AdManager.instance = null;
        // Unpaid is the default layout; tests that need the paid rows set this flag before opening
        // the screen.
        ApplicationMainController.isPurchased = false;
        // With no remote data the screen has no ad configuration unless a test supplies one.
        ApplicationMainController.remoteData = null;
        ApplicationMainController.nextButtonOnLanguage = 0;
        forgetEarlierActivities();
        // Read after the delegates are cleared, so the value is the mode this test started from.
        nightModeBefore = AppCompatDelegate.getDefaultNightMode();
    }

    @After
    public void tearDown() {
        // Cleared again so this test's activities are not recreated when a later test changes the
        // night mode.
        forgetEarlierActivities();
        // The default night mode is process-wide, so a test that turns it on would otherwise leave
        // the next test in the night theme.
        AppCompatDelegate.setDefaultNightMode(nightModeBefore);
        Locale.setDefault(localeBefore);
    }

    /** AppCompat keeps the live activities of earlier tests in this JVM and would recreate them on a night-mode change. */
    private static void forgetEarlierActivities() {
        try {
            // The private field is looked up by name; if it is missing, the exception becomes an
            // AssertionError and the test fails rather than silently keeping stale activities.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setup() runs create, start, post-create, resume and visible in order; a null intent lets
     * Robolectric use a default launch intent.
     */
    private <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    private SettingsActivity openSettings() {
        // Only the activity is kept; tests that need the controller, for example to see a
        // recreated activity, call start directly.
        return start(SettingsActivity.class, null).get();
    }

    private SharedPreferences prefs() {
        // The file name must match the one the app writes; mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("SharedPref", 0);
    }

    /** Idles the main looper after moving the clock past the rows' one-second tap guard. */
    private static void tap(View v) {
        // Under Robolectric this moves the fake clock instead of blocking, so consecutive taps
        // land at least a second apart.
        SystemClock.sleep(1000);
        v.performClick();
        idle();
    }

    private static void idle() {
        // Runs only the tasks due at the current fake time; work posted with a later delay stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingShowsStoredSwitchesAndRowsForThePaidState() {
        // The three switches get different values so that a switch bound to the wrong key fails.
        // commit() writes synchronously, so the values are in place before the screen reads them.
        prefs().edit().putBoolean("isNightMode", true).putBoolean("isGlobalAudio", false).putBoolean("isAutoOnOff", true).commit();
        SettingsActivity unpaid = openSettings();
        assertTrue(unpaid.binding.enableDarkThemeSwitch.isChecked());
        assertFalse(unpaid.binding.cbGlobalAudioOutput.isChecked());
        assertTrue(unpaid.binding.cbAutomaticOnOff.isChecked());
        // Restoring the switches fires none of their listeners.
        assertEquals(nightModeBefore, AppCompatDelegate.getDefaultNightMode());
        // Unpaid: the remove-ads row shows, while the manage-subscription and consent rows stay
        // hidden.
        assertEquals(View.VISIBLE, unpaid.binding.clRemoveAds.getVisibility());
        assertEquals(View.GONE, unpaid.binding.navManageSub.getVisibility());
        assertEquals(View.GONE, unpaid.binding.navConsent.getVisibility());

        // The flag is read when the screen is built, so a second screen is opened after setting
        // it.
        ApplicationMainController.isPurchased = true;
        SettingsActivity paid = openSettings();
        assertEquals(View.GONE, paid.binding.clRemoveAds.getVisibility());
        assertEquals(View.VISIBLE, paid.binding.navManageSub.getVisibility());
    }

    @Test
    public void darkThemeSwitchSetsAndStoresNightMode() {
        ActivityController<SettingsActivity> c = start(SettingsActivity.class, null);
        // Nothing is stored for the switch yet, so it starts off and this click turns it on.
        c.get().binding.enableDarkThemeSwitch.performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default passed is the opposite of the expected value, so the assertion passes only
        // if the value was really written. The same holds for the reads below.
        assertTrue(prefs().getBoolean("isNightMode", false));
        assertEquals(app.getString(R.string.dark_mode_activated), ShadowToast.getTextOfLatestToast());

        // The screen is rebuilt in the night theme, with the switch still on; turning it off goes back.
        SettingsActivity night = c.get();
        assertTrue(night.binding.enableDarkThemeSwitch.isChecked());
        night.binding.enableDarkThemeSwitch.performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(prefs().getBoolean("isNightMode", true));
    }

    @Test
    public void autoOnOffAndGlobalAudioSwitchesStoreTheirChoice() {
        SettingsActivity a = openSettings();
        // Both switches start off in an empty preferences file, so one click each turns them on.
        a.binding.cbAutomaticOnOff.performClick();
        a.binding.cbGlobalAudioOutput.performClick();
        idle();
        assertTrue(prefs().getBoolean("isAutoOnOff", false));
        assertTrue(prefs().getBoolean("isGlobalAudio", false));

        // A second click on the same switch turns it off and must overwrite the stored true.
        a.binding.cbAutomaticOnOff.performClick();
        idle();
        assertFalse(prefs().getBoolean("isAutoOnOff", true));
    }

    @Test
    public void languagesOpensTheLanguageScreenWhoseApplyReturnsHomeWithTheNewLanguage() {
        SettingsActivity settings = openSettings();
        tap(settings.binding.navLanguages);
        // The started intent is taken from the shadow's queue; the activity itself is not launched
        // until the test starts it.
        Intent toLanguages = shadowOf(settings).getNextStartedActivity();
        assertEquals(InAppLanguageChangeActivity.class.getName(), toLanguages.getComponent().getClassName());
        // This extra marks the language screen as opened from inside the app. Later in this file,
        // Apply with it set leads home, while without it (in StartTest) Apply leads to the
        // interests screen.
        assertTrue(toLanguages.getBooleanExtra("isFromHome", false));

        // Starting the screen from the captured intent hands it the same extras the settings row
        // set.
        InAppLanguageChangeActivity languages = start(InAppLanguageChangeActivity.class, toLanguages).get();
        // check() fires the group's change listener as a user pick would; idle lets any posted
        // work finish before Apply.
        languages.getBinding().rgLanguages.check(R.id.rbFrench);
        idle();
        tap(languages.getBinding().btnApply);
        Intent home = shadowOf(languages).getNextStartedActivity();
        assertEquals(MainActivitnewdesign.class.getName(), home.getComponent().getClassName());
        // Apply both starts home and closes the language screen, so it is not left on the back
        // stack.
        assertTrue(languages.isFinishing());
        assertEquals("fr", prefs().getString("inAppSelectedLanguage", null));

        // Settings opened again shows the saved language.
        assertEquals("fr", openSettings().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backArrowAndBackLeaveForHome() {
        // The arrow finishes the screen without starting home, so the screen beneath comes back
        // into view.
        SettingsActivity arrow = openSettings();
        tap(arrow.binding.actionButton);
        assertTrue(arrow.isFinishing());
        assertNull(shadowOf(arrow).getNextStartedActivity());

        SettingsActivity back = openSettings();
        // The system back path must end the same way as the arrow.
        back.onBackPressed();
        idle();
        assertTrue(back.isFinishing());
    }

    @Test
    public void rowsOpenWhatTheirListenersOpen() {
        // Each row goes through next(), which advances the clock a second first so the one-second
        // tap guard never swallows a row. The settings screen here is the unpaid one.
        SettingsActivity a = openSettings();
        // The icon, title and subtitle of the support row each open the feedback form on their
        // own.
        assertEquals(FeedbackActivity.class.getName(), next(a, a.binding.ivFeedback).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), next(a, a.binding.tvCustomerSupport).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), next(a, a.binding.tvCustomerSupportSubTitle).getComponent().getClassName());
        assertEquals(PremiumActivityMain.class.getName(), next(a, a.binding.clRemoveAds).getComponent().getClassName());
        // Terms and privacy rows open the same web address, checked through the intent's data.
        assertEquals("https://app-site.example/privacy", next(a, a.binding.tvTermsConditions).getDataString());
        assertEquals("https://app-site.example/privacy", next(a, a.binding.navPrivacyPolicy).getDataString());
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", next(a, a.binding.navMoreApps).getDataString());
        // Only the prefix is checked because the query ends with the package name. The row is
        // hidden in the unpaid state, but performClick still runs its listener.
        assertTrue(next(a, a.binding.navManageSub).getDataString().startsWith("https://play.google.com/store/account/subscriptions?package="));

        Intent chooser = next(a, a.binding.navShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT; the share text is checked
        // there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.app_name)));
        // None of the rows closes the settings screen.
        assertFalse(a.isFinishing());
    }

    /**
     * Each call consumes one intent from the shadow's queue, so a later call sees only the next
     * row's intent; it fails if the tap started nothing.
     */
    private static Intent next(SettingsActivity a, View row) {
        tap(row);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void rateUsShowsAnimatedStarsAndOnlyFourAndFiveAskForTheReview() throws Exception {
        SettingsActivity a = openSettings();
        SharedPreferences rating = app.getSharedPreferences("AppSharedScreen", 0);
        // The row is clicked directly, so no clock advance comes before it.
        a.binding.navRateus.performClick();
        // Moving the fake clock 2.4 seconds lets the following idle run the dialog's delayed work
        // as well.
        SystemClock.sleep(2400);
        idle();
        // The rating dialog is held in this field, and the same instance is shown again on each
        // later click.
        Dialog dialog = a.loadingDialog;
        assertTrue(dialog.isShowing());
        int[] stars = {R.id.onestarBtn, R.id.twostarBtn, R.id.threestarBtn, R.id.fourstarBtn, R.id.fivestarBtn};
        for (int id : stars) {
            // Each star's runnable sets its raw Lottie file on it, which then loads off the main thread.
            LottieAnimationView star = dialog.findViewById(id);
            // The composition loads on a background thread in real time, so the loop waits up to
            // 50 × 100 ms = 5 s. Each idle delivers any finished result to the main thread.
            for (int i = 0; i < 50 && star.getComposition() == null; i++) {
                Thread.sleep(100);
                idle();
            }
            assertNotNull(star.getComposition());
        }

        // One star closes the dialog with a thank-you toast and records no rating click.
        dialog.findViewById(R.id.onestarBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertFalse(rating.contains("is_userclickrating"));

        for (int id : new int[] {R.id.fourstarBtn, R.id.fivestarBtn}) {
            // Clearing the file first means the flag checked below can only come from this pass's
            // tap.
            rating.edit().clear().commit();
            // The row reopens the same dialog object held above, so its star views are looked up
            // again on it.
            a.binding.navRateus.performClick();
            idle();
            dialog.findViewById(id).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertTrue(rating.getBoolean("is_userclickrating", false));
        }
    }

    @Test
    public void unfilledNativeAdLeavesTheAdAreaHidden() {
        // Remote data asks for a native ad on this screen. No ad fills in tests, so the ad
        // container and loading spinner must both end hidden.
        ApplicationMainController.remoteData = new Gson().fromJson(
                "{\"ToolsScreenNative\":{\"id\":\"tools\",\"show\":true}}", RemoteDataModel.class);
        SettingsActivity a = openSettings();
        assertEquals(View.GONE, a.binding.adContainer.getVisibility());
        assertEquals(View.GONE, a.binding.rlLoading.getVisibility());
        // Also proves the loading state is left false after the failed load, not stuck true.
        assertFalse(a.isAdLoading);
    }

    @Test
    public void feedbackWithBothFieldsSendsAMailHoldingThem() {
        // Listeners here run synchronously, so no idle is needed between a click and its checks.
        FeedbackActivity f = start(FeedbackActivity.class, null).get();
        f.feedbackBinding.suggestionInput.setText("More bass presets");
        f.feedbackBinding.emailInput.setText("me@mail.example");
        f.feedbackBinding.btnSubmit.performClick();
        Intent mail = shadowOf(f).getNextStartedActivity();
        // The mail goes out as a mailto URI; both entered texts must appear in the body extra.
        assertEquals("mailto", mail.getData().getScheme());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("More bass presets"));
        assertTrue(body.contains("me@mail.example"));
        // The suggestion must also appear, percent-encoded, in the URI itself.
        assertTrue(mail.getData().toString().contains(android.net.Uri.encode("More bass presets")));
        // Sending closes the form.
        assertTrue(f.isFinishing());
    }

    @Test
    public void feedbackWithAnEmptyFieldShowsItsErrorAndSendsNothing() {
        FeedbackActivity f = start(FeedbackActivity.class, null).get();
        // Only the email is filled, so the suggestion check must fail first.
        f.feedbackBinding.emailInput.setText("me@mail.example");
        f.feedbackBinding.btnSubmit.performClick();
        assertEquals(f.getString(R.string.please_suggest_something), String.valueOf(f.feedbackBinding.suggestionInput.getError()));

        f.feedbackBinding.suggestionInput.setText("More bass presets");
        // Now the suggestion is filled and the email emptied, so the second check must fail.
        f.feedbackBinding.emailInput.setText("");
        f.feedbackBinding.btnSubmit.performClick();
        assertEquals(f.getString(R.string.please_provide_your_email), String.valueOf(f.feedbackBinding.emailInput.getError()));
        // Neither failed submit started a mail or closed the form.
        assertNull(shadowOf(f).getNextStartedActivity());
        assertFalse(f.isFinishing());

        // The back arrow leaves without sending.
        f.feedbackBinding.ivBack.performClick();
        assertTrue(f.isFinishing());
        assertNull(shadowOf(f).getNextStartedActivity());
    }
}
