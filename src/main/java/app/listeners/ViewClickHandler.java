/*
 * Kind-keyed click listener: the int picks the branch at click time, and the Object target is cast
 * to that branch's activity type. A kind paired with the wrong target therefore throws
 * ClassCastException on click. Kind 1 checks connectivity only after dismissing, so footer
 * visibility follows the network state at the moment of the click.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.billing.Permissions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import binding.InterestsBinding;
import binding.MainBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler chosen by kind. Kind 0 flips the interests toggle, kind 1 closes the exit dialog
 * and updates the footer; no app code uses another kind.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View footerView = null;
        switch(kind) {
            case 0:
                InterestsActivity interestsActivity = (InterestsActivity) target;
                InterestsBinding binding = interestsActivity.binding;
                if (binding != null) {
                    CompoundButton compoundButton = binding.toggle;
                    // setChecked fires the toggle's own change listener, if one is set, just as a
                    // user tap would.
                    compoundButton.setChecked(!compoundButton.isChecked());
                    return;
                }
                // A null binding throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) target;
                BottomSheetDialog loadingDialog = mainActivitnewdesign.exitDialog;
                // exitDialog may be null, for example if it was never created; the footer update
                // still runs.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (Permissions.isNetworkAvailable(mainActivitnewdesign)) {
                    MainBinding binding2 = mainActivitnewdesign.getBinding();
                    if (binding2 != null) {
                        footerView = binding2.adContainer;
                    }
                    // A null binding or adContainer ends the click without changing any view.
                    if (footerView == null) {
                        return;
                    }
                    footerView.setVisibility(View.VISIBLE);
                    return;
                }
                // When offline, the same container is hidden instead, again only if the binding
                // and the view exist.
                MainBinding binding3 = mainActivitnewdesign.getBinding();
                if (binding3 != null) {
                    footerView = binding3.adContainer;
                }
                if (footerView == null) {
                    return;
                }
                footerView.setVisibility(View.GONE);
                return;
            default:
                // A copied Material end-icon branch that no app code reaches stood here.
                return;
        }
    }
}
