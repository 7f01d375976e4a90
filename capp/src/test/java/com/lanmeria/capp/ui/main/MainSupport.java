package com.lanmeria.capp.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.widget.edittext.InputEditText;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;

/**
 * Starts capp and logs a patient in with the password form, landing on MainActivity (home tab).
 */
public abstract class MainSupport extends StartSupport {

    protected static final String PATIENT = "13800000001";

    /** The tap guard keeps its last time across tests while Robolectric's clock starts again. */
    @Before
    public void forgetLastTap() throws Exception {
        Field last = DoubleClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    protected static MainActivity loginToMain(String mobile) throws Exception {
        return login(launch(startThroughConsent()), mobile);
    }

    /** Logs in with the password form of the login screen. */
    protected static MainActivity login(LoginActivity login, String mobile) throws Exception {
        login.findViewById(R.id.password_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = login.getSupportFragmentManager().getFragments();
        View form = shown.get(shown.size() - 1).getView();
        ((InputEditText) form.findViewById(R.id.tel_edt)).setContent(mobile);
        ((InputEditText) form.findViewById(R.id.password_edt)).setContent("abc12345");
        ((CheckBox) form.findViewById(R.id.checkbox_agreement)).setChecked(true);
        form.findViewById(R.id.login_button).performClick();
        return launch(waitForStart(login, MainActivity.class));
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

    /** Taps the view, then lets a second passes (taps closer together count as one double tap). */
    protected static void tap(View view) {
        view.performClick();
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

    /** Whether a shown TextView under root reads the text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView) {
            return root.isShown() && text.contentEquals(((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
