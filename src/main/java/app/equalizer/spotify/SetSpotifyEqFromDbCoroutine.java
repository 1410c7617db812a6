/*
 * Coroutine body that applies a saved equalizer preset for the current Spotify track, falling back
 * to the album's preset, and then refreshes the buttons. It acts only when the shared
 * EqualizerService has a track id, artist name and album name. Preset ids are read through the
 * service's preset source and stored back on the service. The chosen preset is handed to a loader
 * on the main dispatcher, and UpdateSpotifyButtonsCoroutine is then launched on the IO dispatcher,
 * where it reads the same ids again.
 */
package app.equalizer.spotify;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.billing.AudioEffects;

import com.app.equalizer.service.EqualizerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import com.app.equalizer.models.EqModel;

@DebugMetadata(c = "com.app.equalizer.service.EqualizerService$setSpotifyEqFromDb$1", f = "EqualizerService.kt", l = {}, m = "invokeSuspend")
public final class SetSpotifyEqFromDbCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Service whose context, track, album, artist and preset ids this coroutine reads and writes;
    // it is passed on to the button-update coroutine.
    public final EqualizerService equalizerService;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Boolean disabled = Boolean.FALSE;
        // Both sides are the same constant, so this check always passes.
        if (Intrinsics.areEqual(disabled, disabled)) {
            // If any of the three is null, nothing runs, including the button refresh.
            if (equalizerService.getTrackId() != null && equalizerService.getArtistName() != null && equalizerService.getAlbumName() != null) {
                // If the equalizer effect has lost control of the audio engine, effects are
                // rebuilt before any preset is applied.
                if (!AudioEffects.equalizer.hasControl()) {
                    equalizerService.reinitializeEffects();
                }
                // A stored id of -1 means no preset is assigned, which the branches below test
                // for.
                equalizerService.setTrackPresetId(equalizerService.getPresetSource().getPresetIdForTrack(equalizerService.getMContext(), equalizerService.getTrackId()));
                equalizerService.setAlbumPresetId(equalizerService.getPresetSource().getPresetIdForAlbum(equalizerService.getMContext(), equalizerService.getAlbumName()));
                // The artist's preset id is looked up on every run, after both selections are stored
                // and before the preset is fetched; its result is not kept.
                equalizerService.getPresetSource().lookUpPresetIdForArtist(equalizerService.getMContext(), equalizerService.getArtistName());
                // The track preset wins: with track id 5 and album id 3, only preset 5 is loaded.
                // The id is fetched again from the preset source instead of read from the stored
                // field.
                if (equalizerService.getTrackPresetId() != -1) {
                    EqModel preset = equalizerService.getPresetSource().getPresetById(equalizerService.getMContext(), equalizerService.getPresetSource().getPresetIdForTrack(equalizerService.getMContext(), equalizerService.getTrackId()));
                    // Throws if no preset exists for that id.
                    Intrinsics.checkNotNull(preset);
                    // Posted to a new main-thread scope and not awaited, so this body carries on
                    // at once.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpotifyTrackEqPresetLoader(preset, null));
                } else if (equalizerService.getAlbumPresetId() != -1) {
                    EqModel preset = equalizerService.getPresetSource().getPresetById(equalizerService.getMContext(), equalizerService.getPresetSource().getPresetIdForAlbum(equalizerService.getMContext(), equalizerService.getAlbumName()));
                    Intrinsics.checkNotNull(preset);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpotifyAlbumEqPresetLoader(preset, null));
                }
                // Runs whichever branch was taken, and is not ordered against the preset loader,
                // since the two run on different dispatchers.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSpotifyButtonsCoroutine(equalizerService, null));
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation taken by invoke.
    public SetSpotifyEqFromDbCoroutine(EqualizerService equalizerService, Continuation<? super SetSpotifyEqFromDbCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.equalizerService = equalizerService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same service.
        return (Continuation<Unit>) (Continuation) new SetSpotifyEqFromDbCoroutine(this.equalizerService, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body has no suspend calls, so it runs to completion straight away and returns Unit.
        return ((SetSpotifyEqFromDbCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
