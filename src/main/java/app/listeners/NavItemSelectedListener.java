package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.SettingsActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent-form listener that only logs when the form reports an error. A null error is ignored.
 */
public final class NavItemSelectedListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError menuItemModel) {
        int i = SettingsActivity.NO_FLAGS;
        if (menuItemModel != null) {
            Log.e("TAGasd", "nav Item Clicked: ");
        }
    }
}
