/*
 * Runs as a coroutine body that first checks whether the equalizer service is running and, if so,
 * posts the service notification and copies the shared band levels into the five band bars of the
 * equalizer screen. Afterwards it shows the selected preset name, if one is set. It reads only
 * static state: the activity instance, its view binding, and the AudioEffects fields
 * equalizerState and selectedName. DefaultProfileCoroutine launches it on a main-dispatcher scope,
 * and it has no suspension point, so one call to invokeSuspend runs it to completion.
 */
package com.app.equalizer.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.billing.AudioEffects;

import com.app.equalizer.service.EqualizerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import preset.EqBandsModel;

import binding.EqualizerBinding;

/**
 * A two-argument suspend lambda with no captured state, so each instance is interchangeable.
 */
@DebugMetadata(c = "com.app.equalizer.ui.ActivityEqualizer$getDefaultProfile$1$1", f = "ActivityEqualizer.kt", l = {}, m = "invokeSuspend")
public final class ApplySeekBarsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so the only result it sees is the initial Unit; a failure
        // result would be rethrown here.
        ResultKt.throwOnFailure(result);
            // When the service is not running, the notification and band bars are skipped, but the
            // preset-name step below still runs.
            if (ActivityEqualizer.ServiceHelper.isServiceRunning(EqualizerService.class)) {
                // A fresh EqualizerService object is constructed only to call showNotification
                // with the activity as its argument.
                EqualizerService service = new EqualizerService();
                ActivityEqualizer context = ActivityEqualizer.mContextnew;
                // A null activity reference throws UninitializedPropertyAccessException naming
                // mContextnew, so neither the band bars nor the preset name are updated in that
                // case.
                if (context!=null) {
                    service.showNotification(context);
                    EqualizerBinding binding2 = ActivityEqualizer.binding;
                    // A missing binding or bar skips just this band; the other bands are still
                    // tried.
                    ProgressBar progressBar = binding2 != null ? binding2.bandBar1 : null;
                    if (progressBar != null) {
                        EqBandsModel eqBandsModel = AudioEffects.equalizerState;
                        // A null equalizerState throws NullPointerException here, ending the
                        // coroutine before the remaining bands and the preset name.
                        Intrinsics.checkNotNull(eqBandsModel);
                        ArrayList<String> seekBarsProgress = eqBandsModel.getBandLevels();
                        Intrinsics.checkNotNull(seekBarsProgress);
                        // List index 0 feeds bandBar1, 1 feeds bandBar2 and so on up to 4, so the
                        // list needs at least five entries or get throws
                        // IndexOutOfBoundsException.
                        String level = seekBarsProgress.get(0);
                        Intrinsics.checkNotNullExpressionValue(level, "eqBandsModel!!.seekBarsProgress!![0]");
                        // Each entry must be a decimal integer string: "15" sets progress 15,
                        // while "abc" throws NumberFormatException; ProgressBar clamps values
                        // outside its range.
                        progressBar.setProgress(Integer.parseInt(level));
                    }
                    EqualizerBinding binding3 = ActivityEqualizer.binding;
                    // The same null-safe pattern as band 1, using list index 1.
                    ProgressBar progressBar2 = binding3 != null ? binding3.bandBar2 : null;
                    if (progressBar2 != null) {
                        EqBandsModel eqBandsModel2 = AudioEffects.equalizerState;
                        Intrinsics.checkNotNull(eqBandsModel2);
                        ArrayList<String> seekBarsProgress2 = eqBandsModel2.getBandLevels();
                        Intrinsics.checkNotNull(seekBarsProgress2);
                        String level = seekBarsProgress2.get(1);
                        Intrinsics.checkNotNullExpressionValue(level, "eqBandsModel!!.seekBarsProgress!![1]");
                        progressBar2.setProgress(Integer.parseInt(level));
                    }
                    EqualizerBinding binding4 = ActivityEqualizer.binding;
                    // Band 3 reads list index 2.
                    ProgressBar progressBar3 = binding4 != null ? binding4.bandBar3 : null;
                    if (progressBar3 != null) {
                        EqBandsModel eqBandsModel3 = AudioEffects.equalizerState;
                        Intrinsics.checkNotNull(eqBandsModel3);
                        ArrayList<String> seekBarsProgress3 = eqBandsModel3.getBandLevels();
                        Intrinsics.checkNotNull(seekBarsProgress3);
                        String level = seekBarsProgress3.get(2);
                        Intrinsics.checkNotNullExpressionValue(level, "eqBandsModel!!.seekBarsProgress!![2]");
                        progressBar3.setProgress(Integer.parseInt(level));
                    }
                    EqualizerBinding binding5 = ActivityEqualizer.binding;
                    // Band 4 reads list index 3.
                    ProgressBar progressBar4 = binding5 != null ? binding5.bandBar4 : null;
                    if (progressBar4 != null) {
                        EqBandsModel eqBandsModel4 = AudioEffects.equalizerState;
                        Intrinsics.checkNotNull(eqBandsModel4);
                        ArrayList<String> seekBarsProgress4 = eqBandsModel4.getBandLevels();
                        Intrinsics.checkNotNull(seekBarsProgress4);
                        String level = seekBarsProgress4.get(3);
                        Intrinsics.checkNotNullExpressionValue(level, "eqBandsModel!!.seekBarsProgress!![3]");
                        progressBar4.setProgress(Integer.parseInt(level));
                    }
                    EqualizerBinding binding6 = ActivityEqualizer.binding;
                    // Band 5 reads list index 4, the last entry this coroutine uses.
                    ProgressBar progressBar5 = binding6 != null ? binding6.bandBar5 : null;
                    if (progressBar5 != null) {
                        EqBandsModel eqBandsModel5 = AudioEffects.equalizerState;
                        Intrinsics.checkNotNull(eqBandsModel5);
                        ArrayList<String> seekBarsProgress5 = eqBandsModel5.getBandLevels();
                        Intrinsics.checkNotNull(seekBarsProgress5);
                        String level = seekBarsProgress5.get(4);
                        Intrinsics.checkNotNullExpressionValue(level, "eqBandsModel!!.seekBarsProgress!![4]");
                        progressBar5.setProgress(Integer.parseInt(level));
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContextnew");
                    // This statement is never reached, because the call above always throws.
                    throw null;
                }
            }
            // An empty selectedName leaves the label as it was.
            if (AudioEffects.selectedName.length() > 0) {
                EqualizerBinding binding7 = ActivityEqualizer.binding;
                TextView textView = binding7 != null ? binding7.tvPresetName : null;
                if (textView != null) {
                    textView.setText(AudioEffects.selectedName);
                }
            }

        return Unit.INSTANCE;
    }

    // The arity 2 matches Function2; the continuation passed here is the one resumed when the body
    // finishes.
    public ApplySeekBarsCoroutine(Continuation<? super ApplySeekBarsCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored because the lambda captures nothing.
        return (Continuation<Unit>) (Continuation) new ApplySeekBarsCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // Builds a fresh instance directly instead of going through create, then runs the body
        // with Unit.
        return new ApplySeekBarsCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }
}
