/*
 * Saves a language code to the app preferences, then makes it the default locale and writes it
 * into the context's resource configuration, so later resource lookups through that context use
 * it.
 */
package app.billing;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Persists the user's in-app language and applies it to the current context and resources.
 */
public final class LocaleHelper {
    public static void applyLanguage(Context context, String language) {
        // Creates the shared AppPreferences instance on first use, so this method works even
        // before anything else has built it.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context);
        }
        AppPreferences sharedPref = AppPreferences.instance;
        Intrinsics.checkNotNull(sharedPref);
        sharedPref.editor.putString("inAppSelectedLanguage", language);
        // commit writes synchronously, so the choice is stored before the locale is changed.
        sharedPref.editor.commit();

        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(myLocale);
        // The context returned here is discarded. The in-place update below is what changes the
        // existing resources.
        context.createConfigurationContext(config);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = myLocale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
