/*
 * One click listener serves two settings buttons, and kind, fixed at construction, picks the
 * branch in onClick. The activity is held for the listener's whole life. It supplies the context
 * for the consent form or the toast, and it holds the loadingDialog field. That field is read at
 * click time, not when the listener is built, so the second branch dismisses whatever dialog the
 * activity holds at that moment.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.app.equalizer.ui.SettingsActivity;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 0 reopens the consent form. Any other kind thanks the user and closes loadingDialog.
 */
public final class PrivacyOptionsClickListener implements View.OnClickListener
{
    public final SettingsActivity activity;
    public final int kind;
    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                SettingsActivity settingsActivity=activity;
                // A new dismiss listener is built on every click; it has no fields, so a shared
                // instance would behave the same.
                PrivacyFormDismissListener onConsentFormDismissedListener=new PrivacyFormDismissListener();
                // The privacy-options form goes through the consent library, which reports to the
                // listener when the form closes or cannot be shown.
                UserMessagingPlatform.showPrivacyOptionsForm(settingsActivity,onConsentFormDismissedListener);
                return;
            }
            default:
            {
                SettingsActivity settingsActivity=activity;
                // 0 is Toast.LENGTH_SHORT. When loadingDialog is null, only the toast appears.
                Toast.makeText(settingsActivity,"Thanks for your feedback.",Toast.LENGTH_SHORT).show();
                Dialog dialog=settingsActivity.loadingDialog;
                if(null!=dialog)
                {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }

    public PrivacyOptionsClickListener(SettingsActivity settingsActivity,int kind)
    {
        this.kind=kind;
        this.activity=settingsActivity;
    }
}
