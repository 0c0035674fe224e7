/*
 * Static wrapper around one private SharedPreferences file named "share_data". Missing keys give
 * "", false or 0.
 */
package com.galsavia.yjkf.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取，使用前先init（Application中调用）
 */
public class ShareData {

    /**
     * Null until init runs, so any accessor called before init throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static String getShareStringData(String key) {
        return sp.getString(key, "");
    }

    public static void setShareStringData(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getShareBooleanData(String key) {
        return sp.getBoolean(key, false);
    }

    public static void setShareBooleanData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static long getShareLongData(String key) {
        return sp.getLong(key, 0L);
    }

    public static void setShareLongData(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
