/*
 * Click handler that shows a short toast asking the user to turn on the toggle. It uses the static
 * ActivityEqualizer.mContextnew as context, not the clicked view.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.equalizer.ui.ActivityEqualizer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityEqualizer activityEqualizer = ActivityEqualizer.mContextnew;
        if (activityEqualizer != null) {
            Toast.makeText(activityEqualizer, "Please turn on the toggle to enable it.", Toast.LENGTH_SHORT).show();
        } else {
            // If mContextnew was never set, the click throws UninitializedPropertyAccessException
            // instead of showing the toast.
            Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
            throw null;
        }
    }
}
