/*
 * Checks the wear-diary tab of the main screen in three ways: which fragment it shows for the
 * current wear stage, setting up a stage through a three-step settings screen, and timing aligner
 * wear with a take-off dialog. Tests set or clear the stage through api() and server hooks before
 * opening the tab. They act by tapping views, then read results back from both the views and the
 * server's stage and daily records. Native graphics mode gives real text measurement for the width
 * check in the take-off dialog.
 */
package com.lanmeria.capp.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.service.AlarmService;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyRecord;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearRecordListParams;
import com.lanmeria.capp.ui.stagesetting.bean.StageSettingVO;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiaryEntranceTest extends WearSupport {

    /** C42: without a stage the wear tab welcomes; a stage that has run its days shows as finished. */
    @Test
    public void wearTabFollowsTheStage() throws Exception {
        logIn(PATIENT);
        // Clears any stage, so the welcome fragment shows whatever earlier state the server held.
        api().deleteCurrentWearStage(new RequestBean()).blockingFirst();
        wearTab();
        shown(main.get(), DiaryWelcomeFragment.class);

        newStage(2, 10, 2, 10);
        wear(1, 0);
        // Moves the server's stage back so its days have run, and the tab is then expected to show
        // the pause fragment once main is back in front.
        server.moveWearStageBack(PATIENT, 1);
        backToMain();

        shown(main.get(), DiaryCurePauseFragment.class);
    }

    /** C43: the welcome screen's setting button leads through product, plan and progress to a saved stage. */
    @Test
    public void setUpAWearingStage() throws Exception {
        logIn(PATIENT);
        api().deleteCurrentWearStage(new RequestBean()).blockingFirst();
        wearTab();
        tap(shown(main.get(), DiaryWelcomeFragment.class).getView().findViewById(R.id.setting_btn));
        DiarySettingActivity setting = next(main.get(), DiarySettingActivity.class);

        DiarySettingFirstFragment first = shown(setting, DiarySettingFirstFragment.class);
        TextView chosen = first.getView().findViewById(R.id.product_name_textview);
        // The product name is filled in after the screen opens, so the test waits for it before
        // moving on.
        waitFor(() -> chosen.getText().toString().contains("标准隐形矫治器") ? chosen : null);
        tap(first.getView().findViewById(R.id.setting_btn));
        View second = shown(setting, DiarySettingSecondFragment.class).getView();
        LinearLayout rows = second.findViewById(R.id.input_content_layout);
        ((TextView) rows.getChildAt(0).findViewById(R.id.content_textview)).setText("3");
        tap(second.findViewById(R.id.setting_btn));
        View third = shown(setting, DiarySettingThirdFragment.class).getView();
        rows = third.findViewById(R.id.input_content_layout);
        // The first row's pick becomes the present phase (2) and the second row's pick becomes the
        // daily phase (5).
        tap(rows.getChildAt(0));
        pick("2");
        tap(rows.getChildAt(1));
        pick("5");
        tap(third.findViewById(R.id.start_btn));
        waitFor(() -> setting.isFinishing() ? setting : null);

        backToMain();
        View timer = shown(main.get(), DiaryTimeKeepingFragment.class).getView();
        // A freshly saved stage shows the timer as not yet started.
        assertEquals("计时未开始", ((TextView) timer.findViewById(R.id.status_textview)).getText().toString());
        StageSettingVO stage = api().getWearStage(new RequestBean()).blockingFirst().getData();
        assertEquals(3, stage.getStageBracesNumber());
        assertEquals(2, stage.getBracesPresentPhase());
        assertEquals(5, stage.getDailyPhase());
        // This 14 is never typed in the test, so it is the value the server derived for the saved
        // stage.
        assertEquals(14, stage.getBracesShouldWearDay());
    }

    /** C44: start timing, take the aligners off with a reason (reminders set), put them back (reminders gone). */
    @Test
    public void timeWearingTakeOffAndPutBack() throws Exception {
        logIn(PATIENT);
        newStage(3, 14, 1, 3);
        wearTab();
        View timer = shown(main.get(), DiaryTimeKeepingFragment.class).getView();
        Button control = timer.findViewById(R.id.control_button);
        confirm();
        // Once confirm() has run, the control is expected to switch to the take-off label, which
        // shows that timing has started.
        waitFor(() -> "摘下牙套".contentEquals(control.getText()) ? control : null);
        assertEquals("第1副，第3天", ((TextView) timer.findViewById(R.id.stage_info_textview)).getText().toString());

        tap(control);
        View dialog = waitFor(() -> {
            // The pause dialog is looked up in the platform fragment manager by its tag, not in
            // the support one.
            android.app.Fragment f = main.get().getFragmentManager().findFragmentByTag("diaryPauseDialog");
            return f != null ? f.getView() : null;
        });
        tap(dialog.findViewById(R.id.work_rb));
        TextView longest = dialog.findViewById(R.id.time_120_rb);
        // The label must fit inside the button's width minus its padding, so it is not clipped.
        assertTrue(longest.getPaint().measureText("120分钟") <= longest.getWidth() - longest.getTotalPaddingLeft() - longest.getTotalPaddingRight());
        tap(longest);
        ((EditText) dialog.findViewById(R.id.remark_edt)).setText("开会");
        tap(dialog.findViewById(R.id.commit_btn));
        waitFor(() -> "戴回牙套".contentEquals(control.getText()) ? control : null);

        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Taking the aligners off schedules six alarms and starts AlarmService.
        assertEquals(6, alarms.getScheduledAlarms().size());
        assertEquals(AlarmService.class.getName(), shadowOf(main.get()).getNextStartedService().getComponent().getClassName());
        GetWearRecordListParams day = new GetWearRecordListParams();
        // LocalDate.toString gives an ISO date such as 2024-03-05, which selects today's records;
        // the first record is the take-off just made.
        day.setWearDate(LocalDate.now().toString());
        DailyRecord off = api().getDailyWearDurationAndRecordList(day).blockingFirst().getData().getRecordList().get(0);
        assertEquals(4, off.getRecordReasonDid());
        // The duration is stored as hours and minutes, so 2 hours and 0 minutes gives 120.
        assertEquals(120, off.getHour() * 60 + off.getMinute());
        assertEquals("开会", off.getRecordRemark());

        tap(control);
        waitFor(() -> "摘下牙套".contentEquals(control.getText()) ? control : null);
        // Putting the aligners back cancels every scheduled alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
