/*
 * Deletes a saved equalizer profile, identified by name, as the body of a coroutine. The adapter's
 * profile repository turns the name into a preset id, and the shared EqualizerDatabase is built
 * lazily if it does not exist yet. The row is then deleted. If the deleted profile was the active
 * one in AudioEffects, the selection falls back to "Default" and is applied to the service. The
 * coroutine then launches SetDefaultProfileCoroutine on the IO dispatcher and clears the cached
 * selected preset.
 */
package app.equalizer.sound;

import android.content.Context;

import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.billing.AudioEffects;
import app.zallabex.SignalStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@DebugMetadata(c = "com.app.equalizer.adapter.SoundEffectsAdapter$deleteProfile$1$1", f = "SoundEffectsAdapter.kt", l = {}, m = "invokeSuspend")
public final class DeleteProfileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies the context and profile repository used here, and is handed on to
    // SetDefaultProfileCoroutine.
    public final SoundEffectsAdapter adapter;
    public final String profileName;

    // The arity of 2 matches Function2: a coroutine scope plus the continuation.
    public DeleteProfileCoroutine(SoundEffectsAdapter soundEffectsAdapter, String profileName, Continuation<? super DeleteProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = soundEffectsAdapter;
        this.profileName = profileName;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries the same adapter and name; the scope
        // argument is not used.
        return (Continuation) new DeleteProfileCoroutine(this.adapter, this.profileName, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body has no suspension points, so one invokeSuspend call runs the whole deletion.
        return ((DeleteProfileCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result rather than Unit.
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNull(adapter.profileRepository);
        Context context = adapter.context;
        SignalStore signalStore = adapter.profileRepository;
        Intrinsics.checkNotNull(signalStore);
        // The id is resolved before the database is touched; that id alone decides which row
        // deleteById removes.
        int presetId = signalStore.findPresetIdByName(adapter.context, profileName);
        Intrinsics.checkNotNullParameter(context, "context");
        // The database is built only when no instance exists, so later calls reuse it. A schema
        // version change drops and recreates the tables instead of failing. If the build throws,
        // the error is only printed, instance stays null and the checkNotNull below throws.
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                databaseBuilder.fallbackToDestructiveMigration();
                databaseBuilder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) databaseBuilder.build();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase);
        equalizerDatabase.getEqPresetModelDao().deleteById(presetId);
        // This is a null-safe equality, so the fallback runs only when the deleted name is exactly
        // the selected one.
        if (Intrinsics.areEqual(AudioEffects.selectedName, profileName)) {
            AudioEffects.selectedName = "Default";
            EqualizerService.useProfile(AudioEffects.selectedName);
            // The foreground service is restarted only if it is already running; deleting a
            // profile never starts it.
            if (ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                ActivityEqualizer.ServiceHelper.startForegroundService();
            }
        }
        // re-apply the default profile after the deletion
        try {
            // The launch is not awaited and runs on another thread. Only a failure of the launch
            // call itself is caught here, not errors thrown inside the launched coroutine.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDefaultProfileCoroutine(adapter, null));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Cleared whether or not the deleted profile was the selected one.
        AudioEffects.selectedPreset = null;
        return Unit.INSTANCE;
    }
}
