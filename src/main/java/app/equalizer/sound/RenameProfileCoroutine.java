/*
 * Renames a stored equalizer profile inside a coroutine. The old name is turned into a preset id,
 * and the new name is read from the rename dialog's text field. The shared database is opened
 * lazily if needed, and that row's name is updated. All presets are then reloaded through
 * AllPresetEqLoader, and RenameSuccessCoroutine is launched on the main dispatcher to confirm to
 * the user.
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

import androidx.room.Room;
import androidx.room.RoomDatabase;

import binding.RenameProfileBinding;
import app.zallabex.SignalStore;

@DebugMetadata(c = "com.app.equalizer.adapter.SoundEffectsAdapter$renameProfile$1$1", f = "SoundEffectsAdapter.kt", l = {}, m = "invokeSuspend")
public final class RenameProfileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SoundEffectsAdapter adapter;
    // The text field is read when the coroutine runs, not when it is constructed, so the latest
    // input is used.
    public final RenameProfileBinding binding;
    public final String profileName;

    public RenameProfileCoroutine(SoundEffectsAdapter soundEffectsAdapter, String profileName, RenameProfileBinding renameProfileBinding, Continuation<? super RenameProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = soundEffectsAdapter;
        this.profileName = profileName;
        this.binding = renameProfileBinding;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies all three captured values into a new instance bound to the given continuation.
        return (Continuation) new RenameProfileCoroutine(this.adapter, this.profileName, this.binding, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body never suspends, so this call performs the whole rename.
        return ((RenameProfileCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNull(adapter.profileRepository);
        Context context = adapter.context;
        SignalStore signalStore = adapter.profileRepository;
        Intrinsics.checkNotNull(signalStore);
        // The lookup uses the old name, so it must happen before the row is renamed.
        int presetId = signalStore.findPresetIdByName(adapter.context, profileName);
        // The text is stored as entered; nothing here checks it for emptiness or for clashes with
        // other profile names.
        String newName = String.valueOf(binding.nameInput.getText());
        Intrinsics.checkNotNullParameter(context, "context");
        // The database is built lazily with destructive migration and main-thread queries allowed.
        // A failed build is only printed, and the checkNotNull below then throws before any
        // update.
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
        // The new name comes first and the id second, in the argument order updateName expects.
        equalizerDatabase.getEqPresetModelDao().updateName(newName, presetId);

        try {
            // The reload runs after the update so it sees the new name. If it fails, the error is
            // printed and the success dialog is still shown.
            new AllPresetEqLoader(adapter).load();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // the confirmation dialog has to be shown on the main thread
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameSuccessCoroutine(adapter, null));
        return Unit.INSTANCE;
    }
}
