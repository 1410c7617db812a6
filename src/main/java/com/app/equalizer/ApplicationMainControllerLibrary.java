package com.app.equalizer;

import fb.d_2;
import fb.g_2;
import fb.l_2;

import java.util.ArrayList;

import q9.e_2;

/**
 * Library internals that R8 inlined into ApplicationMainController, kept verbatim outside the
 * build because they use library-private or unserved members: FirebaseRemoteConfig's
 * setConfigSettingsAsync (a task on the config's executor, shrunk fb/x7 members) and
 * FirebaseApp.getApps (a copy of the private instance map taken under its lock, shrunk q9.e_2);
 * no job reaches them. ApplicationMainController now calls the public APIs.
 */
final class ApplicationMainControllerLibrary {
    // FirebaseRemoteConfig.setConfigSettingsAsync, as it was inlined into fetchRemoteConfig.
    void setConfigSettingsAsync(g_2 config, l_2.a_2 builder) {
        x7.l_2.c(new d_2(config, new l_2(builder)), config.b);
    }

    // The same, in onCreate.
    void setConfigSettingsAsyncOnCreate(g_2 firebaseRemoteConfig, l_2.a_2 builder2) {
        x7.l_2.c(new d_2(firebaseRemoteConfig, new l_2(builder2)), firebaseRemoteConfig.b);
    }

    // FirebaseApp.getApps(this), as it was inlined into onCreate.
    ArrayList getApps() {
        ArrayList allInstances;
        synchronized (e_2.k_2) {
            allInstances = new ArrayList(e_2.l.values());
        }
        return allInstances;
    }
}
