package com.lanmeria.capp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.PasswordFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.splash.PolicyDialogFragment;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.widget.edittext.InputEditText;
import com.lanmeria.stubs.server.StubServer;
import com.tencent.bugly.Bugly;
import butterknife.internal.DebouncingOnClickListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Starts capp as a user does: stubs/server in-process on the port of capp's hosts asset (the build's
 * server.port), the launcher run by Robolectric, crash reporting off through Bugly's own switch.
 */
public abstract class StartSupport {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(Integer.getInteger("server.port", StubServer.DEFAULT_PORT));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noCrashReporting() {
        Bugly.enable = false;
        CrashReport.enableBugly(false);
    }

    /**
     * The tap guards outlive a test while the virtual clock and the main looper start anew: the last
     * tap time (DoubleClickUtils) is forgotten and ButterKnife's guard, re-opened by a post that a
     * finished test leaves unrun, is open again.
     */
    @Before
    public void forgetLastTap() throws Exception {
        Field last = DoubleClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
    }

    /** Runs the launcher, agrees to the policy and returns the intent of the screen it routes to. */
    protected static Intent startThroughConsent() throws Exception {
        final SplashAcitivity splash = Robolectric.buildActivity(SplashAcitivity.class).setup().get();
        PolicyDialogFragment policy = waitFor(() -> {
            PolicyDialogFragment f = (PolicyDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("protocolDialog");
            return f != null && f.getDialog() != null ? f : null;
        });
        touch(((AlertDialog) policy.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Runs the main looper until the probe answers (replies arrive from the io threads). */
    protected static <T> T waitFor(Callable<T> probe) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The next started activity of the given class; others started before it are passed over. */
    protected static Intent waitForStart(final Activity from, final Class<? extends Activity> target) throws Exception {
        return waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && target.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    /** The list's row at position, scrolled to (as a user would) once the list holds it. */
    protected static View row(RecyclerView list, int position) throws Exception {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null ? holder.itemView : null;
        });
    }

    /**
     * A finger on the view: scrolled into sight as a user would, then put down at the centre of its
     * rectangle on the screen and lifted, dispatched to its window's decor view. While the finger
     * lands on something else (a view on top, a list still settling) or the view shows nothing, it
     * is taken away and put down again a moment later; a view that never gets it fails.
     */
    protected static void touch(final View view) {
        press(view, 0);
    }

    /** A finger held on the view for the long-press time, then lifted (a touch otherwise). */
    protected static void longPress(final View view) {
        press(view, ViewConfiguration.getLongPressTimeout());
    }

    private static void press(final View view, final long held) {
        try {
            waitFor(() -> {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                Rect onScreen = new Rect();
                if (!view.isShown() || !view.getGlobalVisibleRect(onScreen)) {
                    return null;
                }
                long down = SystemClock.uptimeMillis();
                finger(view.getRootView(), down, MotionEvent.ACTION_DOWN, onScreen.exactCenterX(), onScreen.exactCenterY());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
                boolean pressed = view.isPressed();
                if (pressed && held > 0) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
                }
                finger(view.getRootView(), down, pressed ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL,
                        onScreen.exactCenterX(), onScreen.exactCenterY());
                return pressed ? true : null;
            });
        } catch (Exception e) {
            throw new AssertionError("no touch reached " + view, e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One motion of a finger at this point of the window (its root view). */
    protected static void finger(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The row of the menu that popped up last (a long press's context menu) that shows the word. */
    protected static View menuRow(final String word) throws Exception {
        final WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return waitFor(() -> {
            List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
            return shown.isEmpty() ? null : find(shown.get(shown.size() - 1), v -> {
                ArrayList<View> words = new ArrayList<>();
                v.findViewsWithText(words, word, View.FIND_VIEWS_WITH_TEXT);
                return v.getParent() instanceof AbsListView && !words.isEmpty();
            });
        });
    }

    /** The first view under the root, itself included, that the test accepts; null if none. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Predicate<View> test) {
        if (test.test(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The login screen's password form as a user fills it: 密码登录, the phone, the seeded password
     * abc12345, the agreement ticked, 登录, each tap a moment after the last; the intent of the
     * MainActivity it opens.
     */
    protected static Intent passwordLogin(final LoginActivity login, String mobile) throws Exception {
        spacedTouch(login.findViewById(R.id.password_textview));
        View form = waitFor(() -> {
            Fragment f = login.getSupportFragmentManager().findFragmentByTag(PasswordFragment.class.getName());
            return f != null ? f.getView() : null;
        });
        ((InputEditText) form.findViewById(R.id.tel_edt)).setContent(mobile);
        ((InputEditText) form.findViewById(R.id.password_edt)).setContent("abc12345");
        spacedTouch(form.findViewById(R.id.checkbox_agreement));
        spacedTouch(form.findViewById(R.id.login_button));
        return waitForStart(login, MainActivity.class);
    }

    /** A touch long enough after the last one not to count as a double tap. */
    private static void spacedTouch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view);
    }

    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A launch(Intent intent) throws ClassNotFoundException {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
