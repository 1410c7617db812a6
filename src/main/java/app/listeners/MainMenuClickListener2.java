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
 * calls u() on target. target must match the kind's type, or the cast fails.
 */
public final class MainMenuClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MainMenuClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                int code = InterestsActivity.CODE_NONE;
                Intrinsics.checkNotNullParameter(interestsActivity, "this$0");
                InterestsBinding interestBinding = interestsActivity.binding;
                if (interestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    interestBinding = null;
                }
                interestBinding.toggleTwo.setChecked(!interestBinding.toggleTwo.isChecked());
                return;
            }

            case 1: {
                MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
                l6.b_2 cachedNativeAd = MainActivitnewdesign.cachedNativeAd;
                Intrinsics.checkNotNullParameter(mainActivitnewdesign, "this$0");
                // The premium screen opens only while wasPaused is false. The flag is set before
                // starting, so repeated clicks start nothing until it is cleared.
                if (!mainActivitnewdesign.wasPaused) {
                    mainActivitnewdesign.wasPaused = true;
                    mainActivitnewdesign.startActivity(new Intent(mainActivitnewdesign, PremiumActivityMain.class));
                }
                return;
            }

            default:

                ((d9.n_2) this.target).u();
                return;
        }
    }
}
