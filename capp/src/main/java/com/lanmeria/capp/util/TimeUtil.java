/*
 * Formats a count of seconds as HH:mm:ss, keeping only the part within one day, e.g. 90061 seconds
 * (1 day, 1 h, 1 min, 1 s) gives "01:01:01".
 */
package com.lanmeria.capp.util;

/**
 * 时间工具类
 *
 */
public class TimeUtil {
    /**
     * 转化时间
     */
   public static String formatTime(long totalSeconds) {
    long hours = totalSeconds % (60 * 60 * 24) / (60 * 60);
    long minutes = totalSeconds % (60 * 60) / 60;
    long seconds = totalSeconds % 60;

    String s = String.format("%02d:", hours) + String.format("%02d:", minutes) + String.format("%02d", seconds);
    String s1 = String.format("%2d:", hours);
    return s;
    }
}
