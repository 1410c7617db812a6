/*
 * Runs when the consent form is dismissed: it logs whether consentInformation now allows ad
 * requests, then asks LoadingActivity to initialize ads whatever the outcome.
 */
package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.LoadingActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Queried only when the form is dismissed, so the log reflects the state after the form
     * closed.
     */
    public final ConsentInformation consentInformation;
    public final LoadingActivity activity;

    public ConsentInfoListener(LoadingActivity activityLoading, ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
        this.activity = activityLoading;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        String message;
        String tag;
        ConsentInformation consentInformation = this.consentInformation;
        LoadingActivity loadingActivity = this.activity;
        // Only the log text depends on consentInformation.canRequestAds(). initializeAds runs in both cases, after
        // the log under the formId tag.
        if (consentInformation.canRequestAds()) {
            tag = loadingActivity.formId;
            message = "consentForm: inside";
        } else {
            tag = loadingActivity.formId;
            message = "consentForm: No Form Display";
        }
        Log.e(tag, message);
        // The error argument is never read, so a form that failed still leads to initializeAds.
        loadingActivity.initializeAds();
    }
}
