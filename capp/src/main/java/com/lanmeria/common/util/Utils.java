package com.lanmeria.common.util;

import android.content.Context;

/**
 * Holds the application context for the static helpers. App calls init in onCreate.
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init was not called");
        }
        return context;
    }
}
