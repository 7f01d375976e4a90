/*
 * Robolectric tests of hospital reservation. One reserves a hospital for a delivery from its
 * progress page, and on the way checks how the 综合评分 and 名称 controls sort the list. The other sets
 * up a hospital visit and a doctor appointment through the API and views both under 我的预约. It then
 * cancels the visit and checks that its row and its server record are gone. Each flow waits on
 * screens and list contents, then compares the UI with what the server reports.
 */
package com.lanmeria.capp.ui.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.appointment.request.AppointmentParams;
import com.lanmeria.capp.ui.delivery.DeliverySupport;
import com.lanmeria.capp.ui.delivery.bean.Hospital;
import com.lanmeria.capp.ui.delivery.bean.MyHospital;
import com.lanmeria.capp.ui.delivery.bean.request.AppointHospitalParams;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.workflow.WorkFlowActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReservationTest extends DeliverySupport {

    /** C62: a delivery's progress → 去预约 → hospitals (sorted by the 综合评分 and 名称 controls, touched by their words) → one is reserved for the default day. */
    @Test
    public void reserveHospital() throws Exception {
        MainActivity main = loginToMain();
        // The delivery's server id is kept to compare with the reservation made at the end.
        int deliveryId = delivery("LM20240002");
        WorkFlowActivity flow = launch(waitForStart(openMessage(main, "您的模型已寄出"), WorkFlowActivity.class));
        RecyclerView steps = flow.findViewById(R.id.logistics_list);
        // The 去预约 row appears only once the delivery's steps are loaded, so the test waits for it
        // before tapping its text.
        tapText(waitFor(() -> row(steps, "去预约")), "去预约");
        HospitalReservationActivity hospitals = launch(waitForStart(flow, HospitalReservationActivity.class));
        RecyclerView list = hospitals.findViewById(R.id.recyclerView);
        // The list counts as loaded once its text starts with 示例口腔医院 and a 综合评分 of 3, and the
        // three names are in that order.
        waitFor(() -> text(list).startsWith("示例口腔医院\n综合评分：3") ? shown(list, "示例口腔医院 北区口腔门诊部 城东口腔诊所") : null);

        View page = hospitals.getWindow().getDecorView();
        // The first tap on 综合评分 keeps the order, which is already by score. The control's label
        // then becomes "综合评分 ↓", and tapping that label reverses the list.
        tapText(page, "综合评分");
        waitFor(() -> shown(list, "示例口腔医院 北区口腔门诊部 城东口腔诊所"));
        tapText(page, "综合评分 ↓");
        waitFor(() -> shown(list, "城东口腔诊所 北区口腔门诊部 示例口腔医院"));
        // 名称 sorts by name, and the "名称 ↓" label then reverses that order. After this, 北区口腔门诊部 is
        // first.
        tapText(page, "名称");
        waitFor(() -> shown(list, "示例口腔医院 城东口腔诊所 北区口腔门诊部"));
        tapText(page, "名称 ↓");
        waitFor(() -> shown(list, "北区口腔门诊部 城东口腔诊所 示例口腔医院"));
        // The first row is now 北区口腔门诊部, the hospital checked in the assert at the end.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        HospitalActivity hospital = launch(waitForStart(hospitals, HospitalActivity.class));
        // The phone number appears once the hospital's details have loaded.
        waitFor(() -> text(hospital.findViewById(R.id.textView6)).contains("021-33333333") ? true : null);
        // The check box is ticked before submitting.
        tap(hospital.findViewById(R.id.checkBox));
        tap(hospital.findViewById(R.id.btnSubmit));
        waitForStart(hospital, ReservationSuccessActivity.class);

        MyHospital held = api().getReservedHospitalList(new RequestBean()).blockingFirst().getData().getList().get(0);
        // With no day picked, the reservation is for five days from today. The delivery id,
        // hospital name and date are joined into one string, so a failure shows all three.
        assertEquals(deliveryId + " 北区口腔门诊部 " + LocalDate.now().plusDays(5),
                held.getResultDeliveryId() + " " + held.getHospitalName() + " " + held.getResultHospitalTimeString());
    }

    /** True when the hospital list holds these names in this order. */
    private static Boolean shown(RecyclerView list, String names) {
        // Joins the adapter's hospital names with single spaces. For example, ["A", "B"] gives "A
        // B".
        StringBuilder held = new StringBuilder();
        for (Hospital h : ((HospitalReservationActivity.ReservationAdapter) list.getAdapter()).data) {
            held.append(held.length() > 0 ? " " : "").append(h.getHospitalName());
        }
        // Gives null, not false, on a mismatch so that waitFor keeps waiting.
        return names.contentEquals(held) ? true : null;
    }

    /** C63: My → 我的预约 lists a hospital visit and a doctor appointment; the visit's page cancels it and its row goes. */
    @Test
    public void viewAndCancel() throws Exception {
        MainActivity main = loginToMain();
        // The hospital visit is booked through the API for the new delivery, at hospital 1, three
        // days ahead.
        AppointHospitalParams visit = new AppointHospitalParams();
        int deliveryId = delivery("LM20240003");
        visit.setResultDeliveryId(deliveryId);
        visit.setResultHospitalId(1);
        visit.setAppointHospitalTime(LocalDate.now().plusDays(3).toString());
        api().appointHospital(visit).blockingFirst();
        AppointmentParams doctor = new AppointmentParams();
        doctor.setAppointName("赵小芳");
        doctor.setAppointMobile(PATIENT);
        // Gender 2 is expected to show as 女 on the appointment's detail page.
        doctor.setAppointGender(2);
        doctor.setAppointPersonType(2);
        doctor.setAppointArea2Id(110000);
        api().saveAppoint(doctor).blockingFirst();
        openMyTab(main);
        tap(main.findViewById(R.id.my_order_layout));
        MyReservationActivity mine = launch(waitForStart(main, MyReservationActivity.class));
        RecyclerView rows = mine.findViewById(R.id.recMyReservation);
        // The doctor appointment's row shows the customer's name after 顾客姓名：.
        waitFor(() -> row(rows, "顾客姓名：赵小芳"));

        tap(row(rows, "赵小芳").findViewById(R.id.llItemView));
        ReservationInfoActivity info = launch(waitForStart(mine, ReservationInfoActivity.class));
        waitFor(() -> text(info.findViewById(R.id.tvSex)).contains("女") ? true : null);
        // The list in mine still holds its rows while the info page is open, so the visit's row is
        // tapped there.
        tap(row(rows, "示例口腔医院").findViewById(R.id.layoutItem));
        Intent open = waitForStart(mine, HospitalActivity.class);
        HospitalActivity hospital = launch(open);
        // The delivery number shown proves that the hospital page is open on this visit.
        waitFor(() -> text(hospital.findViewById(R.id.textView16)).contains("LM20240003") ? true : null);
        tap(hospital.findViewById(R.id.btnSubmit));
        waitFor(() -> hospital.isFinishing() ? true : null);
        assertEquals("预约已取消", ShadowToast.getTextOfLatestToast());
        // The closed page's result is handed to mine by hand, because the two activities were
        // started separately in this test. idle then lets the list update.
        shadowOf(mine).receiveResult(open, shadowOf(hospital).getResultCode(), shadowOf(hospital).getResultIntent());
        idle();

        // Only the visit's row goes, and the doctor appointment stays.
        assertTrue(row(rows, "赵小芳") != null && row(rows, "示例口腔医院") == null);
        // No reservation on the server still refers to the cancelled delivery.
        for (MyHospital held : api().getReservedHospitalList(new RequestBean()).blockingFirst().getData().getList()) {
            assertTrue(held.getResultDeliveryId() != deliveryId);
        }
    }
}
