/*
 * A settings click listener with two branches fixed by kind at construction. Kind 0 starts
 * InAppLanguageChangeActivity with the boolean extra isFromHome set to true, without finishing the
 * settings activity. The other kind asks for a review and then closes whatever loadingDialog the
 * activity holds at that moment.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.equalizer.ui.InAppLanguageChangeActivity;
import com.app.equalizer.ui.SettingsActivity;

/**
 * Kind 0 opens the language screen as reached from home. Any other kind is the star dialog's
 * four-star button: it asks for the in-app review and closes the dialog.
 */
public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsNavigationClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, InAppLanguageChangeActivity.class);
                intent.putExtra("isFromHome", true);
                activity.startActivity(intent);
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
