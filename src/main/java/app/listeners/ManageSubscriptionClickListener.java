/*
 * Handles two kinds of tap from SettingsActivity in one class, told apart by the kind fixed at
 * construction. Kind 0 sends a view intent for the store's subscription page for this app's
 * package. Other kinds show a thank-you toast and close the activity's loadingDialog when one is
 * set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.equalizer.ui.SettingsActivity;

/**
 * Kind 0 opens the store's subscription page (manage subscription). Any other kind is the star
 * dialog's three-star button: it thanks the user and closes the dialog.
 */
public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ManageSubscriptionClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // No store app or browser: the tap is printed and ignored.
                try {
                    // The package query parameter comes from getPackageName at tap time, so the
                    // page matches the installed application id.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName())));
                } catch (RuntimeException exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                Toast.makeText(activity, "Thanks for your feedback.", Toast.LENGTH_SHORT).show();
                // loadingDialog can be null. In that case only the toast appears and nothing else
                // changes.
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
