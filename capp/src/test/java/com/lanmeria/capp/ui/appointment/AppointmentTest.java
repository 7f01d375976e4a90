/*
 * Books a doctor appointment through the screens and checks what the server keeps. The booking
 * screen is launched directly and leads to the info form. The form is filled with a name, a choice
 * from a dialog, three area levels from the area picker, a person-type radio and details, then
 * submitted. The form's result is handed back to the booking screen, which must finish. The
 * appointment read back through the API must hold every entered value.
 */
package com.lanmeria.capp.ui.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.delivery.DeliverySupport;
import com.lanmeria.capp.ui.reservation.model.ReservationInfoVO;
import com.lanmeria.capp.ui.reservation.model.request.ReservationInfoParams;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends DeliverySupport {

    /** C64: the booking screen (nothing in capp starts it: opened as is) → the form → the server holds the appointment. */
    @Test
    public void bookDoctor() throws Exception {
        loginToMain();
        DoctorAppointmentActivity booking = launch(new Intent(RuntimeEnvironment.getApplication(), DoctorAppointmentActivity.class));
        tap(booking.findViewById(R.id.btnSubmit));
        Intent open = waitForStart(booking, AppointmentInfoActivity.class);
        AppointmentInfoActivity form = launch(open);

        LinearLayout fields = form.findViewById(R.id.top_section_layout);
        ((CommonEditLayout) fields.getChildAt(0)).setContent("赵小芳");
        // The second field opens a choice dialog. Index 1 of that dialog is the value the closing
        // assertion expects in the gender position.
        tap(fields.getChildAt(1));
        choose(ShadowDialog.getLatestDialog(), 1);
        // The fourth field (index 3) opens the area picker. The short idle lets its dialog show
        // before the loop reads the latest dialog.
        tap(fields.getChildAt(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One area level is picked per pass. Each pass waits until the list's adapter is replaced
        // by the next level's or the dialog closes after the last pick, so the next row lookup
        // never reads the old level.
        for (String area : new String[]{"北京市", "北京市", "朝阳区"}) {
            Dialog areas = ShadowDialog.getLatestDialog();
            RecyclerView list = areas.findViewById(R.id.address_recyclerview);
            View choice = waitFor(() -> row(list, area));
            RecyclerView.Adapter<?> shown = list.getAdapter();
            tap(choice.findViewById(R.id.address_root_view));
            waitFor(() -> list.getAdapter() != shown || !areas.isShowing() ? true : null);
        }
        tap(form.findViewById(R.id.child_rb));
        ((EditText) form.findViewById(R.id.edt_edit_input)).setText("牙齿不齐");
        tap(form.findViewById(R.id.btnSubmit));

        waitForStart(form, AppointmentSuccessActivity.class);
        // The form's result code is passed back by hand with the intent that opened it, since
        // nothing delivers results between activities here.
        shadowOf(booking).receiveResult(open, shadowOf(form).getResultCode(), null);
        assertTrue(booking.isFinishing());
        ReservationInfoParams mine = new ReservationInfoParams();
        // The id is taken from the first entry of the reserved list, so this relies on the new
        // booking being first in that list.
        mine.setAppointId(api().getReservedHospitalList(new RequestBean()).blockingFirst().getData().getList().get(0).getAppointId());
        ReservationInfoVO held = api().getAppoint(mine).blockingFirst().getData();
        // The fields are joined with single spaces so one comparison covers the name, gender,
        // person type, the logged-in patient's mobile, three area names and details.
        assertEquals("赵小芳 女 儿童 " + PATIENT + " 北京市 北京市 朝阳区 牙齿不齐", String.join(" ", held.getAppointName(), held.getAppointGender(),
                held.getAppointPersonType(), held.getAppointMobile(), held.getAppointArea2Name(), held.getAppointArea3Name(),
                held.getAppointArea4Name(), held.getAppointDetails()));
    }
}
