package app.tasks;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of three actions on target with one argument, chosen by kind. The argument's type
 * depends on the case.
 * Only kind 1 (the two-star rating animation) is posted by the app.
 */
public final class CallbackRunnable implements Runnable {
    public final Object argument;
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 and 2+ were library callbacks (a query callback, a scheduled future's
        // completer) that no code here posts, and throw.
        if (kind != 0) {
            if (kind != 1) {
                Runnable runnable = (Runnable) this.target;
                throw null;
            }
            MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.argument;
            Intrinsics.checkNotNullParameter(lottieAnimationView, "$a2");
            // Case 1 plays the two_star raw animation in the given LottieAnimationView.
            mainActivitnewdesign.setupLottieAnimation(lottieAnimationView, mainActivitnewdesign, R.raw.two_star);
            return;
        }
        Object supportQueryCallback = this.target;
        String sql = (String) this.argument;
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        Intrinsics.checkNotNullParameter(sql, "$sql");
        supportQueryCallback.getClass();
        throw null;
    }
}
