/*
 * Drives the patient app through its delivery screens under Robolectric, then checks both what the
 * screens show and what the server holds afterwards. Each test logs in through the DeliverySupport
 * helpers and moves from screen to screen by tapping views. waitForStart returns the Intent a
 * screen started, and the test launches that Intent itself. Results between activities are passed
 * back by hand with receiveResult. Contacts and deliveries a test needs are made through api()
 * first, and server state is read back through the same api() after the UI steps.
 */
package com.lanmeria.capp.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.delivery.bean.DeliveryDetail;
import com.lanmeria.capp.ui.delivery.bean.request.GetDeliveryParams;
import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest extends DeliverySupport {

    /** Home → the "寄模" message → the delivery entrance. */
    private static DeliveryEntranceActivity entrance() throws Exception {
        // The entrance is reached only by tapping the message whose text contains these words, so
        // that message must be in the patient's message list.
        MessageActivity messages = openMessage(loginToMain(), "收到印模套装了吗");
        // waitForStart yields only the Intent, so launch is needed to get a running entrance
        // activity.
        return launch(waitForStart(messages, DeliveryEntranceActivity.class));
    }

    /** C56: the "寄模" message opens the delivery entrance, which offers both ways of sending. */
    @Test
    public void openEntrance() throws Exception {
        DeliveryEntranceActivity entrance = entrance();

        // The started screens are never launched, so this test checks only which screen each
        // button routes to.
        tap(entrance.findViewById(R.id.btnNewDeliveryOnline));
        waitForStart(entrance, NewDeliveryOnlineActivity.class);
        tap(entrance.findViewById(R.id.btnNewDelivery));
        waitForStart(entrance, NewDeliveryActivity.class);
    }

    /** C57: sender, express, courier number, a kit that needs a colour, one photo: the server holds the delivery. */
    @Test
    public void sendByExpress() throws Exception {
        DeliveryEntranceActivity entrance = entrance();
        // Made before the form opens, so chooseSender finds at least one row, and it taps position
        // 0.
        contact();
        tap(entrance.findViewById(R.id.btnNewDelivery));
        NewDeliveryActivity form = launch(waitForStart(entrance, NewDeliveryActivity.class));
        // The lambda yields null until the form's content shows this text, which makes waitFor
        // keep polling.
        waitFor(() -> text(form.findViewById(android.R.id.content)).contains("模型中心") ? true : null);

        chooseSender(form);
        tap(form.findViewById(R.id.layoutExpress));
        // Row 0 of the dialog tagged "s" is the express whose name the final assertion expects.
        choose(dialog(form.getSupportFragmentManager(), "s"), 0);
        ((EditText) form.findViewById(R.id.editExpressNo)).setText("SF3000000001");
        enterKit(form, "LM20240001");
        // This kit number needs a colour, so the colour row is expected to turn visible only after
        // the number has been entered.
        waitFor(() -> form.findViewById(R.id.layoutColor).getVisibility() == View.VISIBLE ? true : null);
        tap(form.findViewById(R.id.layoutColor));
        // Row 1 of the colour dialog is the colour asserted at the end.
        choose(dialog(form.getSupportFragmentManager(), "s"), 1);
        tap(form.findViewById(R.id.btnNext));

        // Kept so the image screen's result can be handed back to the form against the same
        // Intent.
        Intent next = waitForStart(form, NewDeliveryImageActivity.class);
        NewDeliveryImageActivity images = launch(next);
        // Only the second slot is filled, and the path the server kept is compared with the stored
        // face photo path.
        String path = pickPhoto(images, R.id.fragmentPic2);
        tap(images.findViewById(R.id.btnSubmit));
        waitFor(() -> images.isFinishing() ? true : null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The form does not receive the image screen's result by itself here, so its result code
        // is delivered by hand, and the form is then expected to finish.
        shadowOf(form).receiveResult(next, shadowOf(images).getResultCode(), null);
        assertTrue(form.isFinishing());

        DeliveryDetail held = api().getDeliveryByDeliveryId(new GetDeliveryParams()).blockingFirst().getData().getDelivery();
        // The five fields are joined into one string, so a single failed assertion shows all of
        // them at once.
        assertEquals(CONTACT + " 顺丰速运 SF3000000001 LM20240001 粉色", held.getCustomerName() + " " + held.getExpressName() + " "
                + held.getDeliveryCourierNo() + " " + held.getDeliveryModelSn() + " " + held.getModelColor());
        assertEquals(path, held.getIntraoralFacePath());
    }

    /** C58: sender, a kit without colour and three photos, submitted online: the result screen and the server's record. */
    @Test
    public void submitOnline() throws Exception {
        DeliveryEntranceActivity entrance = entrance();
        contact();
        tap(entrance.findViewById(R.id.btnNewDeliveryOnline));
        NewDeliveryOnlineActivity form = launch(waitForStart(entrance, NewDeliveryOnlineActivity.class));

        chooseSender(form);
        enterKit(form, "LM20240002");
        // The stock field shows the number only once the kit has been accepted.
        waitFor(() -> "LM20240002".equals(((TextView) form.findViewById(R.id.editStockIds)).getText().toString()) ? true : null);
        // The slots are filled in order, and their paths joined with spaces must match the
        // profile, face and smile paths in that order.
        String[] paths = {pickPhoto(form, R.id.fragmentPic), pickPhoto(form, R.id.fragmentPic2), pickPhoto(form, R.id.fragmentPic3)};
        tap(form.findViewById(R.id.btnNext));

        DeliveryResultActivity result = launch(waitForStart(form, DeliveryResultActivity.class));
        assertTrue(text(result.findViewById(android.R.id.content)).contains("微信号：service-wechat"));
        DeliveryDetail held = api().getDeliveryByDeliveryId(new GetDeliveryParams()).blockingFirst().getData().getDelivery();
        // The saved delivery is expected to carry the online flag as 1.
        assertEquals(1, held.getDeliveryOnlineDid());
        assertEquals(String.join(" ", paths), held.getIntraoralProfilePath() + " " + held.getIntraoralFacePath() + " " + held.getIntraoralFaceSmilePath());
    }

    /** C59: from the debug screen, the newest delivery opens for changes; a new courier number and upper arch photo are saved. */
    @Test
    public void modify() throws Exception {
        loginToMain();
        // The delivery is made through the api before the debug screen opens, so the modify form
        // has a record to load.
        delivery("LM20240003");
        TestActivity debug = openTestScreen();
        tap(debug.findViewById(R.id.btnModify));
        ModifyDeliveryActivity form = launch(waitForStart(debug, ModifyDeliveryActivity.class));
        // The kit number appearing on the form shows that the existing delivery has been loaded.
        waitFor(() -> text(form.findViewById(android.R.id.content)).contains("LM20240003") ? true : null);

        ((EditText) form.findViewById(R.id.editExpressNo)).setText("SF4000000001");
        // The slot with this id is stored as the maxillary photo path, as the last assertion
        // checks.
        String path = pickPhoto(form, R.id.fragmentPicShangYaLie);
        tap(form.findViewById(R.id.btnSave));

        waitFor(() -> form.isFinishing() ? true : null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        DeliveryDetail held = api().getDeliveryByDeliveryId(new GetDeliveryParams()).blockingFirst().getData().getDelivery();
        assertEquals("SF4000000001", held.getDeliveryCourierNo());
        assertEquals(path, held.getIntraoralMaxillaryPath());
    }

    /** C60: from the debug screen, a photo (picked in place of the camera's) is checked by the server. */
    @Test
    public void checkPhoto() throws Exception {
        loginToMain();
        TestActivity debug = openTestScreen();
        tap(debug.findViewById(R.id.btnDetection));
        DetectionActivity detection = launch(waitForStart(debug, DetectionActivity.class));

        tap(detection.findViewById(R.id.btnTakePic));
        // The camera screen is never launched; a result carrying FILE_PATH to a plain grey 640×480
        // JPEG stands in for its photo.
        Intent camera = waitForStart(detection, CameraActivity.class);
        shadowOf(detection).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.FILE_PATH, photo(640, 480, false).getPath()));

        TextView verdict = detection.findViewById(R.id.textContent);
        // The verdict text stays empty until the server has answered.
        waitFor(() -> verdict.getText().length() > 0 ? true : null);
        assertEquals("照片合格", verdict.getText().toString());
    }
}
