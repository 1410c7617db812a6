/*
 * Reads one untyped target and acts on it according to the method called. kind0 null-checks a
 * query callback and throws. kind1 passes target to c_2.b. kind3 fills in the premium screen's
 * price. kindDefault prepares notification delegation for FirebaseMessaging. Each method casts
 * target, so the stored object must match the method used. kindDefault works in a fixed order: the
 * messaging preference, then the app's manifest meta-data, then the SDK level, which picks one of
 * the two closing calls.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.app.equalizer.ApplicationMainController;
import com.app.equalizer.ui.LoadingActivity;
import com.app.equalizer.ui.PremiumActivityMain;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.billing.AppPreferences;
import app.billing.InAppPurchaseUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that R8 merged into StatusRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (Room's SupportQueryCallback, WorkManager's shrunk
 * systemalarm c_2, FirebaseMessaging's private context and shrunk x7/cb tasks); no job reaches
 * them. Kind 3 is a leftover of an older premium screen whose members (priceText, product,
 * onPriceReady, getPriceText) no longer exist. StatusRunnable now throws for these kinds.
 */
final class StatusRunnableLibrary {
    Object target;

    void kind0() {
        SupportQueryCallback supportQueryCallback = (SupportQueryCallback) this.target;
        Intrinsics.checkNotNullParameter(supportQueryCallback, "this$0");
        supportQueryCallback.getClass();
        // After the null check this always throws NullPointerException.
        throw null;
    }

    void kind1() {
        // The cast throws ClassCastException unless target is a c_2.
        androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) this.target);
        return;
    }

    void kind3() {
        PremiumActivityMain premiumActivityMain = (PremiumActivityMain) this.target;
        binding.PremiumBinding premiumBinding = PremiumActivityMain.binding;
        Intrinsics.checkNotNullParameter(premiumActivityMain, "this$0");
        // priceText is set to VISIBLE (0) before its text is set. onPriceReady() runs even
        // when priceText is null.
        View view = PremiumActivityMain.Companion.getBinding().priceText;
        if (view != null) {
            view.setVisibility(0);
        }
        TextView textView = PremiumActivityMain.Companion.getBinding().priceText;
        if (textView != null) {
            // The label text is the result of InAppPurchaseUtils.getPriceText applied to the
            // activity's product field.
            textView.setText(InAppPurchaseUtils.getPriceText(premiumActivityMain.product));
        }
        premiumActivityMain.onPriceReady();
        return;
    }

    void kindDefault() {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        // d is the Context held by this FirebaseMessaging, and every later lookup starts from it.
        Context context = firebaseMessaging.d;
        // The preferences below are opened with mode 0, which is MODE_PRIVATE. They are opened on
        // the application context when one exists.
        Context applicationContext = context.getApplicationContext();
        // The whole case is skipped once "proxy_notification_initialized" is true in the
        // messaging preferences. If there is no application context, the given context is
        // used instead.
        if (!(applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
            // Only a meta-data key that is present can make this false. A manifest entry of false
            // gives false, and every other path leaves it true.
            boolean delegationEnabled;
            try {
                Context applicationContext2 = context.getApplicationContext();
                // The package name and the package manager come from the application context, not
                // from the raw context.
                PackageManager packageManager = applicationContext2.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA, which fills metaData. Delegation defaults
                    // to true if any of these is missing: the package manager, the
                    // application info, the meta-data bundle, or the key. It also defaults
                    // to true when the package name is not found.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                delegationEnabled = true;
            }
            // Below API 29, x7.l_2.e(null) is called and the delegation value is never
            // used.
            if (Build.VERSION.SDK_INT < 29) {
                x7.l_2.e(null);
                return;
            }
            // On API 29 and above, the context, the flag and this new j_2 are passed to cb.y_2.
            x7.j_2 completionSource = new x7.j_2<>();
            // run() is called directly, so cb.y_2 executes on the current thread.
            new cb.y_2(context, delegationEnabled, completionSource).run();
            return;
        }
        // Reached when the preference is already true, so nothing is read from the manifest.
        return;
    }
}
