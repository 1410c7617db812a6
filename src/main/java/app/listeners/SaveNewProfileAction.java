/*
 * A coroutine body that stores a newly added equalizer profile and then refreshes the screen's
 * list. Unlike the edit path, nothing here looks up or removes an existing profile with the same
 * name; the model goes to insertPreset as it is. invoke builds a fresh instance through create and
 * runs invokeSuspend once, with no suspension point before the reload is posted.
 */
package app.listeners;

import app.zallabex.SignalStore;
import com.app.equalizer.models.EqPresetModel;
import com.app.equalizer.ui.ActivityEqualizer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the profile from the "Add Profile" dialog, then reloads the equalizer's profile list on
 * the main thread.
 */
public final class SaveNewProfileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EqPresetModel model;
    public final ActivityEqualizer activity;

    public SaveNewProfileAction(EqPresetModel model, ActivityEqualizer activity, Continuation<? super SaveNewProfileAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SaveNewProfileAction(this.model, this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveNewProfileAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(result);
        // The activity's store is used when present; otherwise a new SignalStore serves only this
        // insert.
        SignalStore store = activity.signalStore != null ? activity.signalStore : new SignalStore();
        store.insertPreset(activity, model);
        // runOnUiThread runs the reload at once when already on the main thread and posts it
        // otherwise; either way it follows the insert.
        activity.runOnUiThread(activity::loadEqualizerModels);
        return Unit.INSTANCE;
    }
}
