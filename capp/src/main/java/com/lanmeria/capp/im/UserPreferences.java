package com.lanmeria.capp.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanmeria.common.util.Utils;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM notification settings, kept in their own SharedPreferences file.
 */
public class UserPreferences {
    private static final String FILE = "im_preferences";
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_CONFIG = "status_config";

    /**
     * Whether new messages notify at all; on unless turned off.
     */
    public static boolean getNotificationToggle() {
        return preferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * The saved status bar settings, or null if none were saved.
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = preferences().getString(KEY_STATUS_CONFIG, null);
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        preferences().edit().putString(KEY_STATUS_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences preferences() {
        return Utils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
