/*
 * Small stand-in for the MultiLanguages library (com.hjq.language), written for this project.
 * It holds only the members the project calls.
 */
package com.hjq.language;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Keeps the chosen app language in SharedPreferences and applies it to contexts passed to
 * attach. With no choice kept, the app follows the system language.
 */
public final class MultiLanguages {

    private static final String PREFS_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    /**
     * Application context, taken from attach, since no init is called.
     */
    private static Context sApplication;
    private static OnLanguageListener sLanguageListener;
    private static Locale sSystemLocale;

    private MultiLanguages() {
    }

    /**
     * Wraps a base context so that its configuration carries the app language. Call it from
     * attachBaseContext.
     */
    public static Context attach(Context context) {
        if (sApplication != context.getApplicationContext()) {
            sApplication = context.getApplicationContext();
            sSystemLocale = getSystemLanguage();
            sApplication.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    Locale oldLocale = sSystemLocale;
                    Locale newLocale = getSystemLanguage();
                    if (!newLocale.equals(oldLocale)) {
                        sSystemLocale = newLocale;
                        if (sLanguageListener != null) {
                            sLanguageListener.onSystemLocaleChange(oldLocale, newLocale);
                        }
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        if (isSystemLanguage()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getAppLanguage());
        return context.createConfigurationContext(config);
    }

    /**
     * Sets the app language.
     *
     * @return true if the shown language changed, so the activity should be recreated
     */
    public static boolean setAppLanguage(Context context, Locale newLocale) {
        // The context argument is unused in this stub, which only stores the choice and notifies.
        // The library also applies the new locale to the resources of the given context and of the
        // application.
        Locale oldLocale = getAppLanguage();
        getPrefs().edit()
                .putString(KEY_LANGUAGE, newLocale.getLanguage())
                .putString(KEY_COUNTRY, newLocale.getCountry())
                .commit();
        return notifyChange(oldLocale, newLocale);
    }

    /**
     * Drops the app language, so the app follows the system language again.
     *
     * @return true if the shown language changed, so the activity should be recreated
     */
    public static boolean clearAppLanguage(Context context) {
        // As with setAppLanguage, the context is unused here and no resources are updated, unlike
        // the library.
        Locale oldLocale = getAppLanguage();
        getPrefs().edit()
                .remove(KEY_LANGUAGE)
                .remove(KEY_COUNTRY)
                .commit();
        return notifyChange(oldLocale, getSystemLanguage());
    }

    /**
     * Whether the app follows the system language (no app language kept).
     */
    public static boolean isSystemLanguage() {
        return !getPrefs().contains(KEY_LANGUAGE);
    }

    /**
     * The language the app shows: the kept choice, or the system language when following it.
     */
    public static Locale getAppLanguage() {
        SharedPreferences prefs = getPrefs();
        if (!prefs.contains(KEY_LANGUAGE)) {
            return getSystemLanguage();
        }
        return new Locale(prefs.getString(KEY_LANGUAGE, ""), prefs.getString(KEY_COUNTRY, ""));
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sLanguageListener = listener;
    }

    private static Locale getSystemLanguage() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    private static SharedPreferences getPrefs() {
        return sApplication.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static boolean notifyChange(Locale oldLocale, Locale newLocale) {
        if (newLocale.equals(oldLocale)) {
            return false;
        }
        if (sLanguageListener != null) {
            sLanguageListener.onAppLocaleChange(oldLocale, newLocale);
        }
        return true;
    }
}
