/*
 * Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config, -messaging,
 * -crashlytics), which no package registry reachable from this project serves. Written from this
 * app's calls, with only the members it uses. Nothing is sent anywhere.
 */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

/** The app only needs it to exist: no messages ever arrive. */
public class FirebaseMessaging {
    private FirebaseMessaging(FirebaseApp app) {
    }

    public static FirebaseMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseMessaging.class);
    }
}
