/*
 * Forwards every click to a fresh BackActionClickListener built from the same target and kind, so
 * the click behaviour lives entirely in that class.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BackActionClickListener;

/**
 * Kind 0: the music list's next button; the back-ad, then the next song (BackActionClickListener kind 0).
 */
public final class NextClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public NextClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // No delegate is kept between clicks.
        new BackActionClickListener(target, kind).onClick(view);
    }
}
