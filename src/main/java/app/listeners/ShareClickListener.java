/*
 * A settings click listener with two branches fixed by kind. Kind 0 builds a plain-text
 * ACTION_SEND intent whose subject is the app name and whose body adds a store address. That
 * intent is wrapped in an untitled chooser and launched through activity.secondLauncher. The other
 * kind asks for a review and then dismisses the activity's current loadingDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.SettingsActivity;

/**
 * Kind 0 shares the app's name and store link through a chooser. Any other kind is the star
 * dialog's five-star button: it asks for the in-app review and closes the dialog.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ShareClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The body is the app name, a newline, then the store details address ending in
                // id= followed by getPackageName(), so it follows the installed package.
                send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // No app to share with: the tap is printed and ignored.
                try {
                    // A chooser makes the system show the app picker on every share instead of
                    // reusing a default target.
                    activity.secondLauncher.launch(Intent.createChooser(send, null));
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                // The review request comes first, so it is made even when loadingDialog is null.
                activity.requestAppReview();
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
