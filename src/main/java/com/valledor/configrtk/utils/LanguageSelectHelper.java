/*
 * Maps between a position in the language picker list and the Locale used by the MultiLanguages
 * library, with position 0 standing for the system language. The list order, the switch in
 * getLocaleByPos and the checks in getPosByLocal must stay in step.
 */
package com.valledor.configrtk.utils;

import android.content.Context;

import com.hjq.language.MultiLanguages;
import com.valledor.configrtk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageSelectHelper {
    private Context mContext;
    private List<String> languagesList;

    public LanguageSelectHelper(Context mContext) {
        this.mContext = mContext;
        languagesList = new ArrayList<String>() {{
            add(mContext.getString(R.string.auto_sys));
            add("简体中文");
            add("English");
            add("한국어");
        }};
    }

    public List<String> getLanguagesList() {
        return languagesList;
    }

    /**
     * Returns null for Auto and for any position outside 0–3.
     */
    public Locale getLocaleByPos(int position) {
        Locale choseLocal = null;
        switch (position) {
            case 0: // Auto
                break;
            case 1: // 简体中文
                choseLocal = Locale.CHINA;
                break;
            case 2: // English
                choseLocal = Locale.ENGLISH;
                break;
            case 3: // 한국어
                choseLocal = Locale.KOREA;
                break;
            default:
                break;
        }
        return choseLocal;
    }

    public int getPosByLocal() {
        if (MultiLanguages.isSystemLanguage()) {
            return 0;
        }
        Locale appLanguage = MultiLanguages.getAppLanguage();
        if (Locale.CHINA.equals(appLanguage)) {
            return 1;
        } else if (Locale.ENGLISH.equals(appLanguage)) {
            return 2;
        } else if (Locale.KOREA.equals(appLanguage)) {
            return 3;
        } else {
            return 0;
        }
    }
}
