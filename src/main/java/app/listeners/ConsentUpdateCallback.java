package app.listeners;

import android.util.Log;

import app.callbacks.DispatchingCallback;
import app.consent.ConsentInfo;
import app.consent.form.ConsentComponents;
import app.consent.form.FormBuilder;
import app.consent.form.FormException;
import app.consent.form.FormHandle;
import app.consent.form.FormLoader;
import app.consent.form.FormSource;
import app.consent.form.MainThreadCheck;
import com.app.equalizer.ui.LoadingActivity;
import app.results.TaskContinuation;
import app.results.TaskResult;

import java.util.Map;

/**
 * onUpdateSuccess needs a LoadingActivity target and a ConsentInfo argument. The then method needs
 * the fetch handler as target and a header Map as argument; a wrong pairing fails the cast.
 */
public final class ConsentUpdateCallback implements ConsentInfo.UpdateSuccessListener, TaskContinuation {
    public final Object target;
    public final Object argument;


    public ConsentUpdateCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onUpdateSuccess() {

        LoadingActivity activity = (LoadingActivity) this.target;
        ConsentInfo consentInfo = (ConsentInfo) this.argument;

        int initialFlag = LoadingActivity.initialFlag;

        Log.e(activity.logTag, "onCreate: On Consent Updated ");

        ConsentInfoListener listener = new ConsentInfoListener(activity, consentInfo);

        // When consent is already resolved, no form is loaded and the listener is called at once
        // with a null error.
        if (ConsentComponents.from(activity).consentState().isResolved()) {
            listener.onFormResult(null);
        } else {
            FormLoader formLoader = ConsentComponents.from(activity).formLoader();

            // The main-thread check runs both before the callbacks are built and again before the
            // form source is read.
            MainThreadCheck.verify();

            DispatchingCallback formCallback = new DispatchingCallback(activity, 11, listener);
            androidx.lifecycle.s result = new androidx.lifecycle.s(listener);

            MainThreadCheck.verify();

            FormSource availableForm = (FormSource) formLoader.sourceReference.get();

            // Without a form source, nothing is loaded; the result receives a FormException with
            // code 3 instead.
            if (availableForm == null) {
                FormException formException = new FormException("No available form can be built.", 3);
                result.g(formException.toFormError());
            } else {
                ((FormHandle) ((FormBuilder) formLoader.builderProvider.get()).setSource(availableForm).build().handleProvider.get()).load(formCallback, result);
            }

        }

    }

    @Override
    public final Object then(TaskResult task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Map customHeaders = (Map) this.argument;
        int[] retryFrequencyInSeconds = com.google.firebase.remoteconfig.internal.b_2.j;
        // The completed task and headers go to the fetch handler, with 0L as the first argument.
        return fetchHandler.b(0L, task, customHeaders);
    }
}
