package app.listeners;

import android.content.IntentSender;

import com.app.equalizer.ui.MainActivitnewdesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import update.UpdateEvent;
import update.UpdateManager;
import update.UpdateType;

/**
 * Callback run with an UpdateEvent, holding the MainActivitnewdesign whose update manager and back
 * callback it uses. It always returns Unit.
 */
public final class UpdateCheckHandler extends Lambda implements Function1 {
    public final MainActivitnewdesign activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UpdateEvent updateEvent = (UpdateEvent) obj;
        // Acts only on status 2 with flexible-update options present. Any other event is ignored.
        if (updateEvent.status == 2 && updateEvent.getUpdateOptions(UpdateType.getFlexible()) != null) {
            try {
                MainActivitnewdesign mainActivity = this.activity;
                UpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The listener is registered only after startUpdateFlow returns. A
                // SendIntentException skips registration and is only printed.
                appUpdateManager.startUpdateFlow(updateEvent, mainActivity);
                MainActivitnewdesign mainActivity1 = this.activity;
                UpdateManager appUpdateManager1 = mainActivity1.appUpdateManager;
                if (appUpdateManager1 != null) {
                    // backCallback must be set by now, or checkNotNull throws.
                    UpdateStateListener updateStateListener = mainActivity1.backCallback;
                    Intrinsics.checkNotNull(updateStateListener);
                    appUpdateManager1.registerListener(updateStateListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateCheckHandler(MainActivitnewdesign mainActivitnewdesign) {
        super(1);
        this.activity = mainActivitnewdesign;
    }
}
