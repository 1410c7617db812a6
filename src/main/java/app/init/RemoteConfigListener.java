/*
 * When a remote-config fetch finishes, copies selected values from the shared FirebaseRemoteConfig
 * into static fields of ApplicationMainController, then starts a RemoteConfigDate load for the
 * release key with RemoteDataCallback. The statics change only when the fetch succeeded. The
 * shared config field is re-read before every lookup, and a null config stops the method with an
 * exception.
 */
package app.init;

import android.util.Log;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.RemoteDataCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import com.app.equalizer.firebase.RemoteConfigDate;

public final class RemoteConfigListener implements OnCompleteListener {
    public final ApplicationMainController controller;

    public RemoteConfigListener(ApplicationMainController controller) {
        this.controller = controller;

    }

    @Override
    public final void onComplete(Task task) {
        boolean purchased = ApplicationMainController.isPurchased;

        Intrinsics.checkNotNullParameter(task, "it");
        // A failed fetch leaves every static untouched and skips the follow-up load.
        if (task.isSuccessful()) {
            // These values are read without being stored
            FirebaseRemoteConfig config = ApplicationMainController.remoteConfig;
            // Kotlin's checkNotNull throws a NullPointerException when the config was never set;
            // this is outside the try below, so it propagates.
            Intrinsics.checkNotNull(config);
            config.getBoolean("show_iap_after_language");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            config.getString("dashboard_ad");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            config.getLong("nativesize_language");
            boolean purchasedAgain = ApplicationMainController.isPurchased;
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            config.getLong("nativesize_interest_screen");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            // From here each value is stored in a static field of the controller, replacing
            // whatever it held.
            ApplicationMainController.interCounterStart = config.getLong("inter_counter_start");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            ApplicationMainController.interGap = config.getLong("inter_gap");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            ApplicationMainController.rateUsFlow = config.getLong("rate_us_flow");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            ApplicationMainController.nextButtonOnLanguage = config.getLong("nextbutton_on_language");
            config = ApplicationMainController.remoteConfig;
            Intrinsics.checkNotNull(config);
            ApplicationMainController.nativeReload = config.getBoolean("native_reload");
            // Logs the stored rate-us value under tag vvv.
            Log.e("vvv", String.valueOf(ApplicationMainController.rateUsFlow));
            try {
                new RemoteConfigDate("equalizer_release").getRemoteConfig(controller, RemoteDataCallback.INSTANCE);
            } catch (RuntimeException e) {
                Log.e("cvf", new StringBuilder("notpass").append(e.getMessage()).toString());
                e.printStackTrace();

            }
        }
    }
}
