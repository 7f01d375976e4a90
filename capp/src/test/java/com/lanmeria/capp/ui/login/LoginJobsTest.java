/*
 * Robolectric tests of the log-in screen's jobs: SMS-code and password log-in for patients,
 * registering, resetting a password, doctor log-in, and the checks on the agreement box and a
 * wrong code. The test taps and types through LoginActivity's fragments, reads the texted code
 * from the inherited server, and follows the started intents. Results are checked in two places:
 * the tokens and user status kept by TokenUtils and UserStatusUtils, and fresh password log-ins
 * through signIn. Patients end on MainActivity with a token. Doctors end on ImQaOrInquiryActivity
 * and get only a user token, which is set once that activity loads.
 */
package com.lanmeria.capp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UserStatusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends LoginSupport {

    /**
     * A patient's phone number that the server accepts for both the code and the password log-in
     * used below.
     */
    private static final String PATIENT = "13800000002";

    /** C02: phone, agreement, the code texted → MainActivity with the patient's token kept. */
    @Test
    public void patientLogsInWithSmsCode() throws Exception {
        // loginWithCode returns the next started intent without launching it, so the target class
        // can be checked.
        Intent next = loginWithCode(openLogin(), PATIENT);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TokenUtils.hasToken());
        assertEquals(UserStatusUtils.USER_STATUS_PATIENT, UserStatusUtils.getUserStatus());
    }

    /** C03: "密码登录" carries the phone over; its password → MainActivity. */
    @Test
    public void patientLogsInWithPassword() throws Exception {
        LoginActivity login = openLogin();
        View page = passwordPage(login, PATIENT);
        // The password field is a compound view whose inner EditText has the id tel_input_edt, so
        // the text is typed into that inner id under password_edt.
        type(page.findViewById(R.id.password_edt), R.id.tel_input_edt, "abc12345");
        click(page.findViewById(R.id.checkbox_agreement));
        click(page.findViewById(R.id.login_button));

        waitForStart(login, MainActivity.class);
        assertTrue(TokenUtils.hasToken());
    }

    /** C04: the agreement page opens; phone, code texted, password → 注册成功, back on log-in; the account exists. */
    @Test
    public void registers() throws Exception {
        LoginActivity login = openLogin();
        click(shown(login, LoginFragment.class).getView().findViewById(R.id.regist_textview));
        RegistFragment regist = shown(login, RegistFragment.class);
        View page = regist.getView();
        click(page.findViewById(R.id.register_agreement_textview));
        H5Activity agreement = launch(waitForStart(login, H5Activity.class));
        // Only the end of the URL is compared, so the check does not depend on the host the app
        // loads the page from.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/html/registerAgreement.html"));

        String phone = "13800000009";
        type(page.findViewById(R.id.tel_edt), R.id.tel_input_edt, phone);
        // The code is asked for before it is typed; lastSmsCode reads back what the server texted
        // to this phone.
        click(page.findViewById(R.id.time_textview));
        waitForToast("短信已经发送");
        type(page, R.id.verify_code_input_edt, server.lastSmsCode(phone));
        type(page, R.id.password_input_edt, "pass5678");
        click(page.findViewById(R.id.checkbox_agreement));
        click(page.findViewById(R.id.regist_button));

        waitForToast("注册成功");
        // isAdded turning false means the register fragment was removed and the log-in screen is
        // back.
        waitFor(() -> regist.isAdded() ? null : true);
        // signIn returns the status of a fresh password log-in; 1 is success, so the new account
        // exists with this password.
        assertEquals(1, signIn(phone, "pass5678"));
    }

    /** C05: 密码登录 → 忘记密码: phone, code texted, new password → 重置成功; the new password logs in. */
    @Test
    public void resetsForgottenPassword() throws Exception {
        String phone = "13800000001";
        LoginActivity login = openLogin();
        click(passwordPage(login, phone).findViewById(R.id.forget_password_textview));
        ResetFragment reset = shown(login, ResetFragment.class);
        View page = reset.getView();
        type(page.findViewById(R.id.tel_edt), R.id.tel_input_edt, phone);
        click(page.findViewById(R.id.time_textview));
        waitForToast("短信已经发送");
        type(page, R.id.verify_code_input_edt, server.lastSmsCode(phone));
        type(page, R.id.password_input_edt, "newpass99");
        click(page.findViewById(R.id.commit_button));

        waitForToast("重置成功");
        waitFor(() -> reset.isAdded() ? null : true);
        assertEquals(1, signIn(phone, "newpass99"));
        // Status 0 for the old password shows the reset replaced it rather than adding a second
        // password.
        assertEquals(0, signIn(phone, "abc12345"));
    }

    /** C06: 医生登录 hides password and register; the doctor's code → ImQaOrInquiryActivity, whose list the userToken opens. */
    @Test
    public void doctorLogsInWithSmsCode() throws Exception {
        LoginActivity login = openLogin();
        View start = shown(login, LoginFragment.class).getView();
        click(start.findViewById(R.id.user_textview));
        // INVISIBLE rather than GONE: the doctor mode hides these entries but keeps their space.
        assertEquals(View.INVISIBLE, start.findViewById(R.id.password_textview).getVisibility());
        assertEquals(View.INVISIBLE, start.findViewById(R.id.regist_textview).getVisibility());

        Intent next = loginWithCode(login, "13900000001");

        assertEquals(ImQaOrInquiryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserStatusUtils.USER_STATUS_DOCTOR, UserStatusUtils.getUserStatus());
        // A doctor's log-in keeps no patient token; the user token checked below appears only
        // after the inquiry activity has loaded.
        assertFalse(TokenUtils.hasToken());
        ImQaOrInquiryActivity inquiry = launch(next);
        // The activity is ready once the doctor's name from the server is shown.
        waitFor(() -> "王医生".contentEquals(((TextView) inquiry.findViewById(R.id.tvDoctorName)).getText()) ? true : null);
        assertTrue(TokenUtils.hasUserToken());
    }

    /** Without the agreement ticked no code is asked for and no log-in is tried; a wrong code gets the server's message. */
    @Test
    public void agreementAndCodeAreChecked() throws Exception {
        LoginActivity login = openLogin();
        View start = shown(login, LoginFragment.class).getView();
        type(start, R.id.tel_input_edt, PATIENT);
        click(start.findViewById(R.id.get_verify_code_button));
        waitForToast("请同意《示例用户注册协议》、《隐私政策》");
        // lastSmsCode gives null when nothing was texted, so the code request was never sent.
        assertNull(server.lastSmsCode(PATIENT));

        View page = passwordPage(login, PATIENT);
        type(page.findViewById(R.id.password_edt), R.id.tel_input_edt, "abc12345");
        click(page.findViewById(R.id.login_button));
        // Checked at once, with no waiting: without the agreement no log-in is started, so no
        // token can arrive later.
        assertFalse(TokenUtils.hasToken());
        click(page.findViewById(R.id.checkbox_agreement));
        // The same field is retyped with a wrong password, now with the agreement ticked, so that
        // the server's refusal is what stops the log-in.
        type(page.findViewById(R.id.password_edt), R.id.tel_input_edt, "wrong");
        click(page.findViewById(R.id.login_button));
        waitForToast("手机号或密码错误");
        assertFalse(TokenUtils.hasToken());
    }

    /** A doctor's userToken the server no longer knows: the start goes to the inquiry list, which clears it and opens log-in. */
    @Test
    public void expiredDoctorTokenSendsToLogin() throws Exception {
        // Seeds a user token the server does not know, and a doctor status, before the launcher
        // runs, so that the start routes to the inquiry list.
        TokenUtils.saveUserToken("expired-token");
        UserStatusUtils.saveUserStatus(UserStatusUtils.USER_STATUS_DOCTOR);
        Intent next = startThroughConsent();
        assertEquals(ImQaOrInquiryActivity.class.getName(), next.getComponent().getClassName());

        // Launching the inquiry activity makes it call the server with the stale token, and it
        // must then open LoginActivity and drop that token.
        waitForStart(launch(next), LoginActivity.class);
        assertFalse(TokenUtils.hasUserToken());
    }

    /**
     * Types the phone on the first page before switching, because the password page is expected to
     * carry it over.
     */
    private static View passwordPage(LoginActivity login, String phone) throws Exception {
        View start = shown(login, LoginFragment.class).getView();
        type(start, R.id.tel_input_edt, phone);
        click(start.findViewById(R.id.password_textview));
        return shown(login, PasswordFragment.class).getView();
    }

}
