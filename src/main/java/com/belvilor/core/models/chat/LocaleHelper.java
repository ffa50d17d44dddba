/*
 * Builds a Locale from the language code, makes it the JVM default and rewrites the context's
 * resource configuration in place. It returns the same context.
 */
package com.belvilor.core.models.chat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the language of the given context's resources, so views inflated afterwards use it.
 */
public class LocaleHelper {

    @SuppressWarnings("deprecation")
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes date and number formatting for the whole process.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
