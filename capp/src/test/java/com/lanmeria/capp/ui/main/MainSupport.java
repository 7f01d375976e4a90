package com.lanmeria.capp.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.login.LoginActivity;

import java.time.Duration;

/**
 * CareSupport's log-in and views, with a log-in on an open login screen (a second account), the
 * bottom bar's tabs, list rows and taps that let layout run.
 */
public abstract class MainSupport extends CareSupport {

    /** Logs in with the password form of the login screen. */
    protected static MainActivity login(LoginActivity login, String mobile) throws Exception {
        return launch(passwordLogin(login, mobile));
    }

    /** The bottom bar's tab with this title. */
    protected static View tab(MainActivity main, String title) {
        return child((ViewGroup) main.findViewById(R.id.bottom_bar), title);
    }

    /** The child of parent that shows the text. */
    protected static View child(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (shows(parent.getChildAt(i), text)) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /** Touches the view, then lets a second pass (taps closer together count as one double tap). */
    protected static void tap(View view) {
        touch(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until a shown TextView under root reads the text (the clock moves on so that layout runs). */
    protected static void waitShown(final View root, final String text) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(root, text) ? true : null;
        });
    }

    /** The row of a list under root that shows the text, once it is shown. */
    protected static View row(ViewGroup root, String text) throws Exception {
        waitShown(root, text);
        return rowIn(root, text);
    }

    private static View rowIn(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            View row = parent instanceof RecyclerView ? (shows(child, text) ? child : null)
                    : child instanceof ViewGroup ? rowIn((ViewGroup) child, text) : null;
            if (row != null) {
                return row;
            }
        }
        return null;
    }
}
