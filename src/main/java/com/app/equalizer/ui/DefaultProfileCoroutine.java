package com.app.equalizer.ui;

import androidx.activity.d0_2;

import app.billing.AudioEffects;

import app.zallabex.SignalStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import qc.a0_2;
import qc.l0_2;

import app.coroutines.context.n_2;

import wc.c_2;

/**
 * Fills in the default preset name when none is selected, then launches the seek-bar update. The
 * body has no suspension points, so it runs straight through.
 */
@DebugMetadata(c = "com.app.equalizer.ui.ActivityEqualizer$getDefaultProfile$1", f = "ActivityEqualizer.kt", l = {}, m = "invokeSuspend")
public final class DefaultProfileCoroutine extends SuspendLambda implements Function2 {
	public final ActivityEqualizer equalizer;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);

            // Every failure below is printed and swallowed. If adHelper or mContextnew is null,
            // the seek-bar coroutine is not launched.
            try {
                if (AudioEffects.selectedName.length() == 0) {
					SignalStore signalStore = equalizer.adHelper;
					Intrinsics.checkNotNull(signalStore);
                    ActivityEqualizer context = ActivityEqualizer.mContextnew;
                    if (context!=null) {
                    String defaultPreset = signalStore.getDefaultPreset(context).presetName;
                        // A null preset name throws here, so selectedName is never set to null by
                        // this path.
                        Intrinsics.checkNotNullParameter(defaultPreset,"<set-?>");
                        AudioEffects.selectedName=defaultPreset;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                        throw null;
                    }
                }
                c_2 scheduler = l0_2.a;
                d0_2.k(a0_2.a(n_2.a), new ApplySeekBarsCoroutine(null));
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
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DefaultProfileCoroutine(this.equalizer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
