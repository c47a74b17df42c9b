/*
 * Stores and reads strings, booleans, ints, longs and byte arrays in one private SharedPreferences
 * file, through a singleton created lazily in a holder class. init must run before the instance
 * save and get methods, which use the static preferences field without a null check. The static
 * int helpers create that field themselves from a Context. The save methods write with commit,
 * which blocks until the write finishes; clearCache and setIntergerSF use apply instead.
 */
package com.valledor.configrtk.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * {@link LocalDataManager} 本地化数据管理器
 *
 */
public class LocalDataManager {

    public static LocalDataManager getInstance() {
        return LocalDataManagerHolder.INSTANCE;
    }

    /**
     * This only stops init from running twice, so the first Context passed to init decides which
     * preferences are opened.
     */
    private volatile boolean isInit = false;
    private static final String SP_NAME = "config_rtk_loc_data";
    /**
     * Static and shared by the instance methods and the static helpers, so whichever path creates
     * it first serves both.
     */
    private static SharedPreferences sharedPreferences;

    private LocalDataManager() {
    }

    private static class LocalDataManagerHolder {
        private static LocalDataManager INSTANCE = new LocalDataManager();
    }

    public void init(Context context) {
        if (isInit) {
            return;
        }
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        isInit = true;
    }

    public void save(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void save(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Byte arrays are stored as Base64 text with the DEFAULT flag, and getBytes decodes them with
     * the same flag.
     */
    public void save(String key, byte[] value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, Base64.encodeToString(value, Base64.DEFAULT));
        editor.commit();
    }

    public void save(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void save(String key, long data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, data);
        editor.commit();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    public byte[] getBytes(String key) {
        // A missing key decodes the empty default string, giving an empty array rather than null.
        return Base64.decode(sharedPreferences.getString(key, ""), Base64.DEFAULT);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void clearCache() {
        if (sharedPreferences != null)
            sharedPreferences.edit().clear().apply();
    }

    /**
     * Returns -1 for a missing key, unlike getInt, which returns 0.
     */
    public static int getIntergerSF(Context context, String str) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        return sharedPreferences.getInt(str, -1);

    }

    public static void setIntergerSF(Context context, String str, int number) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(str, number).apply();
    }
}
