/*
 * Marks the currently selected profile as the default preset in the database. The id of
 * AudioEffects.selectedName is looked up first. When that lookup gives 0, the global selection
 * becomes the empty string. The default flag is cleared with clearDefault and then written with
 * setDefault for the looked-up id. A running foreground service is restarted, and all presets are
 * reloaded through AllPresetEqLoader so the adapter sees the new default.
 */
package app.equalizer.sound;

import android.content.Context;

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

import com.app.equalizer.db.EqualizerDatabase;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.billing.AudioEffects;
import app.zallabex.SignalStore;

@DebugMetadata(c = "com.app.equalizer.adapter.SoundEffectsAdapter$setDefaultProfile$1", f = "SoundEffectsAdapter.kt", l = {}, m = "invokeSuspend")
public final class SetDefaultProfileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies the context and profile repository, and is given to AllPresetEqLoader at the end.
    public final SoundEffectsAdapter adapter;

    public SetDefaultProfileCoroutine(SoundEffectsAdapter soundEffectsAdapter, Continuation<? super SetDefaultProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = soundEffectsAdapter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a new instance for the given continuation, keeping the same adapter.
        return (Continuation) new SetDefaultProfileCoroutine(this.adapter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetDefaultProfileCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignalStore signalStore = adapter.profileRepository;
        Intrinsics.checkNotNull(signalStore);
        // The check below treats 0 as meaning no preset matched the selected name.
        int presetId = signalStore.findPresetIdByName(adapter.context, AudioEffects.selectedName);

        String newDefaultName = AudioEffects.selectedName;

        // If "Rock" resolves to 5, the selection stays "Rock" and preset 5 becomes the default. If
        // it resolves to 0, selectedName becomes "" and setDefault is still called with 0.
        if (presetId == 0) {
            newDefaultName = "";
        }

        AudioEffects.selectedName = newDefaultName;

        Intrinsics.checkNotNull(adapter.profileRepository);
        Context context = adapter.context;

        Intrinsics.checkNotNullParameter(context, "context");
        // The database is built lazily with destructive migration and main-thread queries allowed;
        // a failed build leaves instance null, and checkNotNull below then throws.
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
        // The old flag is cleared before the new one is set; in the reverse order, the clear would
        // wipe the new default.
        equalizerDatabase.getEqPresetModelDao().clearDefault();
        Intrinsics.checkNotNull(adapter.profileRepository);
        Context context2 = adapter.context;

        Intrinsics.checkNotNullParameter(context2, "context");
        if (EqualizerDatabase.instance == null) {
            try {
                Context applicationContext = context2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, EqualizerDatabase.class, "equalizer_fx");
                databaseBuilder.fallbackToDestructiveMigration();
                databaseBuilder.allowMainThreadQueries();
                EqualizerDatabase.instance = (EqualizerDatabase) databaseBuilder.build();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        EqualizerDatabase equalizerDatabase2 = EqualizerDatabase.instance;
        Intrinsics.checkNotNull(equalizerDatabase2);
        // The id written here was resolved before selectedName was changed.
        equalizerDatabase2.getEqPresetModelDao().setDefault(presetId);
        // The service is restarted only if it is already running, so that it picks up the change;
        // it is never started here.
        if (ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
            ActivityEqualizer.ServiceHelper.startForegroundService();
        }

        try {
            // A failed reload is printed and does not undo the database changes above.
            new AllPresetEqLoader(adapter).load();
        } catch (Throwable throwable2) {
            throwable2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
