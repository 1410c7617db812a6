/*
 * Opens a popup of profile actions anchored at a preset row's menu icon. It passes the preset, its
 * position and the popup to ProfileMenuItemListener, which handles the chosen item. A debounce
 * kept on the adapter drops rapid repeat taps.
 */
package app.equalizer.sound;

import android.os.SystemClock;
import android.view.View;
import android.widget.PopupMenu;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.models.EqPresetModel;

public final class ProfileMenuListener implements View.OnClickListener {
    public final SoundEffectsAdapter adapter;
    public final SoundEffectsAdapter.ProfileViewHolder holder;
    public final EqPresetModel profile;
    public final int position;

    public ProfileMenuListener(
            int position,
            SoundEffectsAdapter.ProfileViewHolder holder,
            SoundEffectsAdapter adapter,
            EqPresetModel profileModel
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.profile = profileModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // Clicks within 1000 ms of the last accepted one are ignored. The timestamp lives on the
        // adapter, so the lockout spans every row. elapsedRealtime is unaffected by wall-clock
        // changes.
        if (SystemClock.elapsedRealtime() - adapter.lastClickTime < 1000L) return;

        // Updated only when a tap is accepted. With taps every 600 ms, the taps at 0 and 1200 open
        // menus and the one at 600 is dropped (600 < 1000).
        adapter.lastClickTime = SystemClock.elapsedRealtime();
        // Anchoring on the row's icon places the popup at that icon.
        PopupMenu popup = new PopupMenu(adapter.context, holder.binding.ivPopupMenu);
        popup.getMenuInflater().inflate(R.menu.profiles_menu, popup.getMenu());
        // The position is the one given when this listener was built; it is not re-read at click
        // time.
        popup.setOnMenuItemClickListener(new ProfileMenuItemListener(adapter, profile, position, popup));
        popup.show();
    }
}
