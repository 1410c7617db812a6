/*
 * Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config, -messaging,
 * -crashlytics), which no package registry reachable from this project serves. Written from this
 * app's calls, with only the members it uses. Nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

/** The app only needs it to exist: there is nothing to report crashes to. */
public class FirebaseCrashlytics {
    private FirebaseCrashlytics(FirebaseApp app) {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }
}
