/*
 * Saves, reads and removes the uid string under one SPUtils key; getUid returns "" when none is
 * stored.
 */
package com.lanmeria.common.util;

/**
 * The logged-in account's id, kept in SPUtils.
 */
public class UidUtils {

    private static final String UID = "uid";

    public static void saveUid(String uid) {
        SPUtils.put(UID, uid);
    }

    public static String getUid() {
        return (String) SPUtils.get(UID, "");
    }

    public static void cleanUid() {
        SPUtils.remove(UID);
    }
}
