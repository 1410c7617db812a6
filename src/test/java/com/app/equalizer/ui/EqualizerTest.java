/*
 * Robolectric tests of the equalizer screen, its foreground service and the boot receiver. Each
 * test drives the UI through the static ActivityEqualizer.binding and reads the results from the
 * static AudioEffects fields, the app's shared preferences and Robolectric's shadows. Robolectric
 * only records a started service, so powerOn takes the recorded intent and builds and starts
 * EqualizerService by hand. The static singletons and effects outlive one test, so they are
 * cleared afterwards; otherwise a later test could see effects, instances or a binding left from
 * an earlier one.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;

import ads.AdManager;
import app.billing.AppPreferences;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import binding.EqualizerBinding;
import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.receiver.BootReceiver;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.utils.ShowDialogFromService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioEffect;

import java.util.List;

import me.tankery.lib.circularseekbar.CircularSeekBar;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    private Application app;
    private SharedPreferences prefs;
    private ServiceController<EqualizerService> serviceController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are the preferences that PreferencesHelper reads, so values written here are the
        // ones the service and screen load.
        prefs = new PreferencesHelper(app).preferences;
    }

    @After
    public void resetStatics() {
        // Only tests that went through powerOn have a service to destroy.
        if (serviceController != null) {
            serviceController.destroy();
        }
        AudioEffects.equalizer = null;
        AudioEffects.bassBoost = null;
        AudioEffects.virtualizer = null;
        AudioEffects.loudnessEnhancer = null;
        AudioEffects.effectsEnabled = false;
        AudioEffects.selectedName = "";
        AudioEffects.selectedPreset = null;
        EqualizerService.instance = null;
        EqualizerDatabase.instance = null;
        ActivityEqualizer.binding = null;
        AdManager.instance = null;
        AppPreferences.instance = null;
    }

    private void exemptFromBatteryOptimisation() {
        // The shadow power manager then reports the app as exempt; without this, the service opens
        // the battery dialog instead (see withoutTheBatteryExemptionTheServiceAsksForIt).
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    private static void idle() {
        // There are ten rounds of a 30 ms SystemClock.sleep, each followed by running every
        // message due on the main looper, so work posted during one round is handled in a later
        // round.
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen and switches the power on: the started service is then run. */
    private EqualizerService powerOn() {
        ActivityEqualizer activity = Robolectric.buildActivity(ActivityEqualizer.class).setup().get();
        idle();
        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();
        // The toggle only records the start request; this intent is what gets replayed into the
        // service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EqualizerService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as the first start
        // would.
        serviceController = Robolectric.buildService(EqualizerService.class, started).create().startCommand(0, 1);
        idle();
        return serviceController.get();
    }

    private static int session(AudioEffect effect) {
        // The shadow keeps the audio session id the effect was created with; session 0 is the
        // global output mix.
        return ((ShadowAudioEffect) Shadow.extract(effect)).getAudioSession();
    }

    @Test
    public void powerOnStartsTheServiceWithTheFourEffectsOnSessionZeroAndTheSavedLevels() {
        exemptFromBatteryOptimisation();
        PreferencesHelper helper = new PreferencesHelper(app);
        for (int band = 0; band < 5; band++) {
            // The saved band levels are -200, -100, 0, 100 and 200 for bands 0 to 4.
            helper.saveBandLevel(100 * band - 200, band);
        }
        // The gain is stored before power-on, so the service must read it at start.
        prefs.edit().putInt("loudnessGain", 600).apply();

        EqualizerService service = powerOn();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        AudioEffect[] effects = {AudioEffects.equalizer, AudioEffects.bassBoost, AudioEffects.virtualizer, AudioEffects.loudnessEnhancer};
        for (AudioEffect effect : effects) {
            assertTrue(effect.getEnabled());
            assertEquals(0, session(effect));
        }
        for (int band = 0; band < 5; band++) {
            assertEquals(100 * band - 200, AudioEffects.equalizer.getBandLevel((short) band));
        }
        assertEquals(600f, AudioEffects.loudnessEnhancer.getTargetGain(), 0f);
        assertTrue(prefs.getBoolean(helper.enabledKey, false));
        assertTrue(AudioEffects.effectsEnabled);
        // The overlay that covers the controls while the service is off must be hidden once it is
        // on.
        assertFalse(ActivityEqualizer.binding.disabledOverlay.isShown());
    }

    @Test
    public void powerOffStopsTheServiceAndSavesTheState() {
        exemptFromBatteryOptimisation();
        EqualizerService service = powerOn();

        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();

        // isStoppedBySelf is only true if the service called stopSelf itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(prefs.getBoolean(new PreferencesHelper(app).enabledKey, true));
        assertFalse(AudioEffects.effectsEnabled);
        assertTrue(ActivityEqualizer.binding.disabledOverlay.isShown());
    }

    @Test
    public void aSliderMoveSetsThatBandAndSavesIt() {
        exemptFromBatteryOptimisation();
        EqualizerService service = powerOn();
        // A fixed range of -1500 to 1500 makes the expected level predictable from the progress
        // alone.
        service.minLevel = -1500;
        service.maxLevel = 1500;
        SeekBar third = ActivityEqualizer.binding.bandBar3;
        int before = third.getProgress();

        // A DPAD_RIGHT key on a SeekBar raises its progress by one key increment and reports the
        // change as coming from the user.
        third.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));

        int progress = third.getProgress();
        assertTrue(progress > before);
        // The expected level uses integer division: for example, progress 43 gives -1500 +
        // 129000/85 = -1500 + 1517 = 17.
        int level = -1500 + 3000 * progress / 85;
        assertEquals(level, AudioEffects.equalizer.getBandLevel((short) 2));
        assertEquals(level, new PreferencesHelper(app).getBandLevel(2));
    }

    @Test
    public void reopeningWhileTheServiceRunsShowsTheBandsInEffect() {
        exemptFromBatteryOptimisation();
        EqualizerService service = powerOn();
        service.minLevel = -1500;
        service.maxLevel = 1500;
        ActivityEqualizer.binding.bandBar3.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        int moved = ActivityEqualizer.binding.bandBar3.getProgress();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, EqualizerService.class);
        // Listing the service as running makes the new screen treat the service as already on,
        // instead of a cold start.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));

        // The new activity replaces the static binding, so the reads below come from the reopened
        // screen.
        Robolectric.buildActivity(ActivityEqualizer.class).setup();
        idle();

        assertEquals(moved, ActivityEqualizer.binding.bandBar3.getProgress());
        // the level that the service applied at its start (0 mB), in the middle of the range
        assertEquals(42, ActivityEqualizer.binding.bandBar1.getProgress());
    }

    @Test
    public void powerOffThenOnShowsTheBandSlidersAgain() {
        exemptFromBatteryOptimisation();
        powerOn();
        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();
        // With the power off, the band panel is hidden.
        assertFalse(ActivityEqualizer.binding.equalizerPanel.isShown());

        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();

        assertTrue(ActivityEqualizer.binding.equalizerPanel.isShown());
    }

    @Test
    public void openingWithTheStoredOnStateAndNoServiceStartsIt() {
        // The on state is stored, but no service is built, so any service start seen below must
        // come from the activity.
        prefs.edit().putBoolean(new PreferencesHelper(app).enabledKey, true).apply();

        Robolectric.buildActivity(ActivityEqualizer.class).setup();

        assertTrue(ActivityEqualizer.binding.serviceToggle.isChecked());
        assertEquals(EqualizerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void powerOffBeforeTheServiceHasStartedSavesTheOffState() {
        prefs.edit().putBoolean(new PreferencesHelper(app).enabledKey, true).apply();
        Robolectric.buildActivity(ActivityEqualizer.class).setup();
        idle();

        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();

        // The off click before the service ran is recorded as a stop request for the same service.
        assertEquals(EqualizerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(prefs.getBoolean(new PreferencesHelper(app).enabledKey, true));
        assertFalse(AudioEffects.effectsEnabled);
        assertTrue(ActivityEqualizer.binding.disabledOverlay.isShown());
    }

    /** Touches a knob on the right of its ring: a quarter of the way round. */
    private static void touchRightOfRing(CircularSeekBar knob) {
        // A point 4 px inside the right edge, at half the height, lies at the three o'clock
        // position of the ring.
        float x = knob.getWidth() - 4, y = knob.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up 10 ms apart at the same point make a tap with no drag.
        knob.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void bassVirtualizerAndLoudnessFollowTheirControls() {
        exemptFromBatteryOptimisation();
        powerOn();
        EqualizerBinding b = ActivityEqualizer.binding;

        touchRightOfRing(b.bassButton);
        touchRightOfRing(b.popButton);
        b.loudnessSwitch.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));

        // A quarter turn reads as 25 (within 0.5), so the ring's full range is 0 to 100.
        assertEquals(25f, b.bassButton.getProgress(), 0.5f);
        // Each effect's strength is the knob's progress times ten, truncated: for example, 25
        // gives 250.
        assertEquals((int) (b.bassButton.getProgress() * 10), AudioEffects.bassBoost.getRoundedStrength());
        assertEquals((int) (b.popButton.getProgress() * 10), AudioEffects.virtualizer.getRoundedStrength());
        assertTrue(b.loudnessSwitch.getProgress() > 0);
        assertEquals(b.loudnessSwitch.getProgress(), AudioEffects.loudnessEnhancer.getTargetGain(), 0f);
        // The loudness gain equals the switch's progress, both on the live effect and in the saved
        // loudnessGain preference.
        assertEquals(b.loudnessSwitch.getProgress(), prefs.getInt("loudnessGain", -1));
    }

    @Test
    public void volumeAndAmplifierSwitchesAreStored() {
        Robolectric.buildActivity(ActivityEqualizer.class).setup();
        idle();
        ActivityEqualizer.binding.volumeSwitch.performClick();
        ActivityEqualizer.binding.amplifierSwitch.performClick();

        // These switches are stored in a separate preferences file, "AppSharedScreen", under the
        // keys spelled as shown.
        SharedPreferences screen = app.getSharedPreferences("AppSharedScreen", 0);
        assertTrue(screen.getBoolean("is_volume", false));
        assertTrue(screen.getBoolean("is_amplifer", false));
    }

    @Test
    public void withoutTheBatteryExemptionTheServiceAsksForIt() {
        // create() alone is enough to trigger this, because the power manager shadow was not told
        // the app is exempt.
        Robolectric.buildService(EqualizerService.class).create();

        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowDialogFromService.class.getName(), dialog.getComponent().getClassName());
        // The boolean extra "battery" tells ShowDialogFromService which dialog to show.
        assertTrue(dialog.getBooleanExtra("battery", false));
    }

    @Test
    public void backGoesHome() {
        ActivityEqualizer activity = Robolectric.buildActivity(ActivityEqualizer.class).setup().get();
        idle();

        ActivityEqualizer.binding.ivBack.performClick();

        // The back button finishes the screen, and isFinishing reports this before any lifecycle
        // call.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bootStartsTheAppOnlyWhenAutoStartIsOn() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        new BootReceiver().onReceive(app, boot);
        // With no AppPreferences instance or auto-start flag set, boot starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The instance is set directly so that the receiver reads the flag from this object.
        AppPreferences.instance = new AppPreferences(app);
        AppPreferences.instance.putBoolean("isAutoOnOff", true);
        new BootReceiver().onReceive(app, boot);
        Intent started = shadowOf(app).getNextStartedActivity();
        // With isAutoOnOff true, boot starts MainActivitnewdesign.
        assertEquals(MainActivitnewdesign.class.getName(), started.getComponent().getClassName());
    }
}
