/*
 * Robolectric tests of the equalizer screen's profiles: a default profile on first run, saving,
 * editing, renaming and deleting through the dialogs and row menus, applying a profile's bands to
 * the effect and the saved levels, the checked state of recycled rows, list reloads, and presets
 * chosen per track from another player's broadcast. Every test starts through openAndPowerOn. The
 * app keeps its state in static singletons, which resetStatics clears so no test sees another's
 * data. Work on background threads is awaited with bounded polling loops that mix real sleeps with
 * main-looper idling.
 */
package app.equalizer.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.billing.AppPreferences;
import app.billing.AudioEffects;
import app.billing.PreferencesHelper;
import app.zallabex.SignalStore;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.models.EqPresetModel;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private Application app;
    private final SignalStore store = new SignalStore();
    private EqualizerService service;
    private ServiceController<EqualizerService> serviceController;
    private PreferencesHelper saved;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        saved = new PreferencesHelper(app);
        // The shadow PowerManager then reports this package as ignoring battery optimisations, so
        // that check passes during the tests.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // services that earlier test classes left running still listen for the other player's broadcast
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction("com.spotify.music.metadatachanged")) {
                // Removing these receivers keeps a leftover service from handling the broadcasts
                // sent in playerPlays alongside this test's service.
                app.unregisterReceiver(wrapper.broadcastReceiver);
            }
        }
    }

    @After
    public void resetStatics() {
        // The service is destroyed before the looper is idled and the statics are cleared, so its
        // teardown still finds them set.
        if (serviceController != null) {
            serviceController.destroy();
        }
        idle();
        // Closed and then nulled so the next test's first database use builds a new instance
        // rather than reaching a closed one.
        if (EqualizerDatabase.instance != null) {
            EqualizerDatabase.instance.close();
        }
        EqualizerDatabase.instance = null;
        AudioEffects.equalizer = null;
        AudioEffects.bassBoost = null;
        AudioEffects.virtualizer = null;
        AudioEffects.loudnessEnhancer = null;
        AudioEffects.effectsEnabled = false;
        AudioEffects.selectedName = "";
        AudioEffects.selectedPreset = null;
        EqualizerService.instance = null;
        ActivityEqualizer.binding = null;
        AdManager.instance = null;
        AppPreferences.instance = null;
    }

    /**
     * Ten rounds of 20 ms real sleep plus 50 ms of looper time: background threads get wall-clock
     * time to post results, and each round runs what they posted, 200 ms real and 500 ms looper
     * time in all.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens the equalizer, switches it on and runs the service it starts, with a -1500..1500 mB band range. */
    private void openAndPowerOn() {
        Robolectric.buildActivity(ActivityEqualizer.class).setup();
        idle();
        // Under Robolectric, starting a service only records the intent, so the next line takes
        // that recorded intent and creates and starts the service from it.
        ActivityEqualizer.binding.serviceToggle.performClick();
        idle();
        serviceController = Robolectric.buildService(EqualizerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        service = serviceController.get();
        service.minLevel = -1500;
        service.maxLevel = 1500;
        idle();
    }

    private static ActivityEqualizer reopen() {
        // A new activity is built rather than recreating the old one; the helpers read the static
        // ActivityEqualizer.binding, so they see whichever screen set it last.
        ActivityEqualizer activity = Robolectric.buildActivity(ActivityEqualizer.class).setup().get();
        idle();
        return activity;
    }

    /**
     * bands needs at least five values, or the indexing throws ArrayIndexOutOfBoundsException. The
     * preset goes straight to storage, so tests reopen the screen before looking for it in the
     * list.
     */
    private EqPresetModel stored(String name, String... bands) {
        EqPresetModel model = new EqPresetModel();
        model.name = name;
        model.band1 = bands[0];
        model.band2 = bands[1];
        model.band3 = bands[2];
        model.band4 = bands[3];
        model.band5 = bands[4];
        store.insertPreset(app, model);
        return model;
    }

    private List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (Object model : store.getAllPresets(app)) {
            names.add(((EqPresetModel) model).name);
        }
        return names;
    }

    private static List<View> rows() {
        RecyclerView list = ActivityEqualizer.binding.recyclerView;
        // Measuring and laying out at 1000 by 3000 px makes the list bind rows now; the helpers
        // read only child views, so a profile whose row does not fit is not seen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> listedNames() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            names.add(((TextView) row.findViewById(R.id.tvProfileName)).getText().toString());
        }
        return names;
    }

    private static View row(String name) {
        for (View row : rows()) {
            // A name with no row ends in the AssertionError below instead of a null that would
            // fail later with a less clear message.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvProfileName)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The save button, then the two one-second steps around the (empty) ad, up to the "Add Profile" dialog. */
    private static Dialog openSaveDialog() {
        ActivityEqualizer.binding.saveButton.performClick();
        // Each 1100 ms idle carries the looper past one of the one-second steps, with 100 ms to
        // spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Add Profile", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        return dialog;
    }

    private static void typeAndSave(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.profile_name_input)).setText(name);
        dialog.findViewById(R.id.save_button).performClick();
        idle();
    }

    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void chooseFromRowMenu(String name, int item) {
        row(name).findViewById(R.id.ivPopupMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @Test
    public void aNewInstallGetsADefaultProfileThatTheScreenShows() {
        // Nothing is stored before the first open, so the Default profile found afterwards was
        // created by that first run.
        assertTrue(storedNames().isEmpty());
        openAndPowerOn();

        assertEquals("Default", store.getDefaultPreset(app).name);
        reopen();
        assertEquals("Default", ActivityEqualizer.binding.tvPresetName.getText().toString());
    }

    @Test
    public void savedProfilesAreStoredWithTheirBandsAndListed() {
        openAndPowerOn();
        // One DPAD_RIGHT key press moves band 2 by the SeekBar's key increment, so the saved
        // profile differs from a fresh one.
        ActivityEqualizer.binding.bandBar2.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        String band2 = String.valueOf(ActivityEqualizer.binding.bandBar2.getProgress());
        typeAndSave(openSaveDialog(), "Rock");
        pressOk();
        assertEquals("Rock", ActivityEqualizer.binding.tvPresetName.getText().toString());

        reopen();
        typeAndSave(openSaveDialog(), "Jazz");
        pressOk();

        assertTrue(storedNames().contains("Rock") && storedNames().contains("Jazz"));
        for (Object model : store.getAllPresets(app)) {
            if (((EqPresetModel) model).name.equals("Rock")) {
                // Bands are stored as the slider progress in text, not as millibels.
                assertEquals(band2, ((EqPresetModel) model).band2);
            }
        }
        List<String> listed = listedNames();
        assertTrue(listed.contains("Rock") && listed.contains("Jazz"));
    }

    @Test
    public void editStoresTheNewBandsUnderTheSameNameAndKeepsTheDefault() {
        openAndPowerOn();
        ActivityEqualizer.binding.bandBar2.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        String band2 = String.valueOf(ActivityEqualizer.binding.bandBar2.getProgress());
        ActivityEqualizer.binding.editProfileIcon.performClick();
        idle();

        // Saving the edit under the name already in use updates that profile in place: only
        // Default stays stored, now with the moved band 2.
        typeAndSave(ShadowDialog.getLatestDialog(), "Default");

        EqPresetModel edited = store.getDefaultPreset(app);
        assertEquals("Default", edited.name);
        assertEquals(band2, edited.band2);
        assertEquals(List.of("Default"), storedNames());
    }

    @Test
    public void anEmptyNameIsRefused() {
        openAndPowerOn();
        Dialog dialog = openSaveDialog();

        typeAndSave(dialog, "");

        // The error is compared with the string resource, so rewording the message does not break
        // the test.
        assertEquals(app.getString(R.string.error_enter_name), ((EditText) dialog.findViewById(R.id.profile_name_input)).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(List.of("Default"), storedNames());
    }

    @Test
    public void tappingAProfileAppliesItsBandsToTheEqualizer() {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        // A second profile lets the test check that only the tapped row ends up checked.
        stored("Jazz", "85", "85", "85", "85", "85");
        reopen();

        row("Rock").performClick();
        idle();

        // The expected levels fit a linear map of a stored value v from 0..85 onto the -1500..1500
        // range, -1500 + v·3000/85: 17 gives -900, 68 gives 900, and 42 gives -17.6, expected as
        // -18.
        int[] expected = {-1500, -900, -18, 900, 1500};
        PreferencesHelper helper = new PreferencesHelper(app);
        for (int band = 0; band < 5; band++) {
            assertEquals(expected[band], AudioEffects.equalizer.getBandLevel((short) band));
            assertEquals(expected[band], helper.getBandLevel(band));
        }
        assertEquals("Rock", ActivityEqualizer.binding.tvPresetName.getText().toString());
        assertTrue(((CheckBox) row("Rock").findViewById(R.id.ivChecked)).isChecked());
        assertFalse(((CheckBox) row("Jazz").findViewById(R.id.ivChecked)).isChecked());
    }

    @Test
    public void renameStoresTheNewName() {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        reopen();

        chooseFromRowMenu("Rock", R.id.menuRenameProfile);
        Dialog renameDialog = ShadowDialog.getLatestDialog();
        typeAndSave(renameDialog, "Loud");
        // The rename opens a further dialog once its work is done; this loops, at most 100 times,
        // until a new latest dialog replaces the rename one, and the last assertion checks that
        // dialog is showing.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == renameDialog; i++) {
            idle();
        }

        assertTrue(storedNames().contains("Loud"));
        assertFalse(storedNames().contains("Rock"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deleteAsksAndRemovesOnlyOnYes() throws InterruptedException {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        stored("Jazz", "85", "85", "85", "85", "85");
        reopen();

        // The first delete is cancelled with the negative button, and Jazz must then still be
        // stored and listed.
        chooseFromRowMenu("Jazz", R.id.menuDeleteProfile);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(storedNames().contains("Jazz"));
        assertTrue(listedNames().contains("Jazz"));

        // Rock is made the profile in use before it is deleted, so the fall-back to Default is
        // tested as well.
        row("Rock").performClick();
        idle();
        SystemClock.sleep(1100);
        chooseFromRowMenu("Rock", R.id.menuDeleteProfile);
        pressOk();
        // the delete runs on its own thread, in real time
        for (int i = 0; i < 100 && (storedNames().contains("Rock") || listedNames().contains("Rock")); i++) {
            Thread.sleep(20);
            idle();
        }

        assertFalse(storedNames().contains("Rock"));
        assertFalse(listedNames().contains("Rock"));
        // After the profile in use is deleted, Default is both the stored default and the selected
        // name.
        assertEquals("Default", store.getDefaultPreset(app).name);
        assertEquals("Default", AudioEffects.selectedName);
    }

    @Test
    public void theEditDialogOpensWithTheNameOfTheProfileInUse() {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        typeAndSave(openSaveDialog(), "Mine");
        pressOk();
        // The edit dialog is prefilled with the last saved name, and on a fresh screen with the
        // name of the tapped profile.
        assertEquals("Mine", editDialogName());

        reopen();
        row("Rock").performClick();
        idle();
        assertEquals("Rock", editDialogName());
    }

    private static String editDialogName() {
        ActivityEqualizer.binding.editProfileIcon.performClick();
        idle();
        return ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.profile_name_input)).getText().toString();
    }

    @Test
    public void deletingTheProfileInUseBringsBackTheDefaultBands() throws InterruptedException {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        // The shadow ActivityManager is given one running service, EqualizerService, so code that
        // lists running services finds it.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, EqualizerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        reopen();
        row("Rock").performClick();
        idle();
        SystemClock.sleep(1100);
        SeekBar first = ActivityEqualizer.binding.bandBar1;
        TextView name = ActivityEqualizer.binding.tvPresetName;

        chooseFromRowMenu("Rock", R.id.menuDeleteProfile);
        pressOk();
        // the delete runs on its own thread, in real time
        for (int i = 0; i < 100 && (AudioEffects.equalizer.getBandLevel((short) 4) != -18 || first.getProgress() != 42); i++) {
            // The loop waits for both the effect's band 5 at -18 and the first slider at 42, since
            // either can be updated before the other; each round gives the delete's thread real
            // time and then runs what it posted.
            Thread.sleep(20);
            idle();
        }

        // the Default profile of a new install: 42 on each band, -18 mB in the -1500..1500 range
        for (int band = 0; band < 5; band++) {
            assertEquals(-18, AudioEffects.equalizer.getBandLevel((short) band));
            assertEquals(-18, saved.getBandLevel(band));
        }
        assertEquals(42, first.getProgress());
        assertEquals("Default", name.getText().toString());
    }

    /** The list loads on its own thread, in real time: waits until it shows this many rows. */
    private static void waitForRows(int count) throws InterruptedException {
        for (int i = 0; i < 100 && listedNames().size() < count; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void onlyTheRememberedProfileIsCheckedInRowsThatAreReused() throws InterruptedException {
        openAndPowerOn();
        // Twelve profiles are more than the 200 px window below can show, so row holders must be
        // reused when it scrolls.
        for (int i = 0; i < 12; i++) {
            stored("P" + i, "42", "42", "42", "42", "42");
        }
        reopen();
        waitForRows(12);
        row("P11").performClick();
        idle();
        reopen();
        waitForRows(12);
        assertTrue(((CheckBox) row("P11").findViewById(R.id.ivChecked)).isChecked());

        // a window of four rows, scrolled down so that the holder of the top row shows a lower one
        RecyclerView list = ActivityEqualizer.binding.recyclerView;
        // Re-measuring at 200 px keeps only the rows that fit; the others' holders are freed for
        // rebinding.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        for (int i = 0; i < 10; i++) {
            // Ten 32 px steps scroll 320 px, so top rows leave the window and their holders are
            // bound to lower profiles.
            list.scrollBy(0, 32);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tvProfileName)).getText().toString();
            // No row in this window may be checked, so a checked box here is state left over in a
            // reused holder; the row's name is the failure message.
            assertFalse(name, ((CheckBox) row.findViewById(R.id.ivChecked)).isChecked());
        }
    }

    @Test
    public void aProfileListedBeforeTheServiceRunsAppliesOnTap() throws InterruptedException {
        stored("Rock", "0", "17", "42", "68", "85");
        // the power switch lists the profiles before the service that it starts runs
        openAndPowerOn();
        waitForRows(1);

        row("Rock").performClick();
        idle();

        // 0 and 85 are the ends of the stored scale, so they must land on -1500 and 1500.
        assertEquals(-1500, AudioEffects.equalizer.getBandLevel((short) 0));
        assertEquals(1500, AudioEffects.equalizer.getBandLevel((short) 4));
        assertEquals("Rock", ActivityEqualizer.binding.tvPresetName.getText().toString());
    }

    @Test
    public void reloadsLeaveTheShownListWholeUntilTheirNewListIsShown() throws InterruptedException {
        openAndPowerOn();
        stored("Rock", "0", "17", "42", "68", "85");
        ActivityEqualizer screen = reopen();
        waitForRows(1);
        SoundEffectsAdapter adapter = screen.viewAdapter;
        ArrayList<EqPresetModel> shown = adapter.profiles;

        // a save reloads through the screen, a rename through the list: each reads on its own thread
        screen.loadEqualizerModels();
        // Just after the screen's reload starts, the adapter still reports its one row while the
        // screen already holds a new list, so the shown rows stay whole.
        assertEquals(1, adapter.getItemCount());
        assertNotSame(shown, screen.presetItems);
        new AllPresetEqLoader(adapter).load();
        // This loop only sleeps and never idles the main looper, waiting up to 100 × 20 ms = 2 s
        // for filteredProfiles to become a new non-empty list.
        for (int i = 0; i < 100 && (adapter.filteredProfiles == shown || adapter.filteredProfiles.isEmpty()); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, adapter.getItemCount());
        assertEquals(List.of("Rock"), listedNames());
    }

    /**
     * Writes a row straight into the EqModel table with all five eq columns at the same value;
     * with CONFLICT_ABORT a row that breaks a table constraint makes the insert fail.
     */
    private void storeTrackPreset(String trackId, String album, String band) {
        ContentValues row = new ContentValues();
        row.put("trackId", trackId);
        row.put("albumName", album);
        row.put("artistName", "Artist");
        for (int i = 0; i < 5; i++) {
            row.put("eq" + i, band);
        }
        EqualizerDatabase.instance.getOpenHelper().getWritableDatabase().insert("EqModel", SQLiteDatabase.CONFLICT_ABORT, row);
    }

    /**
     * The other player's broadcast; waits (up to 30 s) until the service has looked the track up
     * and all five saved levels are the ones expected (if given). Under Robolectric hasControl() is false, so each
     * lookup first re-creates the effects on its own thread: the test reads the levels the service
     * saved and the sliders rather than the effect itself.
     */
    private void playerPlays(String trackId, String album, Integer bandLevel) {
        // Zeroing the id first lets the loop below tell when this lookup has finished, since the
        // loop waits for it to become non-zero.
        service.setTrackPresetId(0);
        app.sendBroadcast(new Intent("com.spotify.music.metadatachanged")
                .putExtra("id", trackId).putExtra("album", album).putExtra("artist", "Artist"));
        // Each round takes about 220 ms of real time, ten 20 ms sleeps inside idle plus 20 ms
        // here, so 150 rounds come to about 33 s; with bandLevel null only the id is waited for.
        for (int i = 0; i < 150 && (service.getTrackPresetId() == 0 || bandLevel != null && !allSaved(bandLevel)); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        for (int i = 0; i < 10; i++) {
            idle();
        }
    }

    private boolean allSaved(int bandLevel) {
        for (int band = 0; band < 5; band++) {
            if (saved.getBandLevel(band) != bandLevel) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theOtherPlayersTrackGetsItsStoredPreset() {
        openAndPowerOn();
        storeTrackPreset("t1", "Album", "85");
        storeTrackPreset("t2", "Other", "0");
        SeekBar first = ActivityEqualizer.binding.bandBar1;

        // 85 is the top of the stored scale, so every saved level is 1500 and the first slider
        // shows 85.
        playerPlays("t1", "Album", 1500);
        for (int band = 0; band < 5; band++) {
            assertEquals(1500, saved.getBandLevel(band));
        }
        assertEquals(85, first.getProgress());

        // t9 has no row, yet the levels become -1500, the value of t2's row: the lookup falls back
        // to the album, Other.
        playerPlays("t9", "Other", -1500);
        assertEquals(-1500, saved.getBandLevel(4));
        assertEquals(0, first.getProgress());

        // A manual move of the first slider after a preset has been applied, to see whether the
        // next lookup keeps it.
        first.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        int moved = saved.getBandLevel(0);
        assertTrue(moved > -1500);
        playerPlays("unknown", "unknown", null);
        // A track matching neither an id nor an album leaves the album id at -1 and changes no
        // saved level, so the manual move survives.
        assertEquals(-1, service.getAlbumPresetId());
        assertEquals(moved, saved.getBandLevel(0));
        assertEquals(-1500, saved.getBandLevel(1));
        assertTrue(first.getProgress() > 0);
    }
}
