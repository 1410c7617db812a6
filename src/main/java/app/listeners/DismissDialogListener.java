package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the dialog whichever button was pressed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialogInterface throws before dismiss.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
