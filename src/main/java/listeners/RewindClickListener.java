/*
 * Forwards every click to a new DialogActionClickListener made from the same target and kind,
 * which holds all of the click behaviour.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogActionClickListener;

/**
 * Kind 0: the music list's previous button; the back-ad, then the previous song
 * (DialogActionClickListener kind 0).
 */
public final class RewindClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public RewindClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A delegate is built per click and not kept.
        new DialogActionClickListener(target, kind).onClick(view);
    }
}
