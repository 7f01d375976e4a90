package com.lanmeria.common.util;

public class StringUtil {

    /**
     * An 11-digit mobile number as "138 0013 8000"; anything else as given.
     */
    public static String formatTelNumber(String tel) {
        if (tel == null || tel.length() != 11) {
            return tel;
        }
        return tel.substring(0, 3) + " " + tel.substring(3, 7) + " " + tel.substring(7);
    }

    /**
     * Splits on commas (half- or full-width); never null.
     */
    public static String[] strToArray(String str) {
        if (Strings.isNullOrEmpty(str)) {
            return new String[0];
        }
        return str.split("[,，]");
    }
}
