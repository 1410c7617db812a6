/*
 * Coroutine body that copies one EqModel's five bands into the shared AudioEffects band-level
 * list, replacing whatever the list held. invoke goes through create, which makes a fresh instance
 * holding the same preset, and then calls invokeSuspend on it directly with Unit, so each start
 * runs on its own instance. Nothing in the body suspends, so all five writes happen in one
 * uninterrupted pass.
 */
package app.equalizer.spotify;

import app.billing.AudioEffects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.app.equalizer.models.EqModel;

/**
 * Replaces the shared band levels with the five bands of the track-level preset, in order band1 to
 * band5.
 */
@DebugMetadata(c = "com.app.equalizer.service.EqualizerService$setSpotifyEqFromDb$1$1", f = "EqualizerService.kt", l = {}, m = "invokeSuspend")
public final class SpotifyTrackEqPresetLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Final and set once in the constructor; the same model object is passed on to every instance
    // create makes.
    public final EqModel preset;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the stored exception when obj is a failure result, so no band write happens then.
        ResultKt.throwOnFailure(obj);
        // Cleared first, so the list ends up holding exactly these five values rather than growing
        // on each call.
        AudioEffects.equalizerState.getBandLevels().clear();
        // A null band throws after the clear. This leaves the list holding only the bands added
        // before it, for example two entries if band3 is null.
        Intrinsics.checkNotNull(this.preset.band1);
        AudioEffects.equalizerState.getBandLevels().add(this.preset.band1);
        Intrinsics.checkNotNull(this.preset.band2);
        AudioEffects.equalizerState.getBandLevels().add(this.preset.band2);
        Intrinsics.checkNotNull(this.preset.band3);
        AudioEffects.equalizerState.getBandLevels().add(this.preset.band3);
        Intrinsics.checkNotNull(this.preset.band4);
        AudioEffects.equalizerState.getBandLevels().add(this.preset.band4);
        Intrinsics.checkNotNull(this.preset.band5);
        AudioEffects.equalizerState.getBandLevels().add(this.preset.band5);
        return Unit.INSTANCE;
    }

    public SpotifyTrackEqPresetLoader(EqModel equalizerPresets, Continuation<? super SpotifyTrackEqPresetLoader> continuation) {
        // The 2 is the arity: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.preset = equalizerPresets;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpotifyTrackEqPresetLoader(this.preset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The result of create is cast back to this class so invokeSuspend can be called on it.
        return ((SpotifyTrackEqPresetLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
