/*
 * Two entry points share one Object target. kind0 passes it as a BackPressedHost to the static
 * BackPressedHost.handleBackPressed, and kind1 calls loadMetadata on it as a
 * FontLoaderConfig.MetadataLoader. The chosen kind must match the target's real type, or its cast
 * throws ClassCastException.
 */
package androidx.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.emoji2.text.FontLoaderConfig;

import com.app.equalizer.ui.PremiumActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import binding.PremiumBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library internals that R8 merged into MixedRunnable, kept verbatim outside the build because
 * they use library-private or unserved members (the shrunk BackPressedHost, emoji2's
 * FontLoaderConfig.MetadataLoader); no job reaches them. MixedRunnable now throws for kinds 0 and 1.
 */
final class MixedRunnableLibrary {
    public final Object target;

    void kind0() {
        BackPressedHost.handleBackPressed((BackPressedHost) this.target);
        return;
    }

    void kind1() {
        ((FontLoaderConfig.MetadataLoader) this.target).loadMetadata();
        return;
    }
}
