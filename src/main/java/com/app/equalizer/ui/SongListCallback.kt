/*
 * Takes each song list the view model emits, appends the playable entries to
 * AudioActivity.songList, then schedules a DelayedAdTask.
 */
package com.app.equalizer.ui

import android.os.Handler
import preset.SongItem
import tasks.DelayedAdTask

internal class SongListCallback(private val activity: AudioActivity) : Function1<List<SongItem>, Unit> {

     override operator fun invoke(songs: List<SongItem>) {

        // Only mp3 files with a duration of at least 2 are listed
        for (audio in songs) {
            if (audio != null) {
                // endsWith is case-sensitive, so a path ending in MP3 is dropped.
                val isMp3 = audio.path != null && audio.path!!.endsWith("mp3")
                if (isMp3 && audio.duration >= 2) {
                    AudioActivity.songList!!.add(audio)
                }
            }
        }

        // The no-argument Handler posts on the calling thread's looper, and the task runs 3000 ms
        // later.
        Handler().postDelayed(DelayedAdTask(2, activity), 3000)

    }
}
