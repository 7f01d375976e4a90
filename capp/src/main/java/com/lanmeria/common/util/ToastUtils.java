/*
 * Shows toasts with the application context from Utils. The plain methods must be called on a
 * thread that has a Looper; showLongToastSafe posts to the main looper first.
 */
package com.lanmeria.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Created once when the class loads and bound to the main looper.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Safe from any thread: the toast is shown on the main thread.
     */
    public static void showLongToastSafe(final String msg) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                showLongToast(msg);
            }
        });
    }
}
