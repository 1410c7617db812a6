/*
 * Runs one of two jobs chosen by which constructor built it: mode 0 hands a broadcast intent to a
 * BroadcastAdapter and finishes its pending result, while any other mode submits a QueryTask to
 * the measurement service client. The untyped fields are shared by both jobs and cast back in run,
 * so each field's meaning depends on the mode.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import remote.ResultListener;

import measurement.QueryTask;
import measurement.RequestData;
import measurement.ServiceClient;

public final class TaskRunnable implements Runnable {

    /**
     * Set to 0 by the broadcast constructor and 1 by the measurement one; run treats every nonzero
     * value as the measurement job.
     */
    public final int mode;
    public final Object service;

    public final Object target;

    public final Object arg1;

    public final Object arg2;

    public final boolean flag;


    @Override
    public final void run() {

        switch (mode) {
            case 0 -> {

                BroadcastAdapter dispatch = (BroadcastAdapter) this.target;

                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) service;

                Intent intent = (Intent) arg1;

                Context context = (Context) arg2;

                boolean mode = flag;
                dispatch.getClass();
                try {
                    // When the extra carries an Intent, that inner intent goes to
                    // handleWrappedIntent; otherwise the outer intent goes to handleIntent.
                    Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    Intent intent2 = null;
                    if (parcelableExtra instanceof Intent) {
                        intent2 = (Intent) parcelableExtra;
                    }
                    int resultCode = intent2 != null ? dispatch.handleWrappedIntent(context, intent2) : dispatch.handleIntent(context, intent);
                    // The handler's code is reported as the broadcast result only when the flag
                    // was set.
                    if (mode) {
                        pendingResult.setResultCode(resultCode);
                    }
                } finally {
                    // Finishing in finally releases the pending broadcast even if a handler
                    // throws.
                    pendingResult.finish();
                }
            }
            default -> {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) service;
                ServiceClient client = appMeasurementDynamiteService.x.getServiceClient();

                ResultListener listener = (ResultListener) this.target;

                String str = (String) arg1;

                String str2 = (String) arg2;

                boolean enabled = flag;
                // Both checks run before the request is created and the task submitted.
                client.verifyThread();
                client.verifyReady();
                RequestData request = client.createRequest(false);
                client.submit(new QueryTask(client, str, str2, request, enabled, listener));
            }
        }
    }


    public TaskRunnable(BroadcastAdapter broadcastAdapter, Intent intent, Context context, boolean mode, BroadcastReceiver.PendingResult pendingResult) {

        this.mode = 0;
        this.target = broadcastAdapter;
        this.arg1 = intent;
        this.arg2 = context;
        this.flag = mode;
        this.service = pendingResult;
    }

    public TaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultListener listener, String str, String str2, boolean flag) {

        this.mode = 1;
        this.service = appMeasurementDynamiteService;
        this.target = listener;
        this.arg1 = str;
        this.arg2 = str2;
        this.flag = flag;
    }
}
