/*
 * Robolectric test that walks the video Q&A page opened from home. It opens a doctor's profile
 * dialog, starts the customer-service chat over IM and shows the booked consult's time. Each step
 * waits for its dialog or recorded IM call, because these arrive after the taps.
 */
package com.lanmeria.capp.ui.qa;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoQaJobsTest extends CareSupport {

    /** C77: home → 视频问答: the doctors, customer service (notes first), then the booked consult's time. */
    @Test
    public void seeDoctorsContactServiceAndJoinAConsult() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        waitFor(() -> main.findViewById(R.id.llVideoQuestion).isShown() ? true : null);
        click(main.findViewById(R.id.llVideoQuestion));
        ImQaOrInquiryActivity qa = launch(waitForStart(main, ImQaOrInquiryActivity.class));
        VideoQaFragment page = shown(qa, VideoQaFragment.class);
        waitShown(qa, "王医生");
        // Tapping the first doctor row opens that doctor's profile in the dialog tagged
        // "doctorDialog".
        click(((RecyclerView) page.getView().findViewById(R.id.doctors_recyclerview)).findViewHolderForAdapterPosition(0).itemView);
        waitDialogShows(qa, "doctorDialog", "从事口腔正畸十余年。");

        grantCamera();
        // The first tap on reservation_btn only brings up the CommonTipsDialog notes. The second
        // tap, below, is the one that starts the IM session.
        click(page.getView().findViewById(R.id.reservation_btn));
        waitDialogShows(qa, "CommonTipsDialog", "请在光线充足、安静的环境中进行视频问诊。");
        click(page.getView().findViewById(R.id.reservation_btn));
        // The P2P session with "service1" shows up in NIMClient.CALLS once the chat has started.
        waitFor(() -> NIMClient.CALLS.contains("startP2PSession service1") ? true : null);

        click(page.getView().findViewById(R.id.chat_btn));
        AlertDialog time = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        String message = ((TextView) time.findViewById(android.R.id.message)).getText().toString();
        // Each time in the message follows a space after the date part. The 09:00 line ends with a
        // newline, and the message ends with the 09:30 time and then 请届时再来.
        assertTrue(message, message.contains(" 09:00\n") && message.endsWith(" 09:30\n请届时再来"));
    }
}
