/*
 * Drives one full SMS-code login on Robolectric with native graphics, so the saved screenshots
 * show real rendering. It uses the in-process server from StartSupport, whose lastSmsCode returns
 * the code issued for a phone. Each wait goes through waitFor, which idles the main looper between
 * probes. Control passes from the fragment in LoginActivity's container to VerifyCodeFragment and
 * then to the MainActivity that gets launched.
 */
package com.lanmeria.capp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.VerifyCodeFragment;
import com.lanmeria.capp.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts capp from its launcher against stubs/server: consent, the login screen, a real SMS-code
 * login, MainActivity on the home tab. Saves target/capp-login.png and target/capp-main.png.
 * Run: mvn -B -pl capp -am verify -Dtest=CappStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CappStart extends StartSupport {

    /**
     * The same number is typed into the form and used to look up the server's SMS code.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void start() throws Exception {
        final LoginActivity login = launch(startThroughConsent());
        save(login, "capp-login.png");

        // The login form is whatever fragment sits in fragment_container after launch.
        View page = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ((EditText) page.findViewById(R.id.tel_input_edt)).setText(PHONE);
        tap(page.findViewById(R.id.checkbox_agreement));
        tap(page.findViewById(R.id.get_verify_code_button));
        // Polls until the server has received the code request for this phone.
        String code = waitFor(() -> server.lastSmsCode(PHONE));
        // VerifyCodeFragment is found by type among all fragments, and only once its view exists,
        // because its field is filled next.
        final Fragment verify = waitFor(() -> {
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof VerifyCodeFragment && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
        ((EditText) verify.getView().findViewById(R.id.verify_code_input_edt)).setText(code);
        // On the verify screen this id belongs to the button that submits the code.
        tap(verify.getView().findViewById(R.id.get_verify_code_button));

        // waitForStart passes over other activities started first; launch builds MainActivity from
        // the matching intent.
        final MainActivity main = launch(waitForStart(login, MainActivity.class));
        // The main screen counts as ready once the home list is shown; returning main only ends
        // the wait.
        waitFor(() -> main.findViewById(R.id.home_page_list).isShown() ? main : null);
        save(main, "capp-main.png");
    }

    /** A user's tap, a second after the last one (the screens ignore double taps). */
    private static void tap(View view) {
        // Advancing the virtual clock a full second before the touch clears the double-tap guards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(view);
    }

    private static void save(Activity activity, String name) throws IOException {
        // Runs pending layout and drawing work so the decor view has its final size.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; PNG is lossless, so the quality 100
        // below has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes into the target directory relative to the working directory, which must already
        // exist.
        try (OutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
