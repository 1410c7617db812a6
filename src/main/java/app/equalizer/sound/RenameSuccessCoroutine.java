/*
 * Shows a non-cancelable success dialog after a profile rename, using the adapter's context and
 * string resources. RenameProfileCoroutine starts it on the main dispatcher, because the dialog
 * must be created and shown on the main thread. Any failure while building or showing the dialog
 * is printed and swallowed, so the coroutine still completes normally.
 */
package app.equalizer.sound;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.app.equalizer.adapter.SoundEffectsAdapter$renameProfile$1$1$1", f = "SoundEffectsAdapter.kt", l = {}, m = "invokeSuspend")
public final class RenameSuccessCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Supplies the context for the dialog and its strings, and is passed to the OK button's
    // handler.
    public final SoundEffectsAdapter adapter;

    public RenameSuccessCoroutine(SoundEffectsAdapter soundEffectsAdapter, Continuation<? super RenameSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = soundEffectsAdapter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a new instance for the given continuation, keeping the same adapter.
        return (Continuation) new RenameSuccessCoroutine(this.adapter, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RenameSuccessCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(adapter.context);
            materialAlertDialogBuilder.setTitle(adapter.context.getString(R.string.text_success));
            materialAlertDialogBuilder.setMessage(adapter.context.getString(R.string.text_renamed_success));
            // With cancel disabled, only the OK button closes the dialog, not the back key or a
            // touch outside it.
            materialAlertDialogBuilder.setCancelable(false);
            // Clicks on OK are handled by DialogClickListener, which is given the adapter.
            materialAlertDialogBuilder.setPositiveButton(adapter.context.getString(R.string.title_ok), new DialogClickListener(0, adapter));
            // create() must come before show(); the builder alone does not display anything.
            materialAlertDialogBuilder.create().show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
