/*
 * Robolectric tests of the patient's doctor features, reached through My tab rows or opened
 * directly by intent. Binding scans a QR payload and confirms a doctor card shown in the
 * "getDoctor" dialog fragment. The message board sends and deletes messages through its editor
 * action and a confirm dialog. The feedback list opens H5 pages. Invalid codes, blank messages and
 * a stale token are refused. The results are checked against what the server holds through api().
 */
package com.lanmeria.capp.ui.mydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.mydoctor.model.Interlocutor;

import com.lanmeria.common.util.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The class runs with native graphics mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyDoctorJobsTest extends CareSupport {

    /** C68: 我的 → 我的医生 → scan the case's QR code → the patient's card → bind. */
    @Test
    public void bindMyDoctorByScanningTheCaseCode() throws Exception {
        // Uses OTHER_PATIENT, who starts with no bound case, and opens the binding screen from the
        // 我的医生 row of the My tab.
        MyBindDoctorActivity bind = openFromMyTab(loginToMain(OTHER_PATIENT), OTHER_PATIENT, R.id.mydoctor_layout, MyBindDoctorActivity.class);
        grantCamera();
        click(bind.findViewById(R.id.bind_button));
        // The scanned payload is JSON whose seqId names case 10002.
        scan(bind, "{\"seqId\":\"10002\"}");

        // The card is found by the tag "getDoctor"; the cast lets null pass, so waitFor keeps
        // polling until the fragment exists.
        MyBindDoctorDialog card = waitFor(() -> (MyBindDoctorDialog) bind.getSupportFragmentManager().findFragmentByTag("getDoctor"));
        // The dialog's view is null until it is created, so that is checked before its text.
        waitFor(() -> card.getView() != null && shows(card.getView(), "李小红") ? true : null);
        click(card.getView().findViewById(R.id.bind_button));

        waitForToast("您的医生已绑定");
        assertTrue(bind.isFinishing());
        // After binding, the server's case status for this account must report case guid 1.
        assertEquals(1, api().getCaseStatus(new RequestBean()).blockingFirst().getData().getAccountCaseGuid());
    }

    /** C69: the message board shows the doctor's advice; a message is sent, then deleted. */
    @Test
    public void writeToMyDoctorAndDeleteTheMessage() throws Exception {
        MyDoctorActivity board = openBoard();
        waitShown(board, "请每天佩戴不少于二十小时。");

        EditText edit = board.findViewById(R.id.chat_edt);
        edit.setText("牙齿有点酸");
        // The editor action is fired with the box focused, as pressing send on the keyboard would.
        shadowOf(board).setCurrentFocus(edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitShown(board, "牙齿有点酸");
        // The server now holds two messages: the doctor's advice and this one.
        assertEquals(2, api().getMedicalInterationList(new RequestBean()).blockingFirst().getData().getList().size());

        RecyclerView list = board.findViewById(R.id.chat_recyclerview);
        // Position 1 is the message just sent; its delete icon asks for confirmation before
        // deleting.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_del));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 1 ? true : null);
        // Only the doctor's advice is left on the server, so the deleted message was the
        // patient's.
        Interlocutor left = api().getMedicalInterationList(new RequestBean()).blockingFirst().getData().getList().get(0);
        assertEquals("请每天佩戴不少于二十小时。", left.getContent());
    }

    /** C70: 中期反馈 lists the case's feedback; a row and 我要反馈 open their pages. */
    @Test
    public void seeMidTreatmentFeedback() throws Exception {
        MyDoctorActivity board = openBoard();
        click(find(board.getWindow().getDecorView(), "中期反馈"));
        MidFeedbackActivity feedback = launch(waitForStart(board, MidFeedbackActivity.class));
        waitShown(feedback, "佩戴进度：第3副第10天");

        click(feedback.findViewById(R.id.layoutItem));
        // The row starts its page for a result, so that intent is read straight from the shadow
        // rather than awaited.
        Intent info = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertTrue(info.getStringExtra("url").contains("feedback/1"));
        // The camera is granted before 我要反馈, ahead of opening the form.
        grantCamera();
        click(find(feedback.getWindow().getDecorView(), "我要反馈"));
        Intent form = waitForStart(feedback, H5Activity.class);
        assertTrue(form.getStringExtra("url").contains("feedback/new"));
    }

    /** A code without a case id, and one naming no case, are refused with the scanner's and the server's words. */
    @Test
    public void codesThatNameNoCaseAreRefused() throws Exception {
        loginToMain(PATIENT);
        MyBindDoctorActivity bind = launch(new Intent(RuntimeEnvironment.getApplication(), MyBindDoctorActivity.class));
        grantCamera();
        click(bind.findViewById(R.id.bind_button));
        // A payload without seqId is refused with the scanner's toast; the button is tapped again
        // for the second code.
        scan(bind, "{\"doctorGuid\":\"D001\"}");
        waitForToast("二维码不正确");
        click(bind.findViewById(R.id.bind_button));
        // A seqId that names no case gets the server's message, and no card dialog is ever added.
        scan(bind, "{\"seqId\":\"99999\"}");
        waitForToast("未找到病例");
        assertNull(bind.getSupportFragmentManager().findFragmentByTag("getDoctor"));
    }

    /** A blank message is not sent; a token the server no longer knows sends the board to log-in. */
    @Test
    public void blankMessageAndExpiredToken() throws Exception {
        MyDoctorActivity board = openBoard();
        waitShown(board, "请每天佩戴不少于二十小时。");
        EditText edit = board.findViewById(R.id.chat_edt);
        // Spaces only count as blank: the toast is shown, and the server still holds just the
        // advice.
        edit.setText("   ");
        shadowOf(board).setCurrentFocus(edit);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("留言不能为空！");
        assertEquals(1, api().getMedicalInterationList(new RequestBean()).blockingFirst().getData().getList().size());

        // Swapping in a token the server does not know, then opening a fresh board, must toast,
        // start LoginActivity and clear the token.
        TokenUtils.saveToken("expired-token");
        MyDoctorActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), MyDoctorActivity.class));
        waitForToast("登录失效，请重新登录");
        waitForStart(again, LoginActivity.class);
        assertFalse(TokenUtils.hasToken());
    }

    /** The first patient bound to case 10001 (what C68 does), then the board, which nothing in the app opens. */
    private static MyDoctorActivity openBoard() throws Exception {
        loginToMain(PATIENT);
        // The case is bound directly, so the board has a doctor and the advice without going
        // through the scan.
        bindCase("10001");
        return launch(new Intent(RuntimeEnvironment.getApplication(), MyDoctorActivity.class));
    }
}
