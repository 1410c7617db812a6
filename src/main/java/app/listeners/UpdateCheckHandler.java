/*
 * Play in-app update check result handler for MainActivitnewdesign. If the AppUpdateInfo reports
 * an available update that allows the flexible type, it starts the flexible flow through the
 * activity's appUpdateManager. It then registers the activity's backCallback as an install state
 * listener; otherwise it does nothing. Both fields are read at call time, so they must be set
 * before the check completes.
 */
package app.listeners;

import android.content.IntentSender;

import com.app.equalizer.ui.MainActivitnewdesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Callback run with an AppUpdateInfo, holding the MainActivitnewdesign whose update manager and back
 * callback it uses. It always returns Unit.
 */
public final class UpdateCheckHandler extends Lambda implements Function1 {
    public final MainActivitnewdesign activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // The argument must be an AppUpdateInfo; any other type fails with ClassCastException.
        AppUpdateInfo updateEvent = (AppUpdateInfo) result;
        // Both conditions must hold. For example, an update already in progress reports
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS and is skipped, as is an available update that
        // permits only the immediate type.
        if (updateEvent.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateEvent.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            try {
                MainActivitnewdesign mainActivity = this.activity;
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The listener is registered only after startUpdateFlowForResult returns. A
                // SendIntentException skips registration and is only printed.
                appUpdateManager.startUpdateFlowForResult(updateEvent, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE);
                MainActivitnewdesign mainActivity1 = this.activity;
                AppUpdateManager appUpdateManager1 = mainActivity1.appUpdateManager;
                if (appUpdateManager1 != null) {
                    UpdateStateListener updateStateListener = mainActivity1.backCallback;
                    // backCallback must be set: checkNotNull throws NullPointerException, by which
                    // point the update flow has already started.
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
        // Unit is returned whenever no uncaught exception is thrown; only SendIntentException is
        // caught above.
        return Unit.INSTANCE;
    }

    // Request code of the update flow; the activity does not check it.
    public static final int UPDATE_REQUEST_CODE = 100;

    public UpdateCheckHandler(MainActivitnewdesign mainActivitnewdesign) {
        // The arity of 1 matches the single AppUpdateInfo argument taken by invoke.
        super(1);
        this.activity = mainActivitnewdesign;
    }
}
