package androidx.activity;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.LazySet;
import com.google.firebase.inject.Provider;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds a back-press lifecycle observer, 1 completes a constraint-tracking worker's future,
 * 2 starts a Lottie animation, and any other value adds a provider to a LazySet. The constructor
 * takes target first, unlike the sibling runnables.
 */
public final class MultiActionRunnable implements Runnable {

    public final int kind;
    public final Object extra;
    public final Object target;

    public MultiActionRunnable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            ComponentActivity componentActivity = (ComponentActivity) this.target;
            final OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.extra;
            Intrinsics.checkNotNullParameter(componentActivity, "this$0");
            Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "$dispatcher");
            componentActivity.lifecycleRegistry.addObserver(new OnBackPressedLifecycleObserver(componentActivity, onBackPressedDispatcher));
            return;
        }
        if (this.kind == 1) {
            ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
            ListenableFuture innerFuture = (ListenableFuture) this.extra;
            Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
            Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
            // The flag check and the completion happen under the worker's lock. Unmet constraints
            // give Retry and ignore innerFuture; otherwise the future mirrors innerFuture.
            synchronized (constraintTrackingWorker.lock) {
                if (constraintTrackingWorker.areConstraintsUnmet) {
                    SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Retry());
                } else {
                    constraintTrackingWorker.future.setFuture(innerFuture);
                }
            }
            return;
        }
        if (this.kind != 2) {
            LazySet lazySet = (LazySet) this.target;
            Provider provider = (Provider) this.extra;
            Object value = provider;
            // Until the set is materialized the provider itself is queued.
            synchronized (lazySet) {
                Set set;
                if (lazySet.actualSet == null) {
                    set = lazySet.providers;
                } else {
                    set = lazySet.actualSet;
                    value = provider.get();
                }
                set.add(value);
            }
            return;
        }
        final MainActivitnewdesign activity = (MainActivitnewdesign) this.target;
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) this.extra;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$a5");
        // Plays the five-star animation on the given view.
        activity.setupLottieAnimation(lottieAnimationView, activity, R.raw.five_star);
    }
}
