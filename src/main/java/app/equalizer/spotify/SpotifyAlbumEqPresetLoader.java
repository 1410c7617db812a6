/*
 * Runs as a coroutine body that overwrites the shared AudioEffects band-level list with the five
 * band values of one EqModel. The constructor stores the preset, create builds a new instance over
 * the same preset for each start, and invoke calls create and then invokeSuspend with Unit. The
 * body has no suspending calls, so it finishes in a single pass once started.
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
 * Loads the five bands of the album-level preset into the shared band levels, in order band1 to
 * band5. It runs only when the track-level lookup found nothing.
 */
@DebugMetadata(c = "com.app.equalizer.service.EqualizerService$setSpotifyEqFromDb$1$2", f = "EqualizerService.kt", l = {}, m = "invokeSuspend")
public final class SpotifyAlbumEqPresetLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared between this instance and every copy made by create; its band fields are read only
    // when invokeSuspend runs.
    public final EqModel preset;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failure; otherwise obj is unused, as invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        // Clearing before adding keeps the list at exactly five entries after a full run.
        AudioEffects.equalizerState.getBandLevels().clear();
        // If any band is null, an exception is thrown partway through. The list then keeps only
        // the earlier bands and is left short of five.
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

    public SpotifyAlbumEqPresetLoader(EqModel equalizerPresets, Continuation<? super SpotifyAlbumEqPresetLoader> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.preset = equalizerPresets;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpotifyAlbumEqPresetLoader(this.preset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope is accepted by create but not kept, so the body cannot use it.
        return ((SpotifyAlbumEqPresetLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
