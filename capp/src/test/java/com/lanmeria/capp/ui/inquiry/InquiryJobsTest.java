/*
 * Robolectric tests of the doctor's consultation screen, driven through taps and dialogs the way a
 * doctor would use it. Each test logs in as a doctor with the inherited helpers and waits for the
 * InquiryFragment's list to fill. The first test starts one consultation, ends it and closes
 * another, then checks the appointment type on the server through api() and the recorded NIMClient
 * calls. The second test opens the users of today's consultations. The first test ends by
 * quitting, which must land on LoginActivity with the user token cleared.
 */
package com.lanmeria.capp.ui.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.eventbusrefresh.InquiryRefresh;
import com.netease.nimlib.sdk.NIMClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The h900dp qualifier gives a tall screen, so that both list rows are laid out and
 * findViewHolderForAdapterPosition(1) finds a bound holder instead of null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class InquiryJobsTest extends CareSupport {

    /** C78: today's consultations; one is started (IM session) and ended from the chat, one closed by hand; quit. */
    @Test
    public void startEndAndQuit() throws Exception {
        ImQaOrInquiryActivity doctor = loginAsDoctor();
        View page = shown(doctor, InquiryFragment.class).getView();
        // Wait for a patient name from the server's data, so the RecyclerView has rows before any
        // position is looked up.
        waitShown(doctor, "李小红");
        RecyclerView list = page.findViewById(R.id.recycleInquiry);

        click(list.findViewHolderForAdapterPosition(0).itemView);
        // waitFor keeps polling while the lambda returns null, so this waits until NIMClient.CALLS
        // has recorded a P2P session started with patient1.
        waitFor(() -> NIMClient.CALLS.contains("startP2PSession patient1") ? true : null);
        // The server itself must now report the first appointment as started, not only the list on
        // screen.
        assertEquals("已开始", api().getAppointList(new RequestBean()).blockingFirst().getData().getAppointList().get(0).getAppointType());
        // Posts the refresh event for the appointment id kept in SPUtils (0 when none is kept);
        // the list is then expected to mark the row 已结束.
        EventBus.getDefault().post(new InquiryRefresh((Integer) SPUtils.get("appointId", 0)));
        waitShown(doctor, "已结束");

        // A long press on the second row opens a confirm dialog, and its positive button closes
        // that consultation.
        longPress(list.findViewHolderForAdapterPosition(1).itemView);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Done once no row reads 未开始 any more.
        waitFor(() -> !shows(page, "未开始") ? true : null);

        click(page.findViewById(R.id.tvQuit));
        // Quitting also asks for confirmation; only the positive button logs out.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForStart(doctor, LoginActivity.class);
        assertFalse(TokenUtils.hasUserToken());
    }

    /** C79: 今日问诊 → the consultation users, each with whether they took part. */
    @Test
    public void seeConsultationUsers() throws Exception {
        ImQaOrInquiryActivity doctor = loginAsDoctor();
        View page = shown(doctor, InquiryFragment.class).getView();
        waitShown(doctor, "张小明");
        click(page.findViewById(R.id.llFaceNum));
        InquiryUserActivity users = launch(waitForStart(doctor, InquiryUserActivity.class));
        waitShown(users, "李小红");
        // The adapter must hold exactly the two consultation users, not just the name that was
        // awaited.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) users.findViewById(R.id.recycleInquiryUser)).getAdapter()).getData().size());
    }
}
