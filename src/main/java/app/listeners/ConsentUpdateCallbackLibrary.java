/*
 * Holds two unrelated paths. loadAndShowConsentFormIfRequired answers at once when the activity's
 * consent state is resolved; otherwise it builds a DispatchingCallback and an s object around the
 * listener, then either loads a form built from the loader's current source or hands an error with
 * code 3 to the s object. then reads target and argument as a b_2 and a Map and passes them on
 * with the completed task.
 */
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
 * Library internals that R8 merged into ConsentUpdateCallback, kept verbatim outside the build
 * because they use library-private or unserved members (the UMP consent form loader, shrunk
 * androidx.lifecycle.s, a Remote Config fetch-handler continuation over shrunk b_2); no job
 * reaches them. onConsentInfoUpdateSuccess now calls
 * UserMessagingPlatform.loadAndShowConsentFormIfRequired.
 */
final class ConsentUpdateCallbackLibrary {
    /**
     * Read only by then, which casts it to b_2; the consent path ignores both fields.
     */
    public final Object target;
    /**
     * Must be a Map, or the cast in then throws ClassCastException.
     */
    public final Object argument;

    // UserMessagingPlatform.loadAndShowConsentFormIfRequired, as it was inlined.
    void loadAndShowConsentFormIfRequired(LoadingActivity activity, ConsentInfoListener listener) {
        if (ConsentComponents.from(activity).consentState().isResolved()) {
            // The listener is called with null straight away, and no loader, callback or check is
            // touched.
            listener.onFormResult(null);
        } else {
            FormLoader formLoader = ConsentComponents.from(activity).formLoader();

            // The main-thread check runs both before the callbacks are built and again before the
            // form source is read.
            MainThreadCheck.verify();

            DispatchingCallback formCallback = new DispatchingCallback(activity, 11, listener);
            androidx.lifecycle.s result = new androidx.lifecycle.s(listener);

            MainThreadCheck.verify();

            // The source is read from the loader's reference only at this point, after both
            // callbacks exist.
            FormSource availableForm = (FormSource) formLoader.sourceReference.get();

            // Without a form source, nothing is loaded; the result receives a FormException with
            // code 3 instead.
            if (availableForm == null) {
                FormException formException = new FormException("No available form can be built.", 3);
                // On this path the listener gets no direct call; only the s object receives the
                // converted error.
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
