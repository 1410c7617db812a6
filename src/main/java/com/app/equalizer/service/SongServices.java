/*
 * Runs music playback as a bound foreground service: it owns the MediaPlayer, posts the
 * media-style notification whose buttons broadcast to NotificationReceiver, and reacts to audio
 * focus changes and track completion. Clients bind to get the instance through LocalBinder; onBind
 * also creates the MediaSession that showNotification reads, so binding must come before any
 * notification. The current track comes from AudioActivity's static songList and currentIndex, and
 * the instance is reached through AudioActivity.songService, which the exit path and onDestroy
 * clear. onCompletion chains into NotificationReceiver.PlaybackControl.changeTrack, so the list
 * keeps playing and wraps to the start.
 */
package com.app.equalizer.service;

import preset.SongItem;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.LoadingActivity;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;

public final class SongServices extends Service implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener {
    public static AudioManager audioManager;
    /**
     * Created in onBind, read by showNotification for the MediaStyle token and released in
     * onDestroy.
     */
    public MediaSessionCompat mediaSession;
    /**
     * The last notification built by showNotification; onStartCommand reuses it and skips going
     * foreground while it is null.
     */
    public Notification notification;
    /**
     * preparePlayer replaces this with a fresh player when it finds it null.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    public final LocalBinder binder = new LocalBinder();

    public static final class PlayerSetup {
        /**
         * Loads the track at currentIndex into the service's player, prepares it on the calling
         * thread, then shows the notification with the playyservice icon. The path falls back to
         * empty when the index is out of range or the list is null. IOExceptions are printed, but
         * other exceptions, such as one from a null songService, reach the caller.
         */
        public static void preparePlayer() {
            String path;
            try {
                ArrayList<SongItem> arrayList = AudioActivity.songList;
                Integer size = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
                Intrinsics.checkNotNull(size);
                if (size.intValue() > AudioActivity.currentIndex) {
                    ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                    Intrinsics.checkNotNull(arrayList2);
                    path = arrayList2.get(AudioActivity.currentIndex).path;
                    Intrinsics.checkNotNull(path);
                } else {
                    path = "";
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                path = "";
            } catch (Exception e2) {
                e2.printStackTrace();
                path = "";
            }
            try {
                SongServices songServices = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices);
                if (songServices.mediaPlayer == null) {
                    SongServices songServices2 = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices2);
                    songServices2.mediaPlayer = new MediaPlayer();
                }
                SongServices songServices3 = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices3);
                // setDataSource only succeeds on an idle player, so reset must come first; the
                // completion listener is the service, so a finished track triggers onCompletion.
                songServices3.mediaPlayer.reset();
                songServices3.mediaPlayer.setOnCompletionListener(songServices3);
                SongServices songServices4 = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices4);
                songServices4.mediaPlayer.setDataSource(path);
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            try {
                SongServices songServices5 = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices5);
                // Because this is a separate try, a failed setDataSource still reaches prepare and
                // the notification update.
                songServices5.mediaPlayer.prepare();
            } catch (IOException e5) {
                e5.printStackTrace();
            }
            SongServices songServices6 = AudioActivity.songService;
            Intrinsics.checkNotNull(songServices6);
            songServices6.showNotification(R.drawable.playyservice);
        }
    }

    public final class LocalBinder extends Binder {
        /**
         * Lets an in-process client that bound to the service reach this instance directly.
         */
        public SongServices getService() {
            return SongServices.this;
        }
    }

    /**
     * Rebuilds the playback notification and posts it under id 82, with playPauseIcon as the icon of the
     * middle play/pause button. This reads mediaSession, so onBind must have run first.
     */
    public final void showNotification(int playPauseIcon) {
        // All broadcast PendingIntents use request code 0 but differ in action, so the system
        // keeps them as separate intents.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, LoadingActivity.class), PendingIntent.FLAG_MUTABLE);
        Intent previousIntent = new Intent(getBaseContext(), NotificationReceiver.class).setAction("previous");
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(getBaseContext(), 0, previousIntent, PendingIntent.FLAG_IMMUTABLE);
        Intent nextIntent = new Intent(this, NotificationReceiver.class).setAction("next");
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_IMMUTABLE);
        Intent playIntent = new Intent(this, NotificationReceiver.class).setAction("play");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE);
        Intent exitIntent = new Intent(this, NotificationReceiver.class).setAction("exit");
        PendingIntent.getBroadcast(this, 0, exitIntent, PendingIntent.FLAG_IMMUTABLE);
        String contentTitle = "";
        String contentText = "";
        // Title and text stay empty when the index is past the list or the list is null; the text
        // shows the file path rather than the artist.
        try {
            ArrayList<SongItem> arrayList = AudioActivity.songList;
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > AudioActivity.currentIndex) {
                ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                Intrinsics.checkNotNull(arrayList2);
                String songTitle = arrayList2.get(AudioActivity.currentIndex).title;
                Intrinsics.checkNotNull(songTitle);
                contentTitle = songTitle;
                ArrayList<SongItem> arrayList3 = AudioActivity.songList;
                Intrinsics.checkNotNull(arrayList3);
                String songPath = arrayList3.get(AudioActivity.currentIndex).path;
                Intrinsics.checkNotNull(songPath);
                contentText = songPath;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel1");
        builder.setContentIntent(contentIntent);
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        builder.setSmallIcon(R.drawable.soundbosstermusic);
        // Album art comes from the picture embedded in the current file; when none is found, the
        // app's own drawable is used as the large icon.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String dataSource = "";
        try {
            ArrayList<SongItem> arrayList4 = AudioActivity.songList;
            SongItem songItem;
            String path;
            if (arrayList4 != null && (songItem = arrayList4.get(AudioActivity.currentIndex)) != null) {
                path = songItem.path;
            } else {
                path = null;
            }
            // String.valueOf turns a null path into the text null; an out-of-range index leaves
            // dataSource at its initial value.
            dataSource = String.valueOf(path);
        } catch (IndexOutOfBoundsException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            if (!Intrinsics.areEqual(dataSource, "j  ")) {
                mediaMetadataRetriever.setDataSource(dataSource);
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
        if (embeddedPicture != null) {
            builder.setLargeIcon(BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length));
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.soundbosstermusic));
        }
        try {
            // release declares IOException, hence the catch; it runs after the picture bytes have
            // been taken.
            mediaMetadataRetriever.release();
        } catch (IOException e6) {
            e6.printStackTrace();
        }
        // Linking the style to the session token lets the system show the notification as media
        // controls.
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle();
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        Intrinsics.checkNotNull(mediaSessionCompat);
        style.setMediaSession(mediaSessionCompat.getSessionToken());
        builder.setStyle(style);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setOnlyAlertOnce(true);
        builder.setSilent(true);
        // The actions appear as previous, play/pause and next; the middle one always sends play,
        // which NotificationReceiver treats as a toggle.
        builder.addAction(R.drawable.previousservice, "previous", previousPendingIntent);
        builder.addAction(playPauseIcon, "play", playPendingIntent);
        builder.addAction(R.drawable.nextservice, "next", nextPendingIntent);
        Notification builtNotification = builder.build();
        this.notification = builtNotification;
        // Each call posts under the same id, so the new notification replaces the previous one
        // instead of adding another.
        startForeground(82, builtNotification);
    }

    /**
     * Non-positive values are focus losses: AUDIOFOCUS_LOSS (-1), AUDIOFOCUS_LOSS_TRANSIENT (-2)
     * and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK (-3) all pause, while gains such as AUDIOFOCUS_GAIN
     * (1) resume. preparing is kept in step so that the play action toggles correctly afterwards.
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange <= 0) {
            showNotification(R.drawable.pauseservice);
            AudioActivity.preparing = false;
            this.mediaPlayer.pause();
        } else {
            showNotification(R.drawable.playyservice);
            AudioActivity.preparing = true;
            this.mediaPlayer.start();
        }
    }

    /**
     * Runs when a track finishes; changeTrack(true) moves to the next song and wraps from the last
     * to the first, so the list repeats. A null songService makes checkNotNull throw here.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");
        ContextWrapper songServices = AudioActivity.songService;
        Intrinsics.checkNotNull(songServices);
        songServices.getBaseContext();
        NotificationReceiver.PlaybackControl.changeTrack(true);
    }

    /**
     * Each bind creates a new session, which showNotification needs before its first call.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.mediaSession = new MediaSessionCompat(this, "SongServices");
        return this.binder;
    }

    /**
     * Releases the session, stops the player and clears preparing, then runs the same teardown as
     * the exit action. Any exception from stop skips the teardown, and when songService is already
     * null, as after exit, nothing more is done.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mediaSession != null) {
            this.mediaSession.release();
        }
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            // Stopped, so no longer marked as running.
            AudioActivity.preparing = false;
            if (!AudioActivity.preparing) {
                try {
                    Service service = AudioActivity.songService;
                    if (service != null) {
                        service.stopForeground(true);
                        SongServices songServices = AudioActivity.songService;
                        Intrinsics.checkNotNull(songServices);
                        songServices.mediaPlayer.release();
                        AudioActivity.songService = null;
                        AudioManager audioManager = SongServices.audioManager;
                        Intrinsics.checkNotNull(audioManager);
                        audioManager.abandonAudioFocus(songServices);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * On Android O and later with a stored notification, the service goes foreground under id 101,
     * typed as media playback from Android Q; without a notification it only logs. Every path
     * returns START_STICKY, which asks the system to recreate the service after it is killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String message;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = this.notification;
                if (notification != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                    } else {
                        startForeground(101, notification);
                    }
                    return START_STICKY;
                }
                message = "Notification is null. Cannot start foreground service.";
            } else {
                message = "Foreground service is not supported on Android versions below O.";
            }
            Log.e("ForegroundService", message);
            return START_STICKY;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("ForegroundService", "Failed to start foreground service: " + e.getMessage());
            return START_STICKY;
        }
    }
}
