/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no package registry reachable from this project serves. Written from this app's calls, with
 * only the members it uses. Consent is never required here, so no form is ever shown.
 */
package com.google.android.ump;

public class FormError {
    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INVALID_OPERATION = 3;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
