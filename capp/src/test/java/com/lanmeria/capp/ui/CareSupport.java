package com.lanmeria.capp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.ui.capture.LanmeriaCaptureAcitivity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.UserVerifyCodeFragment;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.mydoctor.model.request.BindCaseParams;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The steps the my-doctor, training, video Q&A and question jobs share: a patient's password log-in
 * from the launcher, the 我的 tab, taps, what a screen shows, and a QR code scanned from a picture.
 */
public abstract class CareSupport extends StartSupport {

    protected static final String PATIENT = "13800000001";
    protected static final String OTHER_PATIENT = "13800000002";
    protected static final String DOCTOR = "13900000001";


    /** From the launcher through consent and the password form to MainActivity. */
    protected static MainActivity loginToMain(String mobile) throws Exception {
        return launch(passwordLogin(launch(startThroughConsent()), mobile));
    }

    /** C06: the log-in screen in doctor mode and the SMS code texted, landing on the consultations. */
    protected static ImQaOrInquiryActivity loginAsDoctor() throws Exception {
        LoginActivity login = launch(startThroughConsent());
        View start = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        click(start.findViewById(R.id.user_textview));
        type(start.findViewById(R.id.tel_input_edt), DOCTOR);
        click(start.findViewById(R.id.checkbox_agreement));
        click(start.findViewById(R.id.get_verify_code_button));
        View code = shown(login, UserVerifyCodeFragment.class).getView();
        type(code.findViewById(R.id.iput_edt), server.lastSmsCode(DOCTOR));
        click(code.findViewById(R.id.get_verify_code_button));
        return launch(waitForStart(login, ImQaOrInquiryActivity.class));
    }

    /** Types into the field, or into the first text field inside it. */
    protected static boolean type(View field, String text) {
        if (field instanceof EditText) {
            ((EditText) field).setText(text);
            return true;
        }
        if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                if (type(((ViewGroup) field).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The bottom bar's 我的: the account page once it shows the account. */
    protected static AccountFragment openMyTab(MainActivity main, String mobile) throws Exception {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "我的".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                click(bar.getChildAt(i));
            }
        }
        AccountFragment account = waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AccountFragment && f.isVisible()) {
                    return (AccountFragment) f;
                }
            }
            return null;
        });
        waitFor(() -> shows(account.getView(), mobile) ? true : null);
        return account;
    }

    /** Taps a row of the 我的 page and opens the screen it starts. */
    protected static <A extends Activity> A openFromMyTab(MainActivity main, String mobile, int row, Class<A> target) throws Exception {
        AccountFragment account = openMyTab(main, mobile);
        click(account.getView().findViewById(row));
        return launch(waitForStart(account.getActivity(), target));
    }

    /** A touch after a pause long enough not to count as a double tap. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view);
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

    /** Waits until a TextView of the activity shows the text; layout runs as the clock moves on. */
    protected static void waitShown(Activity activity, String text) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(activity.getWindow().getDecorView(), text) ? true : null;
        });
    }

    /** The shown TextView under root that reads the text. */
    protected static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    /** The fragment of the type once its view is there. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    /** Waits until the dialog fragment of the tag shows the text. */
    protected static void waitDialogShows(FragmentActivity activity, String tag, String text) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && shows(f.getDialog().getWindow().getDecorView(), text) ? true : null;
        });
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** The patient (logged in) bound to the case, as C68 does through the screens. */
    protected static void bindCase(String caseGuid) {
        BindCaseParams params = new BindCaseParams();
        params.setCaseGuid(caseGuid);
        api().bindCase(params).blockingFirst();
    }

    /** The app's own AppApis with the token the app keeps, to read what the server holds. */
    protected static AppApis api() {
        ApiModule m = new ApiModule();
        return m.provideAppService(m.provideAppRetrofit(m.provideRetrofitBuilder(), m.provideClient(m.provideOkHttpBuilder())));
    }

    protected static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The screen scans: the scanner it started for a result reads a picture of the QR code from the
     * album, and its answer goes back to the screen.
     */
    protected static void scan(Activity screen, String code) throws Exception {
        ShadowActivity.IntentForResult started = waitFor(() -> shadowOf(screen).getNextStartedActivityForResult());
        LanmeriaCaptureAcitivity capture = launch(started.intent);
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(capture.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(capture.findViewById(R.id.btnAlbum));
        Intent picker = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the scanner and the album are done with
        }
        shadowOf(screen).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
