package com.lanmeria.capp.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.appointment.AppointmentInfoActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.login.model.request.LoginWithPasswordParams;
import com.lanmeria.capp.ui.logistics.LogisticsActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.reservation.HospitalActivity;
import com.lanmeria.common.util.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the delivery, reservation and appointment jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRulesTest extends DeliverySupport {

    private static <A extends Activity> A open(Class<A> screen, Intent extras) throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras));
    }

    /** The express form asks for a sender first; a kit number the server does not know is refused with its message and asked again. */
    @Test
    public void expressFormChecks() throws Exception {
        loginToMain();
        NewDeliveryActivity form = open(NewDeliveryActivity.class, new Intent());
        tap(form.findViewById(R.id.btnNext));
        assertEquals("请选择寄件人", ShadowToast.getTextOfLatestToast());

        enterKit(form, "LM99999999");
        waitFor(() -> "模型编号不存在，请重新输入".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        TextView again = dialog(form.getSupportFragmentManager(), "tt").findViewById(R.id.editText);
        assertEquals("LM99999999", again.getText().toString());
        assertEquals("", ((TextView) form.findViewById(R.id.editStockIds)).getText().toString());
    }

    /** A photo too dark to work from gets the server's reason instead of a pass. */
    @Test
    public void darkPhotoRefused() throws Exception {
        loginToMain();
        DetectionActivity detection = open(DetectionActivity.class, new Intent());
        tap(detection.findViewById(R.id.btnTakePic));
        Intent camera = waitForStart(detection, CameraActivity.class);
        shadowOf(detection).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.FILE_PATH, photo(640, 480, true).getPath()));

        TextView verdict = detection.findViewById(R.id.textContent);
        waitFor(() -> verdict.getText().length() > 0 ? true : null);
        assertEquals("照片太暗，请在光线充足处重新拍摄", verdict.getText().toString());
    }

    /** No hospital visit is reserved until the disclaimer is ticked. */
    @Test
    public void disclaimerFirst() throws Exception {
        loginToMain();
        HospitalActivity hospital = open(HospitalActivity.class, new Intent()
                .putExtra(HospitalActivity.EXTRA_HOSPITALID, 1).putExtra(HospitalActivity.EXTRA_DELIVERYID, delivery("LM20240003")));
        waitFor(() -> text(hospital.findViewById(R.id.textHospitalName)).contains("示例口腔医院") ? true : null);
        tap(hospital.findViewById(R.id.btnSubmit));

        assertEquals("同意免责声明后才可以预约", ShadowToast.getTextOfLatestToast());
        assertTrue(api().getReservedHospitalList(new RequestBean()).blockingFirst().getData().getList().isEmpty());
    }

    /** An appointment without a name is refused with the server's message and the form stays. */
    @Test
    public void appointmentNeedsName() throws Exception {
        loginToMain();
        AppointmentInfoActivity form = open(AppointmentInfoActivity.class, new Intent());
        tap(form.findViewById(R.id.btnSubmit));

        waitFor(() -> "请输入姓名".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(form.isFinishing());
    }

    /** Signed in elsewhere, the shipments list answers 401: the token goes and the login screen opens. */
    @Test
    public void expiredTokenOnShipments() throws Exception {
        MainActivity main = loginToMain();
        LoginWithPasswordParams elsewhere = new LoginWithPasswordParams();
        elsewhere.setAccountMobile(PATIENT);
        elsewhere.setAccountPassword("abc12345");
        api().loginWithPassword(elsewhere).blockingFirst();
        openMyTab(main);
        tap(main.findViewById(R.id.send_layout));

        waitForStart(launch(waitForStart(main, LogisticsActivity.class)), LoginActivity.class);
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(TokenUtils.hasToken());
    }
}
