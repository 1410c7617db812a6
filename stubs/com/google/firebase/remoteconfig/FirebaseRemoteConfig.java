/*
 * Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config, -messaging,
 * -crashlytics), which no package registry reachable from this project serves. Written from this
 * app's calls, with only the members it uses. Nothing is sent anywhere.
 */
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds its settings and defaults in memory. With no server, a fetch brings nothing new, so every
 * value is the default set for its key, else Firebase's empty value ("", 0, false).
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(FirebaseRemoteConfig.class);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Completes at once; its result tells whether activation changed any value, never so here. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException notALong) {
            Log.w("FirebaseRemoteConfig", "Value of " + key + " is not a long: " + value);
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        // Firebase also reads "t" and "y", in any case, as true; this stub gives false for them.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }
}
