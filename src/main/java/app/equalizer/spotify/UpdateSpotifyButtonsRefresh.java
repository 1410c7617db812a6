/*
 * Main-thread coroutine body that calls notifySliderChanged on the shared EqualizerService, the
 * last step launched by UpdateSpotifyButtonsCoroutine after it stores the preset ids.
 */
package app.equalizer.spotify;

import com.app.equalizer.service.EqualizerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.app.equalizer.service.EqualizerService$updateSpotifyButtons$1$1", f = "EqualizerService.kt", l = {}, m = "invokeSuspend")
public final class UpdateSpotifyButtonsRefresh extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Service that receives the slider-changed notification.
    public final EqualizerService equalizerService;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        equalizerService.notifySliderChanged();
        return Unit.INSTANCE;
    }

    public UpdateSpotifyButtonsRefresh(EqualizerService equalizerService, Continuation<? super UpdateSpotifyButtonsRefresh> continuation) {
        super(2, (Continuation) continuation);
        this.equalizerService = equalizerService;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same service.
        return (Continuation<Unit>) (Continuation) new UpdateSpotifyButtonsRefresh(this.equalizerService, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body has no suspend calls, so it completes in this call and returns Unit.
        return ((UpdateSpotifyButtonsRefresh) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
