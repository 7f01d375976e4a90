/*
 * Checks the debug screen that the launcher opens while DebugView.toTest is set. Each button is
 * touched in turn, and the activity it starts is compared with the class at the same index of a
 * parallel array. For the H5 screen, the started intent is also launched to check the URL its
 * WebView loaded, and the page's asset is opened to prove it is packaged. The static flag is reset
 * after each test so later tests take the normal start path.
 */
package com.lanmeria.capp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.StartSupport;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity;
import com.lanmeria.capp.ui.delivery.DetectionActivity;
import com.lanmeria.capp.ui.delivery.ModifyDeliveryActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryActivity;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity;
import com.lanmeria.capp.util.DebugView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest extends StartSupport {

    /**
     * Runs even when an assertion fails, so a failed run cannot leave the static switch on for the
     * next test.
     */
    @After
    public void releaseRun() {
        DebugView.toTest = false;
    }

    /** C86: with the debug switch on, the launcher opens the debug screen, whose buttons open the screens they name. */
    @Test
    public void debugScreenButtons() throws Exception {
        DebugView.toTest = true;
        TestActivity test = launch(startThroughConsent());
        // buttons[i] must open screens[i]. Both arrays hold twelve entries and are walked by one
        // index, so a new button needs its class at the same position.
        int[] buttons = {R.id.btnNewDelivery, R.id.btnReservation, R.id.btnDetection, R.id.btnModify, R.id.btnMyReservation,
                R.id.btnAddHandbook, R.id.btnDailyRecord, R.id.btnStageSetting, R.id.btnAskQuestion, R.id.btnH5,
                R.id.btnVideoPlayer, R.id.btnSignRecord};
        Class<?>[] screens = {NewDeliveryActivity.class, HospitalReservationActivity.class, DetectionActivity.class,
                ModifyDeliveryActivity.class, MyReservationActivity.class, HandbookActivity.class, DailyRecordActivity.class,
                StageSettingActivity.class, MyAskQuestionActivity.class, H5Activity.class, PlanSettingOneActivity.class,
                ImQaOrInquiryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            touch(test.findViewById(buttons[i]));
            // One simulated second lets the touch's posted work run before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The shadow hands each started intent out once, so each pass reads only what its own
            // touch started.
            Intent opened = shadowOf(test).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (screens[i] == H5Activity.class) {
                H5Activity page = launch(opened);
                assertEquals("file:////android_asset/h5/h5Test.html", shadowOf(page.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
                // Opening the asset throws an IOException if the page named in the URL is missing
                // from the assets, so the check fails there.
                page.getAssets().open("h5/h5Test.html").close();
            }
        }
    }
}
