package app.listeners;

import audio.sound.effect.bass.virtrualizer.equalizer.eq.soundbooster.R;

import com.app.equalizer.ui.MainActivitnewdesign;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import hc.Intrinsics;

public final class UpdateStateListener implements k9.a_2 {
    public final MainActivitnewdesign activity;

    @Override
    public final void a(i9.b_2 installState) {
        MainActivitnewdesign mainActivitnewdesign = this.activity;
        l6.b_2 adLoader = MainActivitnewdesign.cachedNativeAd;
        Intrinsics.e(mainActivitnewdesign, "this$0");
        // Every state code other than 11 is ignored.
        if (installState.c() == 11) {
            // The snackbar is attached to drawer_layout, so the activity's layout must contain
            // that id.
            Snackbar i = Snackbar.i(mainActivitnewdesign.findViewById(R.id.drawer_layout), "An update has just been downloaded.", -2);
            i.j("RESTART", new MainMenuClickListener(mainActivitnewdesign, 1));
            int color = mainActivitnewdesign.getResources().getColor(R.color.white);
            ((SnackbarContentLayout) i.i.getChildAt(0)).getActionView().setTextColor(color);
            i.k();
            // After the prompt is shown, the activity's stored backCallback is passed to
            // appUpdateManager. Both must be non-null, and a null manager throws.
            g9.b_2 appUpdateManager = mainActivitnewdesign.appUpdateManager;
            if (appUpdateManager != null) {
                UpdateStateListener updateStateListener = mainActivitnewdesign.backCallback;
                Intrinsics.b(updateStateListener);
                appUpdateManager.e(updateStateListener);
                return;
            }
            Intrinsics.h("appUpdateManager");
            throw null;
        }
    }

    public UpdateStateListener(MainActivitnewdesign mainActivitnewdesign) {
        this.activity = mainActivitnewdesign;
    }
}
