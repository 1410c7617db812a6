/*
 * Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config, -messaging,
 * -crashlytics), which no package registry reachable from this project serves. Written from this
 * app's calls, with only the members it uses. Nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Writes the event to the log. */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "Event " + name + (params == null ? "" : " " + params));
    }
}
