package com.lanmeria.common.util;

/**
 * Whether the last login was a patient or a doctor, kept in SPUtils.
 */
public class UserStatusUtils {

    public static final int USER_STATUS_PATIENT = 0;
    public static final int USER_STATUS_DOCTOR = 1;

    private static final String USER_STATUS = "userStatus";

    public static void saveUserStatus(int userStatus) {
        SPUtils.put(USER_STATUS, userStatus);
    }

    public static int getUserStatus() {
        return (int) SPUtils.get(USER_STATUS, USER_STATUS_PATIENT);
    }
}
