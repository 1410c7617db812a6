/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no package registry reachable from this project serves. Written from this app's calls, with
 * only the members it uses. Consent is never required here, so no form is ever shown.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new Info();
        }
        return info;
    }

    /** Shows the consent form only when consent is required and one is available; neither holds here. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation consent = getConsentInformation(activity);
        final FormError error = consent.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                && !consent.isConsentFormAvailable()
                ? new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No consent form is available.")
                : null;
        post(() -> listener.onConsentFormDismissed(error));
    }

    public static void showPrivacyOptionsForm(Activity activity, final ConsentForm.OnConsentFormDismissedListener listener) {
        boolean required = getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        final FormError error = new FormError(FormError.ErrorCode.INVALID_OPERATION,
                required ? "No privacy options form is available." : "Privacy options are not required.");
        post(() -> listener.onConsentFormDismissed(error));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The one consent record of the process; an update finds that consent is not required. */
    private static final class Info implements ConsentInformation {
        /**
         * The status is kept in memory only, so each process starts at UNKNOWN until an update
         * runs; the library stores consent between launches.
         */
        private volatile int consentStatus = ConsentStatus.UNKNOWN;
        private volatile PrivacyOptionsRequirementStatus privacyStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Unlike the library, no server is asked and the parameters are ignored: every update
            // succeeds and onFailure is never called.
            post(() -> {
                consentStatus = ConsentStatus.NOT_REQUIRED;
                privacyStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public boolean canRequestAds() {
            return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyStatus;
        }
    }
}
