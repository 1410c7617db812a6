/*
 * Three independent routines: kind0 registers a back-press lifecycle observer on an activity,
 * kind1 completes a constraint-tracking worker's result future, and kindOther adds a provider to a
 * Firebase LazySet. Only kindOther reads the target and extra fields; the first two work entirely
 * from their parameters.
 */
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
 * Library internals that R8 merged into MultiActionRunnable, kept verbatim outside the build
 * because they use library-private or unserved members (ComponentActivity's lifecycleRegistry,
 * ConstraintTrackingWorker's lock/areConstraintsUnmet/future, Firebase LazySet's fields); no job
 * reaches them. MultiActionRunnable now throws for these kinds.
 */
final class MultiActionRunnableLibrary {
    public final Object extra;
    public final Object target;

    void kind0(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        // The observer is added to the activity's own lifecycleRegistry, so it receives that
        // activity's lifecycle events from this call on.
        componentActivity.lifecycleRegistry.addObserver(new OnBackPressedLifecycleObserver(componentActivity, onBackPressedDispatcher));
        return;
    }

    void kind1(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture innerFuture) {
        // The flag check and the completion happen under the worker's lock. Unmet constraints
        // give Retry and ignore innerFuture; otherwise the future mirrors innerFuture.
        synchronized (constraintTrackingWorker.lock) {
            if (constraintTrackingWorker.areConstraintsUnmet) {
                SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.future;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new ListenableWorker.Result.Retry());
            } else {
                // setFuture makes future complete however innerFuture completes, including with
                // its failure or cancellation.
                constraintTrackingWorker.future.setFuture(innerFuture);
            }
        }
        return;
    }

    void kindOther() {
        LazySet lazySet = (LazySet) this.target;
        Provider provider = (Provider) this.extra;
        // value starts as the provider and is replaced by provider.get() only on the materialized
        // branch, so that get call runs while lazySet's monitor is held.
        Object value = provider;
        // Until the set is materialized the provider itself is queued.
        synchronized (lazySet) {
            Set set;
            if (lazySet.actualSet == null) {
                set = lazySet.providers;
            } else {
                set = lazySet.actualSet;
                // Once actualSet exists, the resolved value is added rather than the provider; a
                // provider returning X puts X into actualSet.
                value = provider.get();
            }
            set.add(value);
        }
        return;
    }
}
