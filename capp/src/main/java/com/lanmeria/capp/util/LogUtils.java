/*
 * Thin wrappers over android.util.Log that write every message under the one tag "LogUtil";
 * logException records only the exception's message, and String.valueOf turns a null message into
 * "null".
 */
package com.lanmeria.capp.util;

import android.util.Log;

/**
 * 描述: 控制台日志输出类
 *
 */
public class LogUtils {

    private static String mTag = "LogUtil";

    public static void e( String message) {
        Log.e(mTag, message);
    }

    public static void d( String message) {
        Log.d(mTag, message);
    }

    public static void w( String message) {
        Log.w(mTag, message);
    }

    public static void logException(Exception e){
        Log.e(mTag,String.valueOf(e.getMessage()));
    }
}
