/*
 * Robolectric tests that drive the home activity through an ActivityController. Each test seeds
 * Firebase Remote Config defaults: rate_us_flow picks which rating dialog appears at start, and
 * equalizer_release carries the ad JSON. The test then idles the main looper so the defaults are
 * applied before the activity is built. Static state on ApplicationMainController and
 * MainActivitnewdesign is cleared around every test because it outlives the test instance. Results
 * are read from the next started Intent, from flags in the "AppSharedScreen" preferences, from
 * PlayCore log lines and from view visibilities on the home layout and the exit sheet.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.Permissions;
import app.equalizer.sound.RateUsAdapter;
import app.equalizer.sound.RateUsModel;
import app.listeners.NativeAdLoadedListener;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ApplicationMainController;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The home screen (MainActivitnewdesign): cards, exit sheet, rating dialogs, ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Turns on two native placements, MainScreenNative and LanguageNative, with placeholder unit
     * ids; unfilledHomeAndSheetAdsEndHidden expects requests made with them to fail under the test
     * runner, so an ad only appears when a test hands one in itself.
     */
    private static final String ADS_ON = "{\"MainScreenNative\":{\"id\":\"home-unit\",\"show\":true},\"LanguageNative\":{\"id\":\"x\",\"show\":true}}";
    /**
     * Kept so helpers and tests can move the same activity through pause, resume and visible after
     * it was built.
     */
    private ActivityController<MainActivitnewdesign> controller;

    @Before
    public void reset() {
        // Cleared before the activity is built as well as after, so a test that failed half-way
        // cannot leave a purchase, remote data or a cached ad for the next one.
        ApplicationMainController.isPurchased = false;
        ApplicationMainController.remoteData = null;
        // The cached ad is static, so an ad left from one test would be shown by the next home
        // screen without any request.
        MainActivitnewdesign.cachedNativeAd = null;
        // Emptied so reviewRequests counts only the review requests made in the current test.
        ShadowLog.clear();
    }

    /** Remote config's defaults and the values the app copied from them outlive the test. */
    @After
    public void clearRemoteConfig() {
        // Replaces the defaults with an empty map so rate_us_flow and equalizer_release set by
        // start do not reach the next test's home screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        ApplicationMainController.rateUsFlow = 0;
        ApplicationMainController.remoteData = null;
        ApplicationMainController.isPurchased = false;
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving its clock; delayed
        // tasks stay queued until a test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Remote config defaults as the app's fetch applies them, then the home screen started. */
    private MainActivitnewdesign start(long rateUsFlow, String release) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("rate_us_flow", rateUsFlow);
        if (release != null) defaults.put("equalizer_release", release);
        // The defaults are applied asynchronously, so the idle below has to run before the
        // activity is built; otherwise onCreate could read the previous values.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        idle();
        // setup() takes the activity through create, start, post-create, resume and visible in one
        // call.
        controller = Robolectric.buildActivity(MainActivitnewdesign.class).setup();
        return controller.get();
    }

    /**
     * Clicks a view and returns the Intent it started, or null if none. The pause and resume
     * afterwards put the home screen back in the foreground, as after returning from the opened
     * screen, so the next click starts from the same state.
     */
    private Intent clickAndNext(MainActivitnewdesign home, View view) {
        view.performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        controller.pause().resume();
        return next;
    }

    private static String target(Intent intent) {
        // Throws a NullPointerException when the Intent is null or names no component, which fails
        // the calling assertion at that point.
        return intent.getComponent().getClassName();
    }

    private static SharedPreferences prefs() {
        // The file name and mode 0 must match what the app writes, or the rating flags the tests
        // check would be read from a different file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppSharedScreen", 0);
    }

    private static long reviewRequests() {
        // The in-app review request is seen only through its log line under the PlayCore tag, so
        // the number of matching lines is the number of review flows started.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("requestInAppReview")).count();
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivitnewdesign home = start(0, null);
        // Each click is checked on its own Intent; clickAndNext resumes the home screen in
        // between, so the four cards are tested in one activity.
        assertEquals(ActivityEqualizer.class.getName(), target(clickAndNext(home, home.getBinding().equalizer)));
        assertEquals(SettingsActivity.class.getName(), target(clickAndNext(home, home.getBinding().cardTools)));
        assertEquals(PremiumActivityMain.class.getName(), target(clickAndNext(home, home.getBinding().next)));
        assertEquals(SettingsActivity.class.getName(), target(clickAndNext(home, home.getBinding().btnNext)));
    }

    @Test
    public void boosterAndMusicOpenOnlyOnceThePermissionsAreGranted() {
        MainActivitnewdesign home = start(0, null);
        // A fresh int array is all zeros, which is PERMISSION_GRANTED for every entry; the refused
        // copy sets only the last entry to -1, PERMISSION_DENIED.
        int[] granted = new int[Permissions.PERMISSIONS.length];
        int[] refused = granted.clone();
        refused[refused.length - 1] = -1;

        home.getBinding().cardVolBooster.performClick();
        // The booster card asks for the permissions with request code 10 instead of opening its
        // screen; the test then answers the request itself, since no system dialog runs here.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        // Cleared so the next assertion sees only the activity started by the permission result,
        // not one queued earlier.
        shadowOf(home).clearNextStartedActivities();
        home.onRequestPermissionsResult(10, Permissions.PERMISSIONS, granted);
        assertEquals(SoundBooster.class.getName(), target(shadowOf(home).getNextStartedActivity()));

        home.getBinding().cardtwo.performClick();
        shadowOf(home).clearNextStartedActivities();
        // A refusal of even one permission opens the app-details settings screen with a toast and
        // keeps the home screen open.
        home.onRequestPermissionsResult(10, Permissions.PERMISSIONS, refused);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("Allow All required permissions!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The card last tapped is still remembered after the refusal, so a later granting result
        // opens the music screen without a new tap.
        home.onRequestPermissionsResult(10, Permissions.PERMISSIONS, granted);
        assertEquals(AudioActivity.class.getName(), target(shadowOf(home).getNextStartedActivity()));

        // Once the permissions are held, a tap on the music card opens AudioActivity at once,
        // without a new request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.PERMISSIONS);
        assertEquals(AudioActivity.class.getName(), target(clickAndNext(home, home.getBinding().cardtwo)));
    }

    @Test
    public void paidUserSeesNoPremiumButtonAndNoRating() {
        // Set before start so the home screen reads the purchase while it is created; rate_us_flow
        // 1 would otherwise show the like/dislike dialog.
        ApplicationMainController.isPurchased = true;
        MainActivitnewdesign home = start(1, null);
        assertEquals(View.GONE, home.getBinding().next.getVisibility());
        assertFalse(home.ratingDialog1.isShowing());
        // The shown-once flag is not written either, so a purchase does not use up the rating
        // prompt.
        assertFalse(prefs().contains("is_ratingdialog"));
    }

    @Test
    public void backShowsTheExitSheetNoKeepsHomeYesLeaves() {
        MainActivitnewdesign home = start(0, null);
        home.onBackPressed();
        idle();
        assertTrue(home.exitDialog.isShowing());
        // No only dismisses the sheet; Yes below finishes the activity.
        home.noButton.performClick();
        idle();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        idle();
        home.yesButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void unfilledHomeAndSheetAdsEndHidden() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("equalizer_release", ADS_ON);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        idle();
        // Stops short of visible() so the test can press back while the home ad request is still
        // outstanding; visible() and the idle that follows let the failed load be handled.
        controller = Robolectric.buildActivity(MainActivitnewdesign.class).create().start().resume();
        MainActivitnewdesign home = controller.get();
        // Back while the home ad's request is still out: the sheet shows no spinner.
        assertTrue(home.adRequested);
        assertEquals(View.VISIBLE, home.getBinding().shimmerFrame.getVisibility());
        home.onBackPressed();
        assertEquals(View.GONE, home.languageAdLayout.getVisibility());
        controller.visible();
        idle();
        // After the failure the home ad container and its shimmer are both hidden and the shimmer
        // animation is stopped.
        assertEquals(View.GONE, home.getBinding().adContainer.getVisibility());
        assertEquals(View.GONE, home.getBinding().shimmerFrame.getVisibility());
        assertFalse(home.getBinding().shimmerFrame.isShimmerStarted());
        home.noButton.performClick();

        // Back once the home ad has failed: the sheet asks for its own, which fails too.
        home.onBackPressed();
        // With no home ad left to wait for, the sheet starts its own request and shows its loading
        // view until that request ends.
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());
        idle();
        assertEquals(View.GONE, home.languageAdLayout.getVisibility());
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        // The flag returns to false after the failure, which allows a later back press to request
        // again.
        assertFalse(home.adRequested);
    }

    @Test
    public void sheetAdArrivingAfterTheSheetReopenedShowsInTheNewSheet() {
        // The extra idle lets the home ad request fail before back is pressed, so the sheet makes
        // its own request.
        MainActivitnewdesign home = start(0, ADS_ON);
        idle();
        home.onBackPressed();
        assertTrue(home.adRequested);
        // Holds the template of the first sheet; closing and reopening the sheet below replaces
        // home.templateSmall.
        TemplateView firstSheet = home.templateSmall;
        home.noButton.performClick();
        home.onBackPressed();

        // The sheet's request answers with an ad through the listener it was made with.
        new NativeAdLoadedListener(home, firstSheet).onNativeAdLoaded(new NativeAd() {
            @Override
            public String getHeadline() {
                return "Headline";
            }

            @Override
            public String getBody() {
                return "Body";
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }
        });
        // One child means the ad view was added to the reopened sheet's template and not to the
        // template the listener was made with.
        assertEquals(1, home.templateSmall.getChildCount());
        assertEquals(View.VISIBLE, home.languageAdLayout.getVisibility());
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
    }

    @Test
    public void reviewRowWithoutAPictureShowsNoneInAReusedRow() {
        RateUsAdapter adapter = new RateUsAdapter();
        // The second item uses the no-argument constructor and so carries no picture.
        adapter.items = Arrays.asList(new RateUsModel(RuntimeEnvironment.getApplication().getDrawable(R.drawable.joane), "joane", "Good."),
                new RateUsModel());
        // The FrameLayout serves only as the parent for inflating the row; view type 0 is the only
        // one the test uses.
        RateUsAdapter.RateUsViewHolder row = (RateUsAdapter.RateUsViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertNotNull(row.profileImage.getDrawable());
        // Binding the same holder again acts as a recycled row: the picture set for the first item
        // must be cleared, not left in place.
        adapter.onBindViewHolder(row, 1);
        assertNull(row.profileImage.getDrawable());
    }

    @Test
    public void likeDislikeDialogLikeAsksForTheReviewDislikeAndCrossesClose() {
        MainActivitnewdesign home = start(1, null);
        Dialog dialog = home.ratingDialog1;
        assertTrue(dialog.isShowing());
        // With rate_us_flow 1 the like/dislike dialog opens at start and records that it has been
        // shown.
        assertTrue(prefs().getBoolean("is_ratingdialog", false));
        dialog.findViewById(R.id.like).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, reviewRequests());
        assertFalse(home.isFinishing());

        // Reopens the dialog by hand; the flag does not stop an explicit call.
        home.showRatingDialog();
        home.ratingDialog1.findViewById(R.id.dislike).performClick();
        assertFalse(home.ratingDialog1.isShowing());
        assertEquals("Thanks! Your feedback helps.", ShadowToast.getTextOfLatestToast());

        // Back first opens the exit sheet, so the cross on the rating dialog shown over it must
        // close only the rating dialog and leave the sheet open.
        home.onBackPressed();
        home.showRatingDialog();
        home.ratingDialog1.findViewById(R.id.crossLeft).performClick();
        assertFalse(home.ratingDialog1.isShowing());
        assertTrue(home.exitDialog.isShowing());
        // Still one: neither dislike nor the cross starts a review flow.
        assertEquals(1, reviewRequests());

        // Shown once: the next start does not show it again.
        assertFalse(start(1, null).ratingDialog1.isShowing());
    }

    @Test
    public void starDialogTwoStarsCloseFourStarsAskForTheReview() throws InterruptedException {
        // rate_us_flow 2 selects the star dialog instead of the like/dislike dialog.
        MainActivitnewdesign home = start(2, null);
        Dialog dialog = home.ratingDialog2;
        assertTrue(dialog.isShowing());
        assertTrue(prefs().getBoolean("is_ratingdialogstar", false));
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The dialog's review list holds eight entries, and its first visible row is Charlotte's.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Charlotte", ((TextView) list.getChildAt(0).findViewById(R.id.userName)).getText().toString());

        LottieAnimationView one = dialog.findViewById(R.id.onestarBtn);
        LottieAnimationView five = dialog.findViewById(R.id.fivestarBtn);
        // The stars start 600 ms apart: the first at once, the fifth after 2.4 s.
        waitForComposition(one);
        assertNull(five.getComposition());
        // Moves the looper clock by exactly the fifth star's delay; an idle without this would
        // leave its composition null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        waitForComposition(five);

        // Two stars close the dialog without a review request and without setting
        // is_userclickrating.
        dialog.findViewById(R.id.twostarBtn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, reviewRequests());
        assertFalse(prefs().contains("is_userclickrating"));

        // showStarRatingDialog shows the same dialog object again, so the views found earlier on
        // it still work.
        home.showStarRatingDialog();
        dialog.findViewById(R.id.fourstarBtn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, reviewRequests());
        // Four stars start one review flow and record that the user rated.
        assertTrue(prefs().getBoolean("is_userclickrating", false));
    }

    @Test
    public void starDialogIsAsWideAsTheLikeDialog() {
        MainActivitnewdesign home = start(2, null);
        idle();
        // The star dialog is measured first, while it is the dialog on screen; the like dialog is
        // then shown and measured after its layout pass.
        int stars = contentWidth(home.ratingDialog2);
        home.showRatingDialog();
        idle();

        // The failure message carries both widths, as star width followed by like width.
        assertTrue(stars + " < " + contentWidth(home.ratingDialog1), stars >= contentWidth(home.ratingDialog1));
    }

    private static int contentWidth(Dialog dialog) {
        // The first child of the window's content frame is the root of the dialog's own layout;
        // its width is 0 until a layout pass has run.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getWidth();
    }

    /** Lottie parses raw files on its own thread and hands the composition to the main looper. */
    private static void waitForComposition(LottieAnimationView view) throws InterruptedException {
        // Polls for up to 200 rounds of 10 ms, about 2 s of real time, because parsing runs on
        // another thread; each round idles the main looper so the handoff task can run.
        for (int i = 0; i < 200 && view.getComposition() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(view.getComposition());
    }
}
