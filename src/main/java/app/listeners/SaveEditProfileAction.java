/*
 * A coroutine body that saves an edited equalizer profile and replaces any stored profile with the
 * same name. The coroutine runtime calls invoke, which makes a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend has no suspension points, so the lookup, delete and insert
 * run in one pass on whatever dispatcher launched it. Only after that work is loadEqualizerModels
 * handed to the activity's UI thread.
 */
package app.listeners;

import app.zallabex.SignalStore;
import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.models.EqPresetModel;
import com.app.equalizer.ui.ActivityEqualizer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the bands from the "Edit Profile" dialog under the typed name: a profile already saved
 * under that name is replaced. Then the equalizer's profile list is reloaded on the main thread.
 */
public final class SaveEditProfileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EqPresetModel model;
    public final ActivityEqualizer activity;

    public SaveEditProfileAction(EqPresetModel model, ActivityEqualizer activity, Continuation<? super SaveEditProfileAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SaveEditProfileAction(this.model, this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call gets a new instance; the scope argument goes to create but is not kept.
        return ((SaveEditProfileAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The activity's store is used when set; otherwise a new SignalStore serves this run only,
        // and the activity's field is left null.
        SignalStore store = activity.signalStore != null ? activity.signalStore : new SignalStore();
        // The lookup opens the database when it is not open yet.
        int oldId = store.findPresetIdByName(activity, model.name);
        // Only an id above zero counts as a match; any other value skips straight to the insert.
        if (oldId > 0) {
            // the stored profile keeps its default flag under its new bands
            EqPresetModel current = EqualizerDatabase.instance.getEqPresetModelDao().getDefault();
            // This overwrites whatever isDefault the model arrived with. Example: the current
            // default has id 5 and oldId is 5, so the new row becomes default; a null default, a
            // null id or any other id gives false.
            model.isDefault = current != null && current.id != null && current.id == oldId;
            // Deleting by id before inserting keeps one row per name once both steps complete.
            EqualizerDatabase.instance.getEqPresetModelDao().deleteById(oldId);
        }
        store.insertPreset(activity, model);
        activity.runOnUiThread(activity::loadEqualizerModels);
        return Unit.INSTANCE;
    }
}
