package com.lanmeria.capp.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks of the screens.
 */
public class ThemeUtils {

    /**
     * Content under a transparent status bar with light icons (the home tab's header).
     */
    public static void showTransTheme(Activity activity) {
        apply(activity, Color.TRANSPARENT,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Content under a transparent status bar with dark icons, for white pages.
     */
    public static void showFullScreenWhiteTheme(Activity activity) {
        apply(activity, Color.TRANSPARENT, View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * A white status bar with dark icons above the content.
     */
    public static void showWhiteTheme(Activity activity) {
        apply(activity, Color.WHITE, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static void apply(Activity activity, int statusBarColor, int systemUiFlags) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.getDecorView().setSystemUiVisibility(systemUiFlags);
    }
}
