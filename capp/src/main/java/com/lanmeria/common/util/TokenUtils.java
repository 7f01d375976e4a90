/*
 * Stores two token strings under separate keys through SPUtils. The getters default to "", so a
 * missing or removed token reads as empty and the has checks return false. Saving null also clears
 * the key, since SPUtils passes the null on to putString.
 */
package com.lanmeria.common.util;

/**
 * The patient's accountToken and the doctor's userToken, kept in SPUtils.
 */
public class TokenUtils {

    private static final String TOKEN = "token";
    private static final String USER_TOKEN = "userToken";

    public static void saveToken(String token) {
        SPUtils.put(TOKEN, token);
    }

    public static String getToken() {
        return (String) SPUtils.get(TOKEN, "");
    }

    public static boolean hasToken() {
        return !Strings.isNullOrEmpty(getToken());
    }

    public static void cleanToken() {
        SPUtils.remove(TOKEN);
    }

    public static void saveUserToken(String userToken) {
        SPUtils.put(USER_TOKEN, userToken);
    }

    public static String getUserToken() {
        return (String) SPUtils.get(USER_TOKEN, "");
    }

    public static boolean hasUserToken() {
        return !Strings.isNullOrEmpty(getUserToken());
    }

    public static void cleanUserToken() {
        SPUtils.remove(USER_TOKEN);
    }
}
