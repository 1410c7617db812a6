/*
 * Callback for a tapped song row, passing the song and its list position.
 */
package app.equalizer.sound;

import preset.SongItem;

public interface ItemClickListener {
    void onSongClick(SongItem song, int position);
}
