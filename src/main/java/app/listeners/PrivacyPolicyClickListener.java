/*
 * A settings click listener whose branch is fixed by kind at construction. Kind 0 builds a VIEW
 * intent for a fixed policy address and hands it to activity.firstLauncher. The other kind touches
 * only the activity's loadingDialog, read at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.equalizer.ui.SettingsActivity;

/**
 * Kind 0 opens the privacy policy page. Any other kind is the star dialog's cross: it closes the
 * dialog.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public PrivacyPolicyClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // No browser: the tap is printed and ignored.
                try {
                    activity.firstLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/privacy")));
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                // A null dialog makes this tap do nothing at all.
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
