/*
 * On a click, asks the shared AdManager to showAd for the booster screen under the "SenderBack"
 * key, with that screen's loading-ad layout and a BoosterPreset200Task as the task to carry out.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.equalizer.ui.SoundBooster;

import ads.AdManager;
import app.listeners.BoosterPreset200Task;

/**
 * Kind 1: the volume booster's 200 row; the back-ad first, then BoosterPreset200Task sets the level.
 */
public final class PresetClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public PresetClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // target must be a SoundBooster or the cast throws ClassCastException.
        SoundBooster soundBooster = (SoundBooster) target;
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager.instance.showAd(soundBooster, "SenderBack", soundBooster.getBinding().loadingAdLayout.root,
                new BoosterPreset200Task(soundBooster));
    }
}
