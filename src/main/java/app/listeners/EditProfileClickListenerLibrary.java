/*
 * Holds two helpers. One writes a custom view straight into an AlertDialog's controller and clears
 * the layout id and the spacing flag, so the view is used as given. The other toggles password
 * masking on the TextView read from a v_2 object and keeps the cursor where it was.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import app.billing.AudioEffects;
import binding.EqualizerBinding;
import binding.FeedbackBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.AudioActivity;
import com.app.equalizer.ui.FeedbackActivity;
import com.app.equalizer.ui.PlayerMedia;
import com.google.firebase.analytics.FirebaseAnalytics;
import d9.v_2;
import hc.Intrinsics;
import preset.EqPresetModel;
import preset.SongItem;

import java.util.ArrayList;

/**
 * Library internals that R8 merged into EditProfileClickListener, kept verbatim outside the build because
 * they use library-private or unserved members (AlertController's fields, the shrunk v_2
 * password-toggle end icon); no job reaches them. Case 0 now calls AlertDialog.setView, and the
 * app creates no EditProfileClickListener of any kind other than 0, 1 and 2.
 */
final class EditProfileClickListenerLibrary
{
    // case 0: AlertDialog.setView as it was inlined.
    void kind0SetView(AlertDialog dialog,ConstraintLayout dialogView)
    {
        // The inflated root is installed directly as the dialog's custom view
        // before show(). The layout id is cleared so the view is used instead
        // of a resource.
        AlertController controller=dialog.mAlert;
        controller.mView=dialogView;
        controller.mViewLayoutResId=0;
        controller.mViewSpacingSpecified=false;
    }

    // Flips f between masked and plain text, and does nothing if f is null.
    void kindDefault(Object target)
    {
        // The cast throws ClassCastException if target is not a v_2.
        v_2 delegate=(v_2)target;
        TextView textView=delegate.f;
        if(null!=textView)
        {
            // The selection end is read before the transformation changes and put back
            // afterwards, so the cursor position survives the toggle. A negative value
            // means there was no selection and is left as is.
            int selectionEnd=textView.getSelectionEnd();
            // passwordHidden is an int used as a flag. It is 1 when the current transformation is
            // a PasswordTransformationMethod and 0 otherwise.
            int passwordHidden=0;
            TextView current=delegate.f;
            if(current!=null)
            {
                if(current.getTransformationMethod() instanceof PasswordTransformationMethod)
                {
                    passwordHidden=1;
                }
                if(passwordHidden!=0)
                {
                    // Removing the transformation shows the characters as typed.
                    delegate.f.setTransformationMethod(null);
                }
                else
                {
                    // Any other transformation, including none, is replaced by the shared password
                    // instance. Example: masked text becomes plain, and plain text becomes masked.
                    delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
            if(selectionEnd>=0)
            {
                // Example: with the cursor after the fourth character, selectionEnd is 4, and the
                // cursor returns to 4 after the toggle.
                delegate.f.setSelection(selectionEnd);
            }
            // delegate.q() runs last, and only on this path where a text view was present.
            delegate.q();
            return;
        }
        return;
    }
}
