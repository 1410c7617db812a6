/*
 * Reacts to in-app update progress on the main screen. Once a download finishes, it shows an
 * indefinite RESTART snackbar and unregisters the listener held in the activity's backCallback
 * from its AppUpdateManager. Every other install status is ignored.
 */
package app.listeners;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.view.ViewGroup;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivitnewdesign activity;

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivitnewdesign mainActivitnewdesign = this.activity;
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
            // dismissed from code.
            Snackbar snackbar = Snackbar.make(mainActivitnewdesign.findViewById(R.id.drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new MainMenuClickListener(mainActivitnewdesign, 1));
            int color = mainActivitnewdesign.getResources().getColor(R.color.white);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
            AppUpdateManager appUpdateManager = mainActivitnewdesign.appUpdateManager;
            if (appUpdateManager != null) {
                UpdateStateListener updateStateListener = mainActivitnewdesign.backCallback;
                Intrinsics.checkNotNull(updateStateListener);
                // Once unregistered, that listener receives no further install states, including
                // later DOWNLOADED ones.
                appUpdateManager.unregisterListener(updateStateListener);
                return;
            }
            // A null appUpdateManager throws after the snackbar is already on screen.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }

    public UpdateStateListener(MainActivitnewdesign mainActivitnewdesign) {
        this.activity = mainActivitnewdesign;
    }
}
