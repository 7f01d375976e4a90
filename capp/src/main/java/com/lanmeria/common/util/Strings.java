/*
 * A null-or-empty test that the token helpers use to check for presence.
 */
package com.lanmeria.common.util;

public class Strings {

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }
}
