/*
 * Wraps one private SharedPreferences file named by PREFERENCE_NAME with typed get and put
 * helpers, reopening it through sp() on every call. Writes use apply(), so they update memory at
 * once but reach disk in the background, and the call returns before the write finishes.
 */
package com.symeza.www.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "symeza";

    private PreferencesUtils() {
        throw new AssertionError();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Returns null when the key has never been written.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // defaultValue is returned when the key is absent.
        return sp(context).getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never written reads as false.
        return sp(context).getBoolean(key, false);
    }
}
