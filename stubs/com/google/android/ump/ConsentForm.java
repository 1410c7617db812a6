/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no package registry reachable from this project serves. Written from this app's calls, with
 * only the members it uses. Consent is never required here, so no form is ever shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed, or was not needed, without a failure. */
        void onConsentFormDismissed(FormError formError);
    }
}
