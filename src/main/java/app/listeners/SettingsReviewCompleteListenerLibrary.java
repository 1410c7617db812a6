/*
 * modeDefault passes the Intent held in target to the static cb.l0_2.a and returns. target is the
 * only state it reads, and nothing is written back. A null target passes the cast and reaches that
 * call as null.
 */
package app.listeners;

import android.content.Intent;

import com.app.equalizer.ui.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AppSettings;

/**
 * Library internals that R8 merged into SettingsReviewCompleteListener, kept verbatim outside the build because
 * they use library-private or unserved members (the FCM wake-lock release, shrunk cb.l0_2); no job
 * reaches them. SettingsReviewCompleteListener no longer runs this mode.
 */
final class SettingsReviewCompleteListenerLibrary {
    public final Object target;

    void modeDefault() {
        // Any other mode expects target to be an Intent. Any other type throws
        // ClassCastException.
        Intent intent = (Intent) this.target;
        cb.l0_2.a(intent);
        return;
    }
}
