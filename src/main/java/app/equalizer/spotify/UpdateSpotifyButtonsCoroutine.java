/*
 * Coroutine body, launched on the IO dispatcher by SetSpotifyEqFromDbCoroutine, that stores fresh
 * track and album preset ids on the shared EqualizerService. It then hands a slider refresh to the
 * main thread, so the main-thread work starts only after both ids are written.
 */
package app.equalizer.spotify;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.app.equalizer.service.EqualizerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Re-reads both selections from the preset source, looks up the artist's preset id, then posts a
 * refresh to the main thread.
 */
@DebugMetadata(c = "com.app.equalizer.service.EqualizerService$updateSpotifyButtons$1", f = "EqualizerService.kt", l = {}, m = "invokeSuspend")
public final class UpdateSpotifyButtonsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Service whose context, track, album and artist this reads and whose preset ids it updates.
    public final EqualizerService equalizerService;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // No null check is made here; the launching coroutine checked track id, artist and album
        // before starting this.
        equalizerService.setTrackPresetId(equalizerService.getPresetSource().getPresetIdForTrack(equalizerService.getMContext(), equalizerService.getTrackId()));
        equalizerService.setAlbumPresetId(equalizerService.getPresetSource().getPresetIdForAlbum(equalizerService.getMContext(), equalizerService.getAlbumName()));
        // Runs after both selections are stored, so the values the refresh sees were read before
        // this lookup; its result is not kept.
        equalizerService.getPresetSource().lookUpPresetIdForArtist(equalizerService.getMContext(), equalizerService.getArtistName());
        // Launched in a new main-thread scope and not awaited, so this body returns before the
        // refresh runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSpotifyButtonsRefresh(equalizerService, null));
        return Unit.INSTANCE;
    }

    public UpdateSpotifyButtonsCoroutine(EqualizerService equalizerService, Continuation<? super UpdateSpotifyButtonsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.equalizerService = equalizerService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same service.
        return (Continuation<Unit>) (Continuation) new UpdateSpotifyButtonsCoroutine(this.equalizerService, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // There are no suspend calls, so the body completes in this call.
        return ((UpdateSpotifyButtonsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
