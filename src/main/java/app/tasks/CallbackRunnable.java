package app.tasks;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;

import kotlin.jvm.internal.Intrinsics;
import y9.l_2$a;

/**
 * Runs one of three actions on target with one argument, chosen by kind. The argument's type
 * depends on the case.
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
        int kind = this.kind;
        // Every kind other than 0 and 1 takes the completer branch.
        if (kind != 0) {
            if (kind != 1) {
                Runnable runnable = (Runnable) this.target;
                y9.l_2.b_2 completer = (y9.l_2.b_2) this.argument;
                try {
                    // The completer gets w(null) on success or x(e) on any Exception. An Error
                    // escapes uncaught, and the completer receives neither call.
                    runnable.run();
                    ((l_2$a) completer).this$0.w(null);
                    return;
                } catch (Exception e) {
                    ((l_2$a) completer).this$0.x(e);
                    return;
                }
            }
            MainActivitnewdesign mainActivitnewdesign = (MainActivitnewdesign) this.target;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.argument;
            l6.b_2 shared = MainActivitnewdesign.shared;
            Intrinsics.checkNotNullParameter(mainActivitnewdesign, "this$0");
            Intrinsics.checkNotNullParameter(lottieAnimationView, "$a2");
            // Case 1 plays the two_star raw animation in the given LottieAnimationView.
            mainActivitnewdesign.setupLottieAnimation(lottieAnimationView, mainActivitnewdesign, R.raw.two_star);
            return;
        }
        SupportQueryCallback supportQueryCallback = (SupportQueryCallback) this.target;
        String sql = (String) this.argument;
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        Intrinsics.checkNotNullParameter(sql, "$sql");
        supportQueryCallback.getClass();
        throw null;
    }
}
