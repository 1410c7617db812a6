/*
 * Handles the play, previous, next and exit actions sent from the playback notification and drives
 * the MediaPlayer that SongServices owns. All playback state is shared through static fields of
 * AudioActivity: songList, currentIndex, songService, binding and preparing, which the code treats
 * as true while music plays. A broadcast becomes an index change in advanceIndex, a reload of that
 * track in changeTrack and a restart in resume. SongServices.showNotification refreshes the
 * notification after pause, resume and each track load. Most failures are printed and swallowed
 * rather than thrown.
 */
package com.app.equalizer.service;

import preset.SongItem;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.equalizer.spotify.MediaPlayerErrorListener;
import app.equalizer.spotify.MediaPlayerPreparedListener;

import com.app.equalizer.ui.AudioActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import binding.AudioBinding;

public final class NotificationReceiver extends BroadcastReceiver {
    public static final int initialIndex = 0;

    /**
     * Static helpers shared with SongServices, whose onCompletion calls changeTrack(true) to move
     * on when a track ends.
     */
    public static final class PlaybackControl {
        /**
         * Moves AudioActivity.currentIndex one step with wrap-around. With 5 songs, forward from 4
         * gives 0, and backward from 0 gives 4 (size 5, then decremented). Any exception, such as
         * a null songList, is printed and the index is left unchanged.
         */
        public static void advanceIndex(boolean forward) {
            try {
                int index;
                if (forward) {
                    ArrayList<SongItem> arrayList = AudioActivity.songList;
                    Intrinsics.checkNotNull(arrayList);
                    // The index is not on the last item, so a plain increment is enough and the
                    // wrap below is skipped.
                    if (arrayList.size() - 1 != AudioActivity.currentIndex) {
                        AudioActivity.currentIndex = AudioActivity.currentIndex + 1;
                        return;
                    }
                    index = 0;
                } else {
                    index = AudioActivity.currentIndex;
                    // Starting at size makes the shared decrement below land on the last item.
                    if (index == 0) {
                        ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                        Intrinsics.checkNotNull(arrayList2);
                        index = arrayList2.size();
                    }
                    index--;
                }
                AudioActivity.currentIndex = index;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Switches to the neighbouring track and plays it. The index moves first so that every
         * load below reads the new track. The previous button is shown only for an index above 0,
         * even though previous also wraps from the first track.
         */
        public static void changeTrack(boolean forward) {
            try {
                advanceIndex(forward);
                // preparePlayer already loads and synchronously prepares the new current track;
                // the block below reloads it and shows it on the screen.
                SongServices.PlayerSetup.preparePlayer();
                int index = AudioActivity.currentIndex;
                ArrayList<SongItem> arrayList = AudioActivity.songList;
                Intrinsics.checkNotNull(arrayList);
                // A negative index passes this check and is caught as IndexOutOfBoundsException at
                // get.
                if (index < arrayList.size()) {
                    int trackIndex = AudioActivity.currentIndex;
                    if (trackIndex > 0) {
                        AudioBinding audioBinding = AudioActivity.binding;
                        ImageView imageView = audioBinding != null ? audioBinding.prevButton : null;
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AudioBinding audioBinding2 = AudioActivity.binding;
                        ImageView imageView2 = audioBinding2 != null ? audioBinding2.prevButton : null;
                        if (imageView2 != null) {
                            imageView2.setVisibility(View.GONE);
                        }
                    }
                    ArrayList<SongItem> arrayList2 = AudioActivity.songList;
                    Intrinsics.checkNotNull(arrayList2);
                    SongItem songItem = arrayList2.get(AudioActivity.currentIndex);
                    SongServices songServices = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices);
                    MediaPlayer mediaPlayer = songServices.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    // reset returns the player to its idle state, which setDataSource requires;
                    // prepare then blocks until the file is ready.
                    mediaPlayer.reset();
                    String path = songItem.path;
                    SongServices songServices2 = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices2);
                    MediaPlayer mediaPlayer2 = songServices2.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    mediaPlayer2.setDataSource(path);
                    SongServices songServices3 = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices3);
                    MediaPlayer mediaPlayer3 = songServices3.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.prepare();
                    SongServices songServices4 = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices4);
                    MediaPlayer mediaPlayer4 = songServices4.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.setOnPreparedListener(new MediaPlayerPreparedListener());
                    SongServices songServices5 = AudioActivity.songService;
                    Intrinsics.checkNotNull(songServices5);
                    MediaPlayer mediaPlayer5 = songServices5.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.setOnErrorListener(new MediaPlayerErrorListener());
                    // binding may be null, and each view update is skipped in that case.
                    AudioBinding audioBinding3 = AudioActivity.binding;
                    TextView textView = audioBinding3 != null ? audioBinding3.titleText : null;
                    if (textView != null) {
                        textView.setText(songItem.title);
                    }
                    AudioBinding audioBinding4 = AudioActivity.binding;
                    TextView textView2 = audioBinding4 != null ? audioBinding4.artistText : null;
                    if (textView2 != null) {
                        textView2.setText(songItem.artist);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Playback is resumed whether or not the track switch succeeded
            resume();
        }

        /**
         * Sets preparing so that the next play broadcast pauses, starts the player, and shows the
         * pause image on the in-app button and the playyservice icon in the notification. A null
         * songService raises NullPointerException, which is printed and swallowed.
         */
        public static void resume() {
            try {
                AudioActivity.preparing = true;
                SongServices songServices = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices);
                songServices.mediaPlayer.start();
                SongServices songServices2 = AudioActivity.songService;
                Intrinsics.checkNotNull(songServices2);
                songServices2.showNotification(R.drawable.playyservice);
                AudioBinding audioBinding = AudioActivity.binding;
                ImageView imageView = audioBinding != null ? audioBinding.playPauseButton : null;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.pauseee);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the action strings that SongServices.showNotification attaches to its
     * PendingIntents; an intent with no action does nothing.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.getAction() != null) {
            boolean forward = false;
            if (Intrinsics.areEqual(intent.getAction(), "play")) {
                // The play action toggles: while preparing is true, the player is paused and both
                // play/pause images switch back; otherwise resume starts playback.
                if (AudioActivity.preparing) {
                    try {
                        AudioActivity.preparing = false;
                        SongServices songServices = AudioActivity.songService;
                        Intrinsics.checkNotNull(songServices);
                        songServices.mediaPlayer.pause();
                        SongServices songServices2 = AudioActivity.songService;
                        Intrinsics.checkNotNull(songServices2);
                        songServices2.showNotification(R.drawable.pauseservice);
                        AudioBinding audioBinding = AudioActivity.binding;
                        ImageView imageView = audioBinding != null ? audioBinding.playPauseButton : null;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.playbtnnew);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    PlaybackControl.resume();
                }
            } else {
                // forward starts false and becomes true for next, so previous and next both reach
                // changeTrack with the right direction; exit and unknown actions return before it.
                if (!Intrinsics.areEqual(intent.getAction(), "previous")) {
                    boolean isNext = Intrinsics.areEqual(intent.getAction(), "next");
                    forward = true;
                    if (!isNext) {
                        if (Intrinsics.areEqual(intent.getAction(), "exit")) {
                            Log.e("checkaction", "exitaction");
                            try {
                                Service service = AudioActivity.songService;
                                if (service != null) {
                                    // stopForeground(true) also removes the notification; after
                                    // release the player cannot be reused, and songService is set
                                    // to null.
                                    service.stopForeground(true);
                                    AudioBinding audioBinding2 = AudioActivity.binding;
                                    ImageView imageView2 = audioBinding2 != null ? audioBinding2.playPauseButton : null;
                                    if (imageView2 != null) {
                                        imageView2.setImageResource(R.drawable.playbtnnew);
                                    }
                                    SongServices songServices4 = AudioActivity.songService;
                                    Intrinsics.checkNotNull(songServices4);
                                    songServices4.mediaPlayer.release();
                                    AudioActivity.songService = null;
                                    // The local songServices4 still refers to the service after
                                    // the static field is cleared, and it is passed as the
                                    // focus-change listener whose focus is abandoned.
                                    AudioManager audioManager = SongServices.audioManager;
                                    Intrinsics.checkNotNull(audioManager);
                                    audioManager.abandonAudioFocus(songServices4);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        return;
                    }
                }
                PlaybackControl.changeTrack(forward);
            }
        }
    }
}
