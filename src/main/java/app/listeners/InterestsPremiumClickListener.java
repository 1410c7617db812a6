/*
 * One click listener class serves two screens, with kind choosing the behaviour. Kind 0 treats the
 * target as InterestsActivity and flips its toggle. Any other kind treats it as PremiumActivity
 * and calls scheduleNavigation. The cast throws a ClassCastException if the target doesn't match
 * the kind.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.PremiumActivity;
import binding.InterestsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InterestsPremiumClickListener implements View.OnClickListener {

    /**
     * 0 selects the interests toggle; every other value selects premium navigation.
     */
    public final int kind;
    public final AppCompatActivity target;

    public InterestsPremiumClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InterestsActivity interestsActivity = (InterestsActivity) this.target;
                InterestsBinding interestBinding = interestsActivity.binding;
                if (interestBinding == null) {
                    // This throws when the binding isn't set yet, so the null assignment after it
                    // never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    interestBinding = null;
                }
                interestBinding.toggle.setChecked(!interestBinding.toggle.isChecked());
                return;
            }

            default:

                PremiumActivity premiumActivity = (PremiumActivity) this.target;

                premiumActivity.scheduleNavigation();
                return;
        }
    }
}
