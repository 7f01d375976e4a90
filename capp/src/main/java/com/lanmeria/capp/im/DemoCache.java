package com.lanmeria.capp.im;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM account logged in now and the default notification settings.
 */
public class DemoCache {
    private static String sAccount;

    public static void setAccount(String account) {
        sAccount = account;
    }

    /**
     * The SDK's default status bar notification settings, used until the user has saved others.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }
}
