/*
 * Runs when a consent-information update succeeds. It logs, then asks the User Messaging Platform
 * to load and show the consent form if one is required.
 */
package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.LoadingActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * onConsentInfoUpdateSuccess needs a LoadingActivity target and a ConsentInformation argument; a wrong
 * pairing fails the cast.
 */
public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final Object argument;


    public ConsentUpdateCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {

        LoadingActivity activity = (LoadingActivity) this.target;
        ConsentInformation consentInfo = (ConsentInformation) this.argument;


        Log.e(activity.logTag, "onCreate: On Consent Updated ");

        // The ConsentInfoListener gets the same activity and consent object. The platform calls it
        // when the form is dismissed or when no form is needed.
        ConsentInfoListener listener = new ConsentInfoListener(activity, consentInfo);

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);

    }

}
