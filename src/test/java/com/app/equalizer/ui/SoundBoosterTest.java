/*
 * Drives the volume booster screen under Robolectric through its seek bar, level rows, equalizer
 * icon, back button, settings observer and native ad area. Results are checked on the label text,
 * the highlighted row, the music stream volume and started intents. resetStatics runs both before
 * and after each test, so ad, purchase and service statics from another test cannot leak in or
 * out. open() builds the activity through setup and drains the main looper; touch() and
 * highlighted() let tests press the ring at a pixel and read which row's background came from the
 * selected drawable.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import ads.AdManager;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import binding.SoundBoosterBinding;
import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.firebase.RemoteDataModel;
import com.google.gson.Gson;
import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The volume booster as a user works it, with no music service bound (the music screen never
 * opened) and no interstitial or native ad filling.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundBoosterTest {

    @Before
    @After
    public void resetStatics() {
        ApplicationMainController.remoteData = null;
        ApplicationMainController.isPurchased = false;
        AdManager.instance = null;
        // No bound music service, so the screen takes the path where the music screen was never
        // opened.
        AudioActivity.songService = null;
    }

    private static SoundBooster open() {
        // setup() runs the full create-to-resume lifecycle, so the views have been laid out before
        // any touch.
        SoundBooster booster = Robolectric.buildActivity(SoundBooster.class).setup().get();
        idle();
        return booster;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int musicVolume(Context context) {
        // The volume is read back from the platform's audio manager, so the assertions see what
        // the screen actually set.
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static boolean highlighted(View row) {
        // Compares the resource id the background was inflated from, so it only works when the
        // row's background was set from a drawable resource.
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.newselected_bg;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time; metaState 0 means no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void dragOfTheSeekBarSetsMusicVolumeAndLabel() {
        SoundBooster booster = open();
        SoundBoosterBinding binding = booster.getBinding();
        // The screen opens at level 100 with row r4 marked.
        assertEquals("100", binding.textMain.getText().toString());
        assertTrue(highlighted(binding.r4));

        // Press the ring at its bottom: half way round, progress 50, volume 50 / 5.
        CircularSeekBar seekBar = binding.circularSeekBar;
        float x = seekBar.getWidth() / 2f;
        // The y point sits 4 dp above the bottom edge; density turns dp into pixels, so at density
        // 2 it is 8 px up.
        float y = seekBar.getHeight() - 4 * booster.getResources().getDisplayMetrics().density;
        touch(seekBar, MotionEvent.ACTION_DOWN, x, y);
        touch(seekBar, MotionEvent.ACTION_UP, x, y);

        // The half-point tolerance allows for the angle computed from the touch point not landing
        // exactly on 50.
        assertEquals(50f, seekBar.getProgress(), 0.5f);
        assertEquals("50", binding.textMain.getText().toString());
        // 50 / 5 = 10.
        assertEquals(10, musicVolume(booster));
    }

    @Test
    public void levelRowsSetTheirLabelHighlightAndVolume() {
        SoundBooster booster = open();
        SoundBoosterBinding binding = booster.getBinding();
        // The stream maximum is read so the level above it can be checked against the cap.
        int max = ((AudioManager) booster.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        binding.r2.performClick();
        idle();
        // Row r2 shows label 60 and moves the highlight off the starting row r4.
        assertEquals("60", binding.textMain.getText().toString());
        assertTrue(highlighted(binding.r2));
        assertFalse(highlighted(binding.r4));
        // 20 / 5 gives the expected volume of 4.
        assertEquals(20f / 5, musicVolume(booster), 0);

        // 100 / 5 = 20 is above the stream's maximum, which the platform keeps.
        binding.r7.performClick();
        idle();
        assertEquals("200", binding.textMain.getText().toString());
        assertTrue(highlighted(binding.r7));
        // Only one row is highlighted at a time, so r2 loses the mark when r7 is picked.
        assertFalse(highlighted(binding.r2));
        assertEquals(Math.min(20, max), musicVolume(booster));

        // The card holding row r puts the level back to 0.
        binding.cardView.performClick();
        assertEquals("0", binding.textMain.getText().toString());
        assertTrue(highlighted(binding.r));
        assertEquals(0, musicVolume(booster));
    }

    @Test
    public void equalizerIconOpensTheEqualizerOnce() {
        SoundBooster booster = open();
        // The first click starts the equalizer screen and closes this one.
        booster.getBinding().equalizer.performClick();
        idle();
        Intent next = shadowOf(booster).getNextStartedActivity();
        assertEquals(ActivityEqualizer.class.getName(), next.getComponent().getClassName());
        assertTrue(booster.isFinishing());

        // A second click on the finishing screen must not start another equalizer.
        booster.getBinding().equalizer.performClick();
        idle();
        assertNull(shadowOf(booster).getNextStartedActivity());
    }

    @Test
    public void backIsIgnoredWhileTheAdOverlayShowsThenCloses() {
        SoundBooster booster = open();
        View overlay = booster.getBinding().loadingAdLayout.root;

        // The overlay is shown directly, with no real ad, to stand for an ad loading.
        overlay.setVisibility(View.VISIBLE);
        booster.getBinding().backButton.performClick();
        assertFalse(booster.isFinishing());

        // Once the overlay is gone, the same button closes the screen.
        overlay.setVisibility(View.GONE);
        booster.getBinding().backButton.performClick();
        idle();
        assertTrue(booster.isFinishing());
    }

    @Test
    public void closingTheScreenUnregistersItsSettingsObserver() {
        ActivityController<SoundBooster> screen = Robolectric.buildActivity(SoundBooster.class).setup();
        idle();
        // Exactly one observer on the system settings URI proves the screen registered it once.
        assertEquals(1, shadowOf(screen.get().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).size());

        // Going through pause and stop before destroy matches the order the platform uses.
        screen.pause().stop().destroy();

        assertTrue(shadowOf(screen.get().getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
    }

    @Test
    public void unfilledNativeAdLeavesTheAdAreaHidden() {
        // The remote data asks for a native ad on this screen, but none fills, so both ad rows and
        // the spinner must stay hidden.
        ApplicationMainController.remoteData = new Gson().fromJson(
                "{\"VolumeScreenNative\":{\"id\":\"volume-native\",\"show\":true}}", RemoteDataModel.class);
        SoundBooster booster = open();
        SoundBoosterBinding binding = booster.getBinding();
        assertEquals(View.GONE, binding.relativeAdsLanguage.getVisibility());
        assertEquals(View.GONE, binding.rlAds.getVisibility());
        assertEquals(View.GONE, binding.rlLoading.getVisibility());
        // The started flag stays false and no ad object is kept after the failed load.
        assertFalse(booster.adLoadStarted);
        assertNull(booster.nativeAd);
    }
}
