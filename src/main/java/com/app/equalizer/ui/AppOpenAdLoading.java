/*
 * Activity that shows a loading layout and then hands off to a LoadingRunnable, built with the
 * argument 2 and this activity, posted on the main thread.
 */
package com.app.equalizer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import tasks.LoadingRunnable;

import androidx.appcompat.app.AppCompatActivity;

public final class AppOpenAdLoading extends AppCompatActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before posting so the layout is on screen during the wait.
        setContentView(R.layout.activity_app_open_ad_loading);
        // Continue after a fixed two-second loading screen.
        new Handler(Looper.getMainLooper()).postDelayed(new LoadingRunnable(2, this), 2000L);
    }
}
