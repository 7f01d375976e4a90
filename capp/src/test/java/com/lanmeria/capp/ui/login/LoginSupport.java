package com.lanmeria.capp.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.ui.login.model.request.LoginWithPasswordParams;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.person.PersonActivity;
import com.lanmeria.capp.ui.person.PersonFragment;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The log-in steps a user takes from the launcher, and the taps and typing the job tests share.
 */
public abstract class LoginSupport extends StartSupport {


    /** From the launcher through the consent dialog to the log-in screen. */
    protected static LoginActivity openLogin() throws Exception {
        return launch(startThroughConsent());
    }

    /** Asks for a code on the log-in screen (patient or doctor mode as set) and types the code texted. */
    protected static Intent loginWithCode(LoginActivity login, String phone) throws Exception {
        LoginFragment start = shown(login, LoginFragment.class);
        type(start.getView(), R.id.tel_input_edt, phone);
        click(start.getView().findViewById(R.id.checkbox_agreement));
        click(start.getView().findViewById(R.id.get_verify_code_button));
        Fragment code = waitFor(() -> {
            Fragment f = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return f != start && f != null && f.getView() != null ? f : null;
        });
        type(code.getView(), R.id.verify_code_input_edt, server.lastSmsCode(phone));
        click(code.getView().findViewById(R.id.get_verify_code_button));
        return waitFor(() -> shadowOf(login).getNextStartedActivity());
    }

    /** A patient's log-in from the launcher by SMS code, landing on MainActivity. */
    protected static MainActivity loginAsPatient(String phone) throws Exception {
        return launch(loginWithCode(openLogin(), phone));
    }

    /** A patient's log-in, then the tab 我的 of the bottom bar: the account page once it shows the account. */
    protected static AccountFragment openMyTab(String phone) throws Exception {
        MainActivity main = loginAsPatient(phone);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && "我的".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                click(bar.getChildAt(i));
            }
        }
        AccountFragment account = shown(main, AccountFragment.class);
        waitFor(() -> phone.contentEquals(((TextView) account.getView().findViewById(R.id.tel_textview)).getText()) ? true : null);
        return account;
    }

    /** 我的 → the settings button: the person page once it shows the account. */
    protected static PersonActivity openPerson(String phone) throws Exception {
        AccountFragment account = openMyTab(phone);
        click(account.getView().findViewById(R.id.setting_img));
        PersonActivity person = launch(waitForStart(account.getActivity(), PersonActivity.class));
        View page = shown(person, PersonFragment.class).getView();
        waitFor(() -> phone.contentEquals(((TextView) page.findViewById(R.id.tel_textview)).getText()) ? true : null);
        return person;
    }

    /** The row (CommonClickLayout or CommonEditLayout) under the page with that title. */
    protected static View row(View page, String title) {
        TextView found = find(page, v -> v.getId() == R.id.title_textview && title.contentEquals(((TextView) v).getText()));
        View row = found;
        while (!(row instanceof CommonClickLayout || row instanceof CommonEditLayout)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The user has let the app use the camera and the storage. */
    protected static void allowCamera(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** In the picture dialog open now, 相册获取, and the gallery answers a small picture. */
    protected static void pickPhoto(Activity activity) throws Exception {
        click(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1)));
        // a list's row acts once its press has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        Intent pick = waitFor(() -> shadowOf(activity).getNextStartedActivityForResult()).intent;
        File file = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The fragment of the class once its view is there. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws Exception {
        return waitFor(() -> {
            F f = type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
            return f != null && f.getView() != null ? f : null;
        });
    }

    /** Types into the text field of that id under the view. */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A tap after a pause long enough not to count as a double tap. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(view);
    }

    /** The app's own AppApis, as its ApiModule builds it (with the token the app keeps), to read what the server holds. */
    protected static AppApis api() {
        ApiModule m = new ApiModule();
        return m.provideAppService(m.provideAppRetrofit(m.provideRetrofitBuilder(), m.provideClient(m.provideOkHttpBuilder())));
    }

    /** The status the server answers a password log-in with. */
    protected static int signIn(String phone, String password) {
        LoginWithPasswordParams params = new LoginWithPasswordParams();
        params.setAccountMobile(phone);
        params.setAccountPassword(password);
        return api().loginWithPassword(params).blockingFirst().status;
    }

    /** Waits for the toast with that text. */
    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }
}
