/*
 * Shares one click listener between the interests screen and the main screen. The kind fixed at
 * construction chooses the behaviour, and target holds the screen. Kind 0 inverts the interests
 * toggleSwitch. Kind 1 opens PremiumActivityMain only while the main screen's wasPaused flag is
 * false, and that flag lives on MainActivitnewdesign, not here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.app.equalizer.ui.PremiumActivityMain;
import binding.InterestsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 flips the second interest toggle, 1 opens the main premium screen, and any other value
 * does nothing. target must match the kind's type, or the cast fails.
 */
public final class OpenPremiumClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public OpenPremiumClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestBinding = interestsActivity.binding;
                // A null binding raises the uninitialized-property exception, so toggleSwitch is
                // only reached when a binding is set.
                if (interestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    interestBinding = null;
                }
                // The flip is relative to the current state, so two quick taps return the switch
                // to where it started.
                interestBinding.toggleSwitch.setChecked(!interestBinding.toggleSwitch.isChecked());
                return;
            }

            case 1: {
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
                // The premium screen opens only while wasPaused is false. The flag is set before
                // starting, so repeated clicks start nothing until it is cleared.
                if (!mainActivitnewdesign.wasPaused) {
                    mainActivitnewdesign.wasPaused = true;
                    // The main screen is not finished, so Back from the premium screen returns to
                    // it.
                    mainActivitnewdesign.startActivity(new Intent(mainActivitnewdesign, PremiumActivityMain.class));
                }
                return;
            }

            default:
                // No app code uses another kind (a copied Material end-icon click stood here).
                return;
        }
    }
}
