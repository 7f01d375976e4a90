/*
 * Wraps one private SharedPreferences file, looked up through Utils.getContext() on each call, so
 * Utils.init must run before any method here. put picks the editor method from the runtime type of
 * the value and saves with apply. get picks the getter from the type of the default, so reading a
 * key with a default of another type than it was stored with makes the platform getter throw
 * ClassCastException.
 */
package com.lanmeria.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the app's flags, token and ids.
 */
public class SPUtils {

    /**
     * Every key of TokenUtils, UidUtils and UserStatusUtils lives in this one file.
     */
    private static final String FILE_NAME = "lanmeria_data";

    private static SharedPreferences getSp() {
        return Utils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores String, Boolean, Integer, Long and Float as their own type, anything else as its text.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // A null value reaches putString(key, null), which the platform treats the same as
            // removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }

    /**
     * Returns the stored value with the type of the default.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Strings and null defaults end up here; with a null default an absent key returns null.
        // Example: get("token", "") returns "" until saveToken has run.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static boolean contains(String key) {
        return getSp().contains(key);
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
