/*
 * Writes a confirmation message and its OK listener straight into the params object of an
 * AlertBuilder. The same message string goes into three fields, one field is set to false, and the
 * listener goes into another.
 */
package app.listeners;

import androidx.appcompat.app.AlertController;

import app.dialogs.AlertBuilder;

/**
 * Library internals that R8 merged into EqPresetSaveClickListener, kept verbatim outside the build
 * because they write AlertController's private params (shrunk AlertController.b_2); no job reaches
 * them. The listener now calls AlertDialog.Builder's setTitle, setMessage, setCancelable and
 * setPositiveButton.
 */
final class EqPresetSaveClickListenerLibrary {
    // The confirmation dialog's builder calls as they were inlined.
    void buildConfirmation(AlertBuilder builder, String message, PresetCreatedOkListener okListener) {
        builder.params.d = message;
        // params is read from the builder again for each group of writes, but nothing in between
        // replaces it.
        AlertController.b_2 params = builder.params;
        params.f = message;
        params.k = false;
        AlertController.b_2 buttonParams = builder.params;
        buttonParams.g = message;
        buttonParams.h = okListener;
    }
}
