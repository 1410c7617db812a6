/*
 * Robolectric tests of the music list (AudioActivity), the bound SongServices player and its
 * notification, the preview player in AudioAdapter, and the full player PlayerMedia. Songs are
 * inserted into the MediaStore, and their paths are registered with ShadowMediaPlayer so they can
 * be prepared and played for the given durations. Each test opens the list, waits for the
 * background load and then taps rows. Playback state lives in static fields (songService,
 * songList, binding, currentIndex, the adapter's player and PlayerMedia's playlist), so reset
 * clears them before and after every test. Playback snapshots the service, screen and notification
 * at one moment, and advancing the looper clock drives progress and song completion.
 */
package com.app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.equalizer.sound.AudioAdapter;
import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.firebase.RemoteDataModel;
import com.app.equalizer.service.SongServices;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The music list, the background player with its notification, the row preview and PlayerMedia. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private Application app;
    private AudioActivity activity;
    /**
     * Created on the first tap only; until then it is null, so reading a Playback before a tap
     * throws.
     */
    private ServiceController<SongServices> service;
    /**
     * Kept so a test can run PlayerMedia's lifecycle to destroy without pressing back.
     */
    private ActivityController<PlayerMedia> playerController;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // reset is also the @After method, so static state is cleared at both ends of each test
        // even if an earlier test stopped part-way.
        reset();
    }

    @After
    public void reset() {
        AudioActivity.songService = null;
        AudioActivity.songList = null;
        AudioActivity.binding = null;
        AudioActivity.currentIndex = 0;
        AudioActivity.preparing = false;
        AudioAdapter.mediaPlayer = null;
        AudioAdapter.currentPosition = -1;
        PlayerMedia.playlist = null;
        PlayerMedia.playlistPosition = 0;
        ApplicationMainController.remoteData = null;
        ApplicationMainController.isPurchased = false;
        AdManager.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the main looper clock by the given time and runs every task that falls due
        // within it; ShadowMediaPlayer's progress and completion follow this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Adds a song to the device's MediaStore and lets MediaPlayer play its file; returns the path. */
    private String addSong(String fileName, String title, String artist, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, artist);
        values.put(MediaStore.Audio.Media.DURATION, duration);
        // Marked as music; the provider keeps all columns as given, so the app's own filters
        // decide what is listed.
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // Reads back the DATA path the provider stored for the new row; that path is what the app
        // later hands to MediaPlayer.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            String path = cursor.getString(0);
            // Registers the path with the song's duration and a preparation delay of 0, so prepare
            // completes at once and completion falls exactly duration milliseconds later.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) duration, 0));
            return path;
        }
    }

    /** Three playable songs: A (5 s), B (6 s), C (7 s). */
    private void addThreeSongs() {
        // The durations 5000, 6000 and 7000 ms set when each song ends in the completion tests.
        addSong("a.mp3", "Song A", "Artist A", 5000);
        addSong("b.mp3", "Song B", "Artist B", 6000);
        addSong("c.mp3", "Song C", "Artist C", 7000);
    }

    /** Opens the music list and waits for the songs to be read and shown. */
    private RecyclerView openList() throws InterruptedException {
        activity = Robolectric.buildActivity(AudioActivity.class).setup().get();
        // The songs are read off the main thread; polls up to 200 rounds of 10 ms until the
        // LiveData holds a value, idling the main looper each round so its posted work runs.
        for (int i = 0; i < 200 && activity.loadAudioFiles.getLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // Advances the clock by 3 s so delayed UI work scheduled after the load has run before the
        // list is checked.
        idleFor(3000);
        RecyclerView list = AudioActivity.binding.recyclerView;
        // An explicit measure and layout at 1080×1920 makes the RecyclerView create its row views,
        // so getChildAt returns rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a song row; the service's binder answers the activity's bind. */
    private void tapSong(RecyclerView list, int row) {
        // On the first tap the service is created and its binder registered, so the activity's
        // bindService is answered with onServiceConnected carrying that binder.
        if (service == null) {
            service = Robolectric.buildService(SongServices.class).create();
            ComponentName name = new ComponentName(app, SongServices.class);
            shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(new Intent(app, SongServices.class)));
            list.getChildAt(row).performClick();
            idle();
            // Android connects a ServiceConnection once; later binds of the same one get no new callback.
            shadowOf(app).declareComponentUnbindable(name);
        } else {
            list.getChildAt(row).performClick();
            idle();
        }
    }

    /** What the service plays and what the screen and the notification show now. */
    private Playback playing() {
        return new Playback();
    }

    private final class Playback {
        /**
         * All fields are read when the object is built, so each call to playing() is a fresh
         * snapshot; tests call it again after every action instead of reusing an old one.
         */
        final String title = AudioActivity.binding.titleText.getText().toString();
        final String artist = AudioActivity.binding.artistText.getText().toString();
        final boolean isPlaying = AudioActivity.songService.mediaPlayer.isPlaying();
        final DataSource source = shadowOf(AudioActivity.songService.mediaPlayer).getDataSource();
        final Notification notification = shadowOf(service.get()).getLastForegroundNotification();
    }

    private static DataSource source(int index) {
        // Uses the activity's loaded list, so the index follows its order; the tests expect that
        // order to be A, B, C as inserted.
        return DataSource.toDataSource(AudioActivity.songList.get(index).path);
    }

    @Test
    public void listShowsTheMp3SongsOfTwoOrMoreAndNoAd() throws Exception {
        // Turns on the music screen's native placement, so the test also covers the path where an
        // ad is requested and does not fill.
        ApplicationMainController.remoteData = new Gson().fromJson(
                "{\"MusicPlayerScreenNative\":{\"id\":\"unit\",\"show\":true}}", RemoteDataModel.class);
        // Only two of the four are listed: voice.wav is not an mp3, blip.mp3 lasts 1 ms and is
        // left out, while b.mp3 at 2 ms is kept.
        addSong("a.mp3", "Song A", "Artist A", 5000);
        addSong("voice.wav", "Voice", "Someone", 5000);
        addSong("blip.mp3", "Blip", "Someone", 1);
        addSong("b.mp3", "Song B", "Artist B", 2);

        RecyclerView list = openList();

        assertEquals(2, list.getChildCount());
        assertEquals("Song A", text(list.getChildAt(0), R.id.title));
        assertEquals("Artist A", text(list.getChildAt(0), R.id.artist));
        assertEquals("Song B", text(list.getChildAt(1), R.id.title));
        assertFalse(AudioActivity.binding.swipeLayout.isRefreshing());
        // The native ad was asked for and did not fill: the whole ad area is hidden.
        assertEquals(View.GONE, AudioActivity.binding.adContainer.getVisibility());
        assertEquals(View.GONE, AudioActivity.binding.adPlaceholder.getVisibility());
        // The request flag returns to false after the failure, so a later request is allowed.
        assertFalse(activity.isAdRequested);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyDeviceShowsAnEmptyList() throws Exception {
        RecyclerView list = openList();

        // With no songs the adapter is empty and the refresh spinner still stops.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(AudioActivity.binding.swipeLayout.isRefreshing());
    }

    @Test
    public void tapPlaysTheSongInTheServiceWithItsNotification() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();

        tapSong(list, 1);

        assertNotNull(AudioActivity.songService);
        // The service is started as well as bound, so it is not tied only to the activity's
        // binding.
        assertEquals(SongServices.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Playback state = playing();
        assertTrue(state.isPlaying);
        assertEquals(source(1), state.source);
        assertEquals("Song B", state.title);
        assertEquals("Artist B", state.artist);
        // The notification is posted on channel1 with the song title and three actions in the
        // order previous, play, next; later tests send those actions by index.
        assertEquals("channel1", state.notification.getChannelId());
        assertEquals("Song B", state.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(3, state.notification.actions.length);
        assertEquals("previous", state.notification.actions[0].title.toString());
        assertEquals("play", state.notification.actions[1].title.toString());
        assertEquals("next", state.notification.actions[2].title.toString());

        // A tap on another row switches the song and lets the last player go.
        MediaPlayer first = AudioActivity.songService.mediaPlayer;
        tapSong(list, 2);
        // END is the shadow state after release(), so the previous player was released and not
        // just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(source(2), playing().source);
        assertEquals("Song C", playing().title);
        assertEquals("Song C", playing().notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void notificationActionsChangeTheSongAndPause() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 1);
        // Delivers the start request to the service with flags 0 and start id 1, as the system
        // would after the activity's startService.
        service.startCommand(0, 1);

        playing().notification.actions[2].actionIntent.send();
        idle();
        Playback state = playing();
        assertEquals(source(2), state.source);
        assertTrue(state.isPlaying);
        assertEquals("Song C", state.title);
        assertEquals("Song C", state.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Next on the last song wraps to the first, and previous from there lands on the last.
        playing().notification.actions[2].actionIntent.send();
        idle();
        assertEquals(source(0), playing().source);
        playing().notification.actions[0].actionIntent.send();
        idle();
        assertEquals(source(2), playing().source);
        assertEquals("Song C", playing().title);

        playing().notification.actions[1].actionIntent.send();
        idle();
        assertFalse(playing().isPlaying);
        // While paused, the play action carries the pauseservice icon; after playing resumes it
        // carries playyservice.
        assertEquals(R.drawable.pauseservice, playing().notification.actions[1].getIcon().getResId());
        playing().notification.actions[1].actionIntent.send();
        idle();
        assertTrue(playing().isPlaying);
        assertEquals(R.drawable.playyservice, playing().notification.actions[1].getIcon().getResId());
    }

    @Test
    public void screenButtonsChangeTheSongAndPause() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 0);

        AudioActivity.binding.nextButton.performClick();
        idle();
        assertEquals(source(1), playing().source);
        assertTrue(playing().isPlaying);
        assertEquals("Artist B", playing().artist);
        AudioActivity.binding.prevButton.performClick();
        idle();
        assertEquals(source(0), playing().source);
        assertEquals("Song A", playing().title);

        AudioActivity.binding.playPauseButton.performClick();
        idle();
        assertFalse(playing().isPlaying);
        // Pausing shows the playbtnnew image on the screen button, and playing again shows
        // pauseee.
        assertEquals(R.drawable.playbtnnew, shadowOf(AudioActivity.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        AudioActivity.binding.playPauseButton.performClick();
        idle();
        assertTrue(playing().isPlaying);
        assertEquals(R.drawable.pauseee, shadowOf(AudioActivity.binding.playPauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEndOfASongStartsTheNext() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 0);

        // Song A lasts 5000 ms, so at 5100 ms its completion has run and B has started; 6100 ms
        // more passes B's 6000 ms end and starts C.
        idleFor(5100);
        assertEquals(source(1), playing().source);
        assertTrue(playing().isPlaying);
        assertEquals("Song B", playing().title);

        idleFor(6100);
        assertEquals(source(2), playing().source);
        assertTrue(playing().isPlaying);
    }

    @Test
    public void onADeviceNextAndTheEndOfASongSwitchOnceAndPlayFromTheStart() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 0);
        // EMULATE makes MediaPlayer calls in a wrong state report an error instead of being
        // ignored, as a device does.
        shadowOf(AudioActivity.songService.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);

        playing().notification.actions[2].actionIntent.send();
        // Bounded: a switch whose error sets off the next switch fails here instead of running on.
        for (int i = 0; i < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        idleFor(1000);
        assertEquals(source(1), playing().source);
        assertTrue(playing().isPlaying);
        // About 1000 ms in after 1 s means B started from 0 and was started only once.
        assertEquals(1000, AudioActivity.songService.mediaPlayer.getCurrentPosition(), 50);

        // SongServices.onCompletion takes the same path at the end of B.
        idleFor(5500);
        assertEquals(source(2), playing().source);
        assertTrue(playing().isPlaying);
        // B was at about 1000 ms of its 6000 ms, so it ends 5000 ms later; the remaining 500 ms of
        // the 5500 ms advance are C's, and C shows about 500 ms.
        assertEquals(500, AudioActivity.songService.mediaPlayer.getCurrentPosition(), 100);
    }

    @Test
    public void notificationPlayAfterAScreenPausePlays() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 0);
        AudioActivity.binding.playPauseButton.performClick();
        idle();

        // The notification's play action reads the same paused state the screen button set, so one
        // tap resumes playback.
        playing().notification.actions[1].actionIntent.send();
        idle();
        assertTrue(playing().isPlaying);
    }

    @Test
    public void aDestroyedServiceLetsItsPlayerAndFocusGo() throws Exception {
        addThreeSongs();
        RecyclerView list = openList();
        tapSong(list, 0);
        SongServices songs = AudioActivity.songService;
        MediaPlayer player = songs.mediaPlayer;

        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(AudioActivity.songService);
        // audioManager is static on SongServices; the service itself is the focus listener it
        // gives up on destroy.
        assertEquals(songs, shadowOf(SongServices.audioManager).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void playIconPreviewsTheSongAndASecondTapPausesIt() throws Exception {
        String path = addSong("a.mp3", "Song A", "Artist A", 5000);
        // The preview opens the song's content URI, so the file must exist.
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The preview opens the song's content URI rather than the registered path, so a provider
        // answering every source with 5000 ms lets it be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        RecyclerView list = openList();
        View playIcon = list.getChildAt(0).findViewById(R.id.play);

        playIcon.performClick();
        assertTrue(AudioAdapter.mediaPlayer.isPlaying());
        // The preview records the row it plays, which lets the second tap on the same row pause
        // instead of starting again.
        assertEquals(Integer.valueOf(0), AudioAdapter.currentPosition);

        playIcon.performClick();
        assertFalse(AudioAdapter.mediaPlayer.isPlaying());
    }

    /** Opens PlayerMedia from the list's player button, as the user does. */
    private PlayerMedia openPlayer(int index) throws Exception {
        addThreeSongs();
        openList();
        // The list's player button opens PlayerMedia at currentIndex, so it is set before the
        // click.
        AudioActivity.currentIndex = index;
        AudioActivity.binding.playButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerMedia.class.getName(), intent.getComponent().getClassName());
        // The captured Intent is passed into the build so PlayerMedia receives the same extras the
        // list sent.
        playerController = Robolectric.buildActivity(PlayerMedia.class, intent).setup();
        return playerController.get();
    }

    @Test
    public void playerShowsTheSongMovesItsProgressAndSeeks() throws Exception {
        PlayerMedia player = openPlayer(0);

        assertEquals("a.mp3", player.getBinding().nameText.getText().toString());
        assertEquals("Artist A", player.getBinding().textsongartist.getText().toString());
        // 5000 ms is shown as minutes:seconds without zero padding, giving "0:5".
        assertEquals("0:5", player.getBinding().durationText.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());

        idleFor(2050);
        assertEquals("0:2", player.getBinding().currentTimeText.getText().toString());
        assertTrue(player.getBinding().seekBar.getProgress() >= 2000);
        // After 2050 ms the circular progress is 2000 of 5000 ms, which is 40 percent.
        assertEquals(40f, player.getBinding().circularProgress.getProgress(), 1f);

        // Calls the listener directly with fromUser set to true, which is the case in which the
        // player seeks, here to 4000 ms.
        shadowOf(player.getBinding().seekBar).getOnSeekBarChangeListener()
                .onProgressChanged(player.getBinding().seekBar, 4000, true);
        idle();
        assertEquals(4000, player.mediaPlayer.getCurrentPosition(), 50);

        player.getBinding().btnPlay.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.getBinding().btnPlay.performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        player.getBinding().chip.performClick();
        // One tap on the chip moves the speed to 1.5.
        assertEquals("x 1.5", player.getBinding().chip.getText().toString());

        player.getBinding().backbtn.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerNextAndPreviousMoveOneSong() throws Exception {
        PlayerMedia player = openPlayer(0);

        player.getBinding().btnForward.performClick();
        idle();
        assertEquals(1, PlayerMedia.playlistPosition);
        assertEquals(source(1), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());
        // The seek bar's maximum follows the new song's duration: 6000 ms for B, and back to 5000
        // ms for A below.
        assertEquals(6000, player.getBinding().seekBar.getMax());
        assertEquals("b.mp3", player.getBinding().nameText.getText().toString());
        assertEquals("Artist B", player.getBinding().textsongartist.getText().toString());

        player.getBinding().previousButton.performClick();
        idle();
        assertEquals(0, PlayerMedia.playlistPosition);
        assertEquals(source(0), shadowOf(player.mediaPlayer).getDataSource());
        assertEquals(5000, player.getBinding().seekBar.getMax());
        assertEquals("Artist A", player.getBinding().textsongartist.getText().toString());
    }

    @Test
    public void playerMusicIconStopsThePlayerAsBackDoes() throws Exception {
        PlayerMedia player = openPlayer(0);

        player.getBinding().musicicon.performClick();
        // The music icon opens the list, finishes the player and releases its MediaPlayer, the
        // same outcome as back.
        assertEquals(AudioActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }

    @Test
    public void playerFinishedWithoutBackLetsItsPlayerGo() throws Exception {
        PlayerMedia player = openPlayer(0);

        // Destroying through the lifecycle alone, without back or the music icon, still releases
        // the player.
        playerController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
    }
}
