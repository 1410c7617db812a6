/*
 * A dialog click listener whose onClick ignores its arguments and does nothing.
 */
package app.equalizer.sound;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
