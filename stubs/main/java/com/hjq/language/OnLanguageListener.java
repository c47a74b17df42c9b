/*
 * Small stand-in for the MultiLanguages library (com.hjq.language), written for this project.
 * It holds only the members the project calls.
 */
package com.hjq.language;

import java.util.Locale;

/**
 * Told when the language changes.
 */
public interface OnLanguageListener {

    /**
     * The app language was changed by setAppLanguage or clearAppLanguage.
     */
    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    /**
     * The system language changed while the app was running.
     */
    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
