/*
 * Reports a failed IntentSender launch to an ActivityResultRegistry. When run, it dispatches
 * RESULT_CANCELED for the stored request code, with an Intent whose action marks an intent-sender
 * request and whose extra carries the SendIntentException, so the receiver can read the exception
 * from the result data.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderFailureRunnable implements Runnable {
    public final androidx.activity.result.ActivityResultRegistry registry;
    public final IntentSender.SendIntentException exception;
    public final int requestCode;

    public IntentSenderFailureRunnable(androidx.activity.result.ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = sendIntentException;
    }

    @Override
    public final void run() {
        registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
    }
}
