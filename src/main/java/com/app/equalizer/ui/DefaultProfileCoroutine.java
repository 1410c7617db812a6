/*
 * Runs as a coroutine body that makes sure a preset name is selected, then hands off the UI
 * update. If AudioEffects.selectedName is empty, the name of the default preset from the
 * activity's SignalStore is stored there. It then launches ApplySeekBarsCoroutine on a
 * main-dispatcher scope, which fills the band bars and preset label. Errors from the lookup or the
 * launch are printed and swallowed.
 */
package com.app.equalizer.ui;

import app.billing.AudioEffects;

import app.zallabex.SignalStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.app.equalizer.ui.ActivityEqualizer$getDefaultProfile$1", f = "ActivityEqualizer.kt", l = {}, m = "invokeSuspend")
public final class DefaultProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// This is the activity whose SignalStore supplies the default preset; it is carried into each
	// copy made by create.
	public final ActivityEqualizer equalizer;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

            try {
                // A preset that is already selected is kept, so the default only fills an empty
                // name.
                if (AudioEffects.selectedName.length() == 0) {
					SignalStore signalStore = equalizer.signalStore;
					// A null SignalStore throws here, and the catch below swallows it, so the
					// launch is skipped too.
					Intrinsics.checkNotNull(signalStore);
                    ActivityEqualizer context = ActivityEqualizer.mContextnew;
                    if (context!=null) {
                        // The default preset lookup needs the static activity instance as its
                        // context argument.
                        AudioEffects.selectedName = signalStore.getDefaultPreset(context).name;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                        throw null;
                    }
                }
                // launch returns at once, and the UI work runs later on the main thread in a new
                // scope not tied to this coroutine. Any failure inside ApplySeekBarsCoroutine
                // stays in that job and is not caught by the catch below.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplySeekBarsCoroutine(null));
            } catch (Throwable th) {
                th.printStackTrace();
            }

        return Unit.INSTANCE;
    }

    public DefaultProfileCoroutine(ActivityEqualizer activityEqualizer, Continuation<? super DefaultProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.equalizer = activityEqualizer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DefaultProfileCoroutine(this.equalizer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Goes through create, so each call gets a fresh instance carrying the same activity.
        return ((DefaultProfileCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
