/*
 * Consent failure callback that logs the form error's message under the activity's logTag and then
 * continues with that activity's initializeAds.
 */
package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.LoadingActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent update still lets the splash go on: the ads are set up as after a success.
 */
public final class ConsentFailureCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final LoadingActivity activity;

    public ConsentFailureCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.e(activity.logTag, "onCreate: Consent update failed " + formError.getMessage());
        // Called after logging, so the message is written even if ad setup throws.
        activity.initializeAds();
    }
}
