/*
 * A single click listener serves two screens, picked by the kind passed at construction; target
 * must be the activity type that kind expects, or the cast in onClick throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import com.app.equalizer.ui.InAppLanguageChangeActivity;
import com.app.equalizer.ui.SoundBooster;

/**
 * Kind 1: the language screen's next arrow goes on to the next screen. Any other kind: the sound
 * booster's back arrow leaves through the interstitial step, as its Back does.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public ApplyClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ((InAppLanguageChangeActivity) target).openNextScreen();
            return;
        }
        // Any kind other than 1, including 0, reaches this SoundBooster path.
        SoundBooster soundBooster = (SoundBooster) target;
        ConstraintLayout root = soundBooster.getBinding().loadingAdLayout.root;
        // The BoosterBackPressTask is built over the same booster that is passed to showAd.
        AdManager.getInstance().showAd(soundBooster, "SenderBack", root, new BoosterBackPressTask(soundBooster));
    }
}
