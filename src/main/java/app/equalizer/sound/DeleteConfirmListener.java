/*
 * Handles a click on the delete confirmation dialog by launching DeleteProfileCoroutine for the
 * captured preset name on an IO-dispatcher scope, then showing a toast from the adapter's context.
 * The adapter and the name are fixed in the constructor, and the index of the clicked button is
 * ignored.
 */
package app.equalizer.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;


import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SoundEffectsAdapter adapter;
    public final String presetName;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        Intrinsics.checkNotNullParameter(presetName, "$presetName");
        // A fresh CoroutineScope is built on each click and not kept anywhere, so nothing here
        // cancels the delete when the dialog or the adapter goes away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProfileCoroutine(adapter, presetName, null));
        Context context = adapter.context;
        // The toast appears right after the delete is launched, before it finishes and whatever
        // its outcome.
        Toast.makeText(context, context.getString(R.string.text_deleted_successfully), Toast.LENGTH_SHORT).show();
    }

    public DeleteConfirmListener(SoundEffectsAdapter adapter, String presetName) {
        this.adapter = adapter;
        this.presetName = presetName;
    }
}
