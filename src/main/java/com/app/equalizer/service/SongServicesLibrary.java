package com.app.equalizer.service;

import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import f0.NotificationBuilder;

import q1.MediaNotificationStyle;

/**
 * Library internals that R8 inlined into SongServices.showNotification: NotificationCompat.Builder's
 * setContentIntent, setSmallIcon, setPriority, setVisibility, setOnlyAlertOnce (over the private
 * setFlag) and setSilent, and MediaStyle.setMediaSession (over MediaSessionCompat's private token
 * holder). Kept verbatim outside the build because it uses library-private members under shrunk
 * names; no job reaches it. SongServices now calls those public setters.
 */
final class SongServicesLibrary {
    static void configure(NotificationBuilder builder, PendingIntent activity, MediaNotificationStyle style, MediaSessionCompat mediaSessionCompat) {
        builder.contentIntent = activity;
        builder.notification.icon = R.drawable.soundbosstermusic;
        style.sessionToken = mediaSessionCompat.a.b;
        builder.priority = 1;
        builder.visibility = 1;
        builder.setFlag(8, true);
        builder.silent = true;
    }
}
