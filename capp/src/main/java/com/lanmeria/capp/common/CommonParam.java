/*
 * Process-wide mutable holders for a token, a uid and a shared string-to-string parameter map.
 */
package com.lanmeria.capp.common;

import java.util.HashMap;
import java.util.Map;

public class CommonParam {

    public static String token = "";
    public static String uid = "";
    public static Map<String, String> commonParams = new HashMap<>();
}
