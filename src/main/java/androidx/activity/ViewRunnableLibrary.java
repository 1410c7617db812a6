/*
 * Two routines act on a dialog or the stored target. kind1 casts the target to DeferredToggle and
 * switches it with apply(false), and kind3SetView places the rename-profile layout straight into
 * an AlertDialog's controller fields. The entry points are separate, none calls another, and a
 * wrong target type fails its cast with ClassCastException.
 */
package androidx.activity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.DeferredToggle;
import androidx.constraintlayout.widget.ConstraintLayout;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import binding.EqualizerBinding;
import binding.PremiumBinding;
import binding.RenameProfileBinding;
import com.app.equalizer.service.EqualizerService;
import com.app.equalizer.ui.ActivityEqualizer;
import com.app.equalizer.ui.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.DismissDialogClickListener;
import app.listeners.RenameProfileClickListener;
import preset.EqPresetModel;
import app.billing.AudioEffects;
import app.billing.InAppPurchaseUtils;
import tasks.DeferredTask;

/**
 * Library internals that R8 merged into ViewRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (AlertController's fields, the shrunk
 * DeferredToggle and DeferredTask); no job reaches them. ViewRunnable now throws for kinds 1
 * and 2, and kind 3 calls AlertDialog.setView.
 */
final class ViewRunnableLibrary {
    public final Object target;

    void kind1() {
        ((DeferredToggle) this.target).apply(false);
    }

    void kind2() {
        final  DeferredTask deferredTask = (DeferredTask) this.target;
        Intrinsics.checkNotNullParameter(deferredTask, "this$0");
        throw null;
    }

    // kind 3: AlertDialog.setView as it was inlined.
    void kind3SetView(AlertDialog dialog, RenameProfileBinding renameBinding) {
        // root is the binding's top-level ConstraintLayout, which becomes the dialog's custom
        // content.
        ConstraintLayout root = renameBinding.root;
        // The custom view is set on the controller before show(), so the dialog
        // uses this layout without extra spacing.
        AlertController controller = dialog.mAlert;
        controller.mView = root;
        // With the layout resource id set to 0, mView alone supplies the custom content, and no
        // layout resource is inflated in its place.
        controller.mViewLayoutResId = 0;
        controller.mViewSpacingSpecified = false;
    }
}
