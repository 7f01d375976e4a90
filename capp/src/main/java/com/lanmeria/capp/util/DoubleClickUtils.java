package com.lanmeria.capp.util;

import android.os.SystemClock;

/**
 * Guards against a second tap that lands too soon after the first.
 */
public class DoubleClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    /**
     * True if the previous call was less than 500 ms ago. Every call restarts the interval.
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS;
        sLastClickTime = now;
        return isDouble;
    }
}
