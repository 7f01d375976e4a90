package com.lanmeria.capp.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.ui.main.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmeria.common.util.TokenUtils;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Logs in through the login screens and drives community screens as a user does. */
public abstract class CommunitySupport extends StartSupport {

    /** Password login (abc12345) of a seeded patient; returns the MainActivity it opens. */
    protected static MainActivity logIn(String mobile) throws Exception {
        return launch(passwordLogin(launch(startThroughConsent()), mobile));
    }

    /** As StartSupport's, but the main looper's clock moves on too, so layout passes and delayed posts run. */
    protected static <T> T waitFor(Callable<T> probe) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Taps a tab of MainActivity's bottom bar (0 home … 3 my). */
    protected static void tab(MainActivity main, int position) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        touch(bar.getChildAt(position < 2 ? position : position + 1));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the list's row at position shows the text in the view with the id. */
    protected static void waitForText(RecyclerView list, int position, int id, String expected) throws Exception {
        waitFor(() -> {
            View r = row(list, position).findViewById(id);
            return r instanceof TextView && expected.equals(((TextView) r).getText().toString()) ? true : null;
        });
    }

    /** The view under root that shows the text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the view with the id shows the text. */
    protected static void waitForText(View root, int id, String expected) throws Exception {
        waitFor(() -> expected.equals(text(root, id)) ? true : null);
    }

    /** The first fragment of the type in the manager's fragments, once its view exists. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(androidx.fragment.app.FragmentManager fm, Class<F> type) throws Exception {
        return waitFor(() -> {
            for (Fragment f : fm.getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isVisible()) {
                    return (F) f;
                }
            }
            return null;
        });
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the text. */
    protected static void waitForToast(String expected) throws Exception {
        waitFor(() -> expected.equals(toast()) ? true : null);
    }


    /** Taps the view a moment after anything before, as a user does. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view);
    }

    /** Taps the view and launches the activity of the given class it starts. */
    protected static <A extends Activity> A tapTo(Activity from, View view, Class<A> target) throws Exception {
        tap(view);
        return launch(waitForStart(from, target));
    }

    /** Presses the positive button of the last shown dialog (a dialog fragment's with the tag, else the last AlertDialog). */
    protected static void confirm(FragmentActivity activity, String tag) throws Exception {
        Dialog dialog = waitFor(() -> {
            DialogFragment f = tag == null ? null : (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null ? f.getDialog() : ShadowAlertDialog.getLatestDialog();
        });
        View button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        touch(button);
    }

    protected static Intent intent(Class<? extends Activity> screen) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
    }

    /** What the server now answers the logged-in user for an endpoint: the reply's data. */
    protected static JsonObject ask(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("accountToken", TokenUtils.getToken());
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = JsonParser.parseReader(in).getAsJsonObject();
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        }
    }
}
