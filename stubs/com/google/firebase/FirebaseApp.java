/*
 * Stand-in for Firebase (com.google.firebase:firebase-common, -analytics, -config, -messaging,
 * -crashlytics), which no package registry reachable from this project serves. Written from this
 * app's calls, with only the members it uses. Nothing is sent anywhere.
 */
package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Object LOCK = new Object();
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Makes the default app once; later calls answer the same one. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                // Unlike Firebase, which reads its options from resources and returns null when
                // none are found, this stub always makes the app.
                Context appContext = context.getApplicationContext();
                app = new FirebaseApp(appContext != null ? appContext : context);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialised in this process: call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (LOCK) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * The app's component of the given type, made on first use: one per app for each Firebase
     * class that is built from a FirebaseApp. Null for any other type.
     */
    public <T> T get(Class<T> type) {
        synchronized (components) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    Constructor<T> constructor = type.getDeclaredConstructor(FirebaseApp.class);
                    constructor.setAccessible(true);
                    component = constructor.newInstance(this);
                } catch (ReflectiveOperationException notAComponent) {
                    return null;
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
