/*
 * Kind 2 drives a loading screen from LoadingActivity's progress field. Below 100, it mirrors the
 * value in the progress bar and a percentage label. From 100 up, it pins the bar at 100 and
 * decides whether to hide the label and the progress layout. That decision reads shared state:
 * ApplicationMainController.isPurchased, plus the isOpenAdViewedOnce and isOpenAdViewedTwice flags
 * in the AppPreferences singleton. Kinds 0, 1, 3 and the default end in throw null after their
 * casts and checks.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.LoadingActivity;
import com.app.equalizer.ui.PremiumActivityMain;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.billing.AppPreferences;
import app.billing.InAppPurchaseUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated actions on target, chosen by kind. Target must match the type that
 * the chosen case casts to.
 * The app posts kinds 2 (splash progress) and 4 (re-lays out a text field); the others, stripped
 * library callbacks and a leftover of an older premium screen, stand in StatusRunnableLibrary and throw.
 */
public final class StatusRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Cast without a prior null check: LoadingActivity for kind 2, PremiumActivityMain for 3,
     * TextInputLayout for 4, and FirebaseMessaging for 5 and up or for negative kinds.
     */
    public final Object target;

    public StatusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Object supportQueryCallback = this.target;
                Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
                supportQueryCallback.getClass();
                throw null;
            case 1:
                throw null;
            case 2:
                LoadingActivity loadingActivity = (LoadingActivity) this.target;
                // The try spans all of kind 2, so an unset binding, which throws
                // UninitializedPropertyAccessException, is printed and the case simply returns.
                try {
                    int progress = loadingActivity.progress;
                    // Example: progress 57 sets the bar to 57 and the label to 57 %. The label
                    // re-reads the field rather than using this local copy.
                    if (progress < 100) {
                        binding.LoadingBinding loadingBinding = loadingActivity.binding;
                        if (loadingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding.progressBar.setProgress(progress);
                        binding.LoadingBinding loadingBinding2 = loadingActivity.binding;
                        if (loadingBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding2.progressText.setText(loadingActivity.progress + " %");
                        return;
                    }
                    binding.LoadingBinding loadingBinding3 = loadingActivity.binding;
                    if (loadingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any progress of 100 or more shows as 100; 130, for example, shows as 100.
                    loadingBinding3.progressBar.setProgress(100);
                    // When isPurchased is set, the preference flags are not read and only the
                    // visibility rule below decides.
                    if (ApplicationMainController.isPurchased) {
                        binding.LoadingBinding loadingBinding4 = loadingActivity.binding;
                        if (loadingBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE. While the layout is still VISIBLE or INVISIBLE, the case
                        // returns without hiding anything. Only a layout that is already gone gets
                        // the bar, label and layout set again.
                        if (loadingBinding4.progressLayout.getVisibility() != 8) {
                            return;
                        }
                        binding.LoadingBinding loadingBinding5 = loadingActivity.binding;
                        if (loadingBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding5.progressBar.setProgress(100);
                        binding.LoadingBinding loadingBinding6 = loadingActivity.binding;
                        if (loadingBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding6.progressText.setVisibility(8);
                        binding.LoadingBinding loadingBinding7 = loadingActivity.binding;
                        if (loadingBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding7.progressLayout.setVisibility(8);
                        return;
                    }
                    // The preferences singleton is created here, with the activity as its context,
                    // if no instance exists yet.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(loadingActivity);
                    }
                    AppPreferences preferences = AppPreferences.instance;
                    Intrinsics.checkNotNull(preferences);
                    // viewedTwice ends true only when both flags are true. When isOpenAdViewedOnce
                    // is false, the second flag is not read at all.
                    boolean viewedTwice = false;
                    if (preferences.getBoolean("isOpenAdViewedOnce")) {
                        if (AppPreferences.instance == null) {
                            AppPreferences.instance = new AppPreferences(loadingActivity);
                        }
                        AppPreferences preferencesAgain = AppPreferences.instance;
                        Intrinsics.checkNotNull(preferencesAgain);
                        viewedTwice = preferencesAgain.getBoolean("isOpenAdViewedTwice");
                    }
                    // Example: Once true and Twice false, or Once false, give viewedTwice false,
                    // so the label and layout are hidden now whatever their current visibility.
                    if (!viewedTwice) {
                        binding.LoadingBinding loadingBinding8 = loadingActivity.binding;
                        if (loadingBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding8.progressBar.setProgress(100);
                        binding.LoadingBinding loadingBinding9 = loadingActivity.binding;
                        if (loadingBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding9.progressText.setVisibility(View.GONE);
                        binding.LoadingBinding loadingBinding10 = loadingActivity.binding;
                        if (loadingBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingBinding10.progressLayout.setVisibility(View.GONE);
                        return;
                    }
                    // With both flags true, the purchased rule applies: hiding happens only if the
                    // layout is already gone.
                    binding.LoadingBinding loadingBinding11 = loadingActivity.binding;
                    if (loadingBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (loadingBinding11.progressLayout.getVisibility() != View.GONE) {
                        return;
                    }
                    binding.LoadingBinding loadingBinding12 = loadingActivity.binding;
                    if (loadingBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loadingBinding12.progressBar.setProgress(100);
                    binding.LoadingBinding loadingBinding13 = loadingActivity.binding;
                    if (loadingBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loadingBinding13.progressText.setVisibility(View.GONE);
                    binding.LoadingBinding loadingBinding14 = loadingActivity.binding;
                    if (loadingBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loadingBinding14.progressLayout.setVisibility(View.GONE);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                PremiumActivityMain premiumActivityMain = (PremiumActivityMain) this.target;
                binding.PremiumBinding premiumBinding = PremiumActivityMain.binding;
                // A null target fails this check; any other target reaches throw null.
                Intrinsics.checkNotNullParameter(premiumActivityMain, "this$0");
                throw null;
            // getEditText() returns null when the layout holds no EditText, and requestLayout()
            // then throws NullPointerException outside any try.
            case 4:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            default:
                // A target that is not a FirebaseMessaging fails this cast with ClassCastException
                // before the throw.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                throw null;
        }
    }
}
