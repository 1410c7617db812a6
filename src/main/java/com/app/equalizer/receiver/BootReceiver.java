/*
 * Opens the main screen after the device finishes booting, but only when the start-on-boot flag
 * read through PreferencesHelper is true; any other broadcast action is ignored.
 */
package com.app.equalizer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.app.equalizer.ui.MainActivitnewdesign;

import app.billing.PreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws NullPointerException on a null intent before the action is compared.
        Intrinsics.checkNotNull(intent);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Intrinsics.checkNotNull(context);
            // The returned preferences object is not kept; the flag is read from
            // PreferencesHelper's own preferences below.
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            Context applicationContext = context.getApplicationContext();
            Context appContext = applicationContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
            PreferencesHelper prefsHelper = new PreferencesHelper(appContext);
            SharedPreferences sharedPreferences = prefsHelper.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            // Launch the main screen after boot only when the stored flag is set
            if (sharedPreferences.getBoolean(prefsHelper.startOnBootKey, false)) {
                Intent mainIntent = new Intent(context, MainActivitnewdesign.class);
                // A receiver's context is not an activity, so starting an activity from it needs a
                // new task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            }
        }
    }
}
