/*
 * Callback for the consent library when the privacy-options form closes. Only a non-null FormError
 * produces output, a single error-level log line, and the error's contents are never read.
 */
package app.listeners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Listener that only logs. A null item is ignored.
 */
public final class PrivacyFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError menuItemModel) {
        if (menuItemModel != null) {
            Log.e("TAGasd", "nav Item Clicked: ");
        }
    }
}
