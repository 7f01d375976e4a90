/*
 * Robolectric tests that run the person-page jobs of the app through its UI: showing the account,
 * editing the nickname and avatar, changing the password or phone, logging out, and asking to
 * delete the account. Each test signs in and opens tab 我的 or the person page through LoginSupport
 * helpers, then taps and types as a user would. It waits for toasts, screens or dialogs before it
 * asserts. The checks then go past the screen: account() and signIn read back what the server
 * stored, and TokenUtils, SPUtils and NIMClient.CALLS show what the app cleared on this device.
 */
package com.lanmeria.capp.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.LoginSupport;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.model.Account;
import com.lanmeria.capp.widget.AvatarUploadFragment;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.TokenUtils;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest extends LoginSupport {

    /** The patient of every job here but the change of phone, which takes 13800000001 away. */
    private static final String PATIENT = "13800000002";

    /** C08: tab 我的 shows the account's name and phone, and the rows appHidden 0 keeps. */
    @Test
    public void accountPageShowsTheAccount() throws Exception {
        // The fragment comes back with its view already built, so the rows can be read from it at
        // once.
        AccountFragment account = openMyTab(PATIENT);
        View page = account.getView();

        // The expected name comes from the server rather than a literal, so this check holds
        // whatever nickname the edit tests left on the account.
        assertEquals(account().getAccountName(), ((TextView) page.findViewById(R.id.name_textview)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_order_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mydoctor_layout).getVisibility());
    }

    /** C09: 编辑: a new nickname and a photo from the gallery, uploaded; saved, the person page shows it. */
    @Test
    public void editsNicknameAndAvatar() throws Exception {
        PersonActivity person = openPerson(PATIENT);
        allowCamera(person);
        click(shown(person, PersonFragment.class).getView().findViewById(R.id.edit_textview));
        EditPersonFragment edit = shown(person, EditPersonFragment.class);
        View page = edit.getView();
        // The avatar row and getPicUrl both work through the child fragment in fragmentUserHead,
        // so the test waits until that fragment is attached.
        waitFor(() -> edit.getChildFragmentManager().findFragmentById(R.id.fragmentUserHead));

        click(page.findViewById(R.id.layoutChangeAvatar));
        pickPhoto(person);
        // The lambda gives null while the uploaded URL is still empty, which keeps waitFor
        // waiting. This way the head path checked at the end is already set when 编辑 is committed.
        waitFor(() -> AvatarUploadFragment.getPicUrl(edit.getChildFragmentManager(), R.id.fragmentUserHead).isEmpty() ? null : true);
        type(page, R.id.content_textview, "小明同学");
        click(page.findViewById(R.id.commit_textview));

        View personPage = shown(person, PersonFragment.class).getView();
        // A changed name on the person page shows that the save finished and the page refreshed
        // before the server is read back.
        waitFor(() -> "小明同学".contentEquals(((TextView) personPage.findViewById(R.id.name_textview)).getText()) ? true : null);
        Account held = account();
        assertEquals("小明同学", held.getAccountName());
        // The server stores the uploaded avatar as a path that begins "file/", not as the device's
        // local file.
        assertTrue(held.getAccountHeadPath().startsWith("file/"));
    }

    /** C10: 修改密码: new password twice → 密码修改成功; the server takes the new one. */
    @Test
    public void changesPassword() throws Exception {
        PersonActivity person = openPerson(PATIENT);
        click(row(shown(person, PersonFragment.class).getView(), "修改密码"));
        View page = shown(person, ModifyPassWordFragment.class).getView();
        // Each password field is a compound view whose inner input has the id tel_input_edt, so
        // type is given the outer field and that inner id.
        type(page.findViewById(R.id.new_password_edt), R.id.tel_input_edt, "secret77");
        type(page.findViewById(R.id.again_password_edt), R.id.tel_input_edt, "secret77");
        click(page.findViewById(R.id.modify_button));

        waitForToast("密码修改成功");
        // signIn gives 1 when the server accepts the credentials and 0 when it refuses them, as
        // the asserts in this file expect. Here 1 proves the new password is in force.
        assertEquals(1, signIn(PATIENT, "secret77"));
    }

    /** C11: 修改手机号: new phone, its code → 修改成功,请重新登录, token gone, log-in opens; the account has the new phone. */
    @Test
    public void changesPhone() throws Exception {
        // This test signs in as 13800000001 and not as PATIENT, because it moves that account to
        // another phone and the other tests still need PATIENT's number.
        PersonActivity person = openPerson("13800000001");
        click(row(shown(person, PersonFragment.class).getView(), "修改手机号"));
        View page = shown(person, ModifyTelFragment.class).getView();
        type(page.findViewById(R.id.new_tel_edt), R.id.tel_input_edt, "13800000077");
        click(page.findViewById(R.id.verify_code_textview));
        // The verification code is read from the test server's record of the last SMS sent to the
        // new number, and waitFor returns it once it exists.
        String code = waitFor(() -> server.lastSmsCode("13800000077"));
        type(page, R.id.verify_code_edt, code);
        click(page.findViewById(R.id.modify_button));

        waitForToast("修改成功,请重新登录");
        waitForStart(person, LoginActivity.class);
        assertFalse(TokenUtils.hasToken());
        // Signing in with the new number and the unchanged password "abc12345" proves that only
        // the phone moved.
        assertEquals(1, signIn("13800000077", "abc12345"));
    }

    /** C12: 退出登录 → 是: token, uid and IM keys cleared, IM logged out, log-in opens. */
    @Test
    public void logsOut() throws Exception {
        PersonActivity person = openPerson(PATIENT);
        click(shown(person, PersonFragment.class).getView().findViewById(R.id.exit_textview));
        // The exit prompt is a framework AlertDialog, so ShadowAlertDialog can reach it. Its
        // positive button is 是.
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        waitForStart(person, LoginActivity.class);
        assertFalse(TokenUtils.hasToken());
        // The stored key "accountDataToken" must be gone as well, not only the token that
        // TokenUtils reports.
        assertFalse(SPUtils.contains("accountDataToken"));
        // NIMClient.CALLS holds the calls made on the IM client, and logout must be among them.
        assertTrue(NIMClient.CALLS.contains("logout"));
    }

    /** C13: 注销账号 → 确认: the request is taken, 15 working days. */
    @Test
    public void asksToDeleteAccount() throws Exception {
        PersonActivity person = openPerson(PATIENT);
        PersonFragment page = shown(person, PersonFragment.class);
        click(row(page.getView(), "注销账号"));
        // The delete prompt is a DialogFragment tagged "deleteAccountDialog" in the page's child
        // fragment manager. Its dialog is the androidx AlertDialog, not the framework one used
        // when logging out.
        DialogFragment ask = waitFor(() -> (DialogFragment) page.getChildFragmentManager().findFragmentByTag("deleteAccountDialog"));
        click(((androidx.appcompat.app.AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // The answer arrives as a second child dialog, tagged "ddd", and its message carries the
        // fifteen-working-day notice.
        DialogFragment done = waitFor(() -> (DialogFragment) page.getChildFragmentManager().findFragmentByTag("ddd"));
        assertTrue(((TextView) done.getDialog().findViewById(android.R.id.message)).getText().toString().contains("15个工作日内联系您"));
        // Asking for deletion does not sign the user out, so the token must still be there.
        assertTrue(TokenUtils.hasToken());
    }

    /** The nickname must be 2–8 characters and the two passwords alike; nothing is sent otherwise. */
    @Test
    public void formsCheckTheirInput() throws Exception {
        PersonActivity person = openPerson(PATIENT);
        click(shown(person, PersonFragment.class).getView().findViewById(R.id.edit_textview));
        EditPersonFragment edit = shown(person, EditPersonFragment.class);
        waitFor(() -> edit.getChildFragmentManager().findFragmentById(R.id.fragmentUserHead));
        String name = account().getAccountName();
        // "李" is one character, below the two that the nickname needs.
        type(edit.getView(), R.id.content_textview, "李");
        click(edit.getView().findViewById(R.id.commit_textview));
        waitForToast("请输入2-8位昵称");
        // The name on the server is unchanged, which proves that the refused form sent nothing.
        assertEquals(name, account().getAccountName());

        // Going back returns to PersonFragment, so the 修改密码 row can be reached in the same
        // activity.
        person.onBackPressed();
        click(row(shown(person, PersonFragment.class).getView(), "修改密码"));
        View page = shown(person, ModifyPassWordFragment.class).getView();
        type(page.findViewById(R.id.new_password_edt), R.id.tel_input_edt, "secret99");
        // The two entries differ only in their last character, which is enough to trip the match
        // check.
        type(page.findViewById(R.id.again_password_edt), R.id.tel_input_edt, "secret98");
        click(page.findViewById(R.id.modify_button));
        waitForToast("两次输入密码不相同");
        // signIn gives 0 for the new password, so the old password still stands on the server.
        assertEquals(0, signIn(PATIENT, "secret99"));
    }

    /**
     * Reads the current account from the server, blocking on the first emission, so the tests
     * compare against stored data and not against the screen.
     */
    private static Account account() {
        return api().getAccount(new RequestBean()).blockingFirst().getData().getAccount();
    }
}
