package app.equalizer.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.activity.d0_2;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;
import qc.a0_2;
import qc.l0_2;
import hc.j_2;

/**
 * Yes button of the delete confirmation. It deletes by the name captured when the menu item was
 * tapped.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ProfilesFragment fragment;
    public final String presetName;

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        ProfilesFragment $this_with = fragment;
        String $presetName = presetName;

        j_2.e($this_with, "this$0");
        j_2.e($presetName, "$presetName");
        d0_2.k(a0_2.a(l0_2.b), new DeleteProfileCoroutine($this_with, $presetName, null));
        Context context = $this_with.context;
        // The toast appears right after the delete is launched, before it finishes and whatever
        // its outcome. 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.text_deleted_successfully), 0).show();
    }

    public DeleteConfirmListener(ProfilesFragment fragment, String presetName) {
        this.fragment = fragment;
        this.presetName = presetName;
    }
}
