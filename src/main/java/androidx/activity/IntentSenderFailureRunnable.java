package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a failed IntentSender launch as a result: the stored code goes first to dispatchResult,
 * the result code is always 0 (Activity.RESULT_CANCELED), and the exception is attached as an
 * extra.
 */
public final class IntentSenderFailureRunnable implements Runnable {
    public final androidx.activity.result.ActivityResultRegistry activity;
    public final IntentSender.SendIntentException exception;
    public final int resultCode;

    public IntentSenderFailureRunnable(androidx.activity.result.ActivityResultRegistry registry, int resultCode, IntentSender.SendIntentException sendIntentException) {
        this.activity = registry;
        this.resultCode = resultCode;
        this.exception = sendIntentException;
    }

    @Override
    public final void run() {
        androidx.activity.result.ActivityResultRegistry registry = this.activity;
        int code = this.resultCode;
        IntentSender.SendIntentException e = this.exception;
        Intrinsics.checkNotNullParameter(registry, "this$0");
        Intrinsics.checkNotNullParameter(e, "$e");
        registry.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e));
    }
}
