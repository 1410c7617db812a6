package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.LoadingActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Holds the consent information and the loading screen it reports to.
 */
public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final LoadingActivity activity;

    public ConsentInfoListener(LoadingActivity activityLoading, ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
        this.activity = activityLoading;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        String string;
        String str;
        ConsentInformation consentInformation = this.consentInformation;
        LoadingActivity this$0 = this.activity;
        ConsentInformation consentInfo = consentInformation;
        // Only the log text depends on consentInfo.canRequestAds(). initializeAds runs in both cases, after
        // the log under the formId tag.
        if (consentInfo.canRequestAds()) {
            str = this$0.formId;
            string = "consentForm: inside";
        } else {
            str = this$0.formId;
            string = "consentForm: No Form Display";
        }
        Log.e(str, string);
        this$0.initializeAds();
    }
}
