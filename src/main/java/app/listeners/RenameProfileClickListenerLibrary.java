/*
 * buildSuccess writes title, message, okText and okListener, plus a fixed false, into the one
 * parameter object held by dialogBuilder.a. It builds and shows nothing and returns nothing; it
 * only changes that object in place, so later reads of dialogBuilder.a see these values.
 * okListener is taken as Object and stored without a type check.
 */
package app.listeners;

import androidx.appcompat.app.AlertController;

/**
 * Library internals that R8 merged into RenameProfileClickListener, kept verbatim outside the build
 * because they write AlertController's private params (shrunk AlertController.b_2, m8.b_2); no job
 * reaches them. The listener now calls MaterialAlertDialogBuilder's setTitle, setMessage,
 * setCancelable and setPositiveButton.
 */
final class RenameProfileClickListenerLibrary {
    // The success dialog's builder calls as they were inlined.
    void buildSuccess(m8.b_2 dialogBuilder, String title, String message, String okText, Object okListener) {
        dialogBuilder.a.d = title;
        AlertController.b_2 params = dialogBuilder.a;
        params.f = message;
        params.k = false;
        AlertController.b_2 params2 = dialogBuilder.a;
        params2.g = okText;
        params2.h = okListener;
    }
}
