/*
 * Robolectric tests of the patient's training flows: the training home and its doctor card, video
 * lists, the check-in calendar, binding a doctor by QR code, choosing a plan and clocking in.
 * Three tests start from openTrainingHome, which logs in the first patient, binds case 10001 and
 * waits for the home's start area. The others log in and reach their screen either by an intent or
 * through the splash screen. When a screen needs a plan or a record, the test writes it through
 * the API before the screen opens. Results are checked on screen and again by reading the server's
 * data back through the API; plan(id) builds the single-content request used to save a plan.
 */
package com.lanmeria.capp.ui.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.CareSupport;
import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.capp.ui.training.model.PlanSettingParams;
import com.lanmeria.capp.ui.training.model.PlanSettingTwoLevel;
import com.lanmeria.capp.util.DebugView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric draw with the real Android graphics code instead of its
 * default shadows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainingJobsTest extends CareSupport {

    /** C71: 我的 → 肌功能训练: the running plan, the doctor's card, then today's videos. */
    @Test
    public void trainWithTodaysVideos() throws Exception {
        NewTrainingHomeActivity home = openTrainingHome();
        click(home.findViewById(R.id.ivDoctor));
        // The doctor card is a dialog tagged showDoctor, and the wait ends once it shows the
        // hospital's name.
        waitDialogShows(home, "showDoctor", "第一口腔医院");

        click(home.findViewById(R.id.start_btn_img));
        Intent next = waitForStart(home, VideoListActivity.class);
        // uid must be the case bound in openTrainingHome, 10001.
        assertEquals("10001", next.getStringExtra("uid"));
        VideoListActivity videos = launch(next);
        waitShown(videos, "舌肌训练");
        assertEquals(2, ((RecyclerView) videos.findViewById(R.id.training_video_rl)).getAdapter().getItemCount());
    }

    /** C72: 我的视频: a locked video only says so; an unlocked one plays. */
    @Test
    public void watchMyUnlockedVideos() throws Exception {
        NewTrainingHomeActivity home = openTrainingHome();
        click(home.findViewById(R.id.iv_my_video));
        MyVideosActivity mine = launch(waitForStart(home, MyVideosActivity.class));
        waitShown(mine, "咀嚼训练");

        RecyclerView list = mine.findViewById(R.id.my_video_rl);
        // Position 2 holds a locked video, so tapping it only raises a toast; position 0 is
        // unlocked and starts the player.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        waitForToast("还未解锁该视频，无法查看");
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent play = waitForStart(mine, VideoPlayContainerActivity.class);
        assertEquals("唇肌训练", play.getStringExtra("title"));
        // Only the end of the path is checked, so the assertion holds whatever host the URL is
        // built on.
        assertTrue(play.getStringExtra("url").endsWith("training/lip.mp4"));
    }

    /** C73: 打卡记录 shows the month's stars after a check-in. */
    @Test
    public void seeMyCheckInCalendar() throws Exception {
        NewTrainingHomeActivity home = openTrainingHome();
        // A plan and one record are saved through the API before the calendar opens, so the month
        // has a check-in to show.
        api().savePlan(plan(1)).blockingFirst();
        api().saveRecord(new RequestBean()).blockingFirst();
        click(home.findViewById(R.id.ivRecord));
        SignRecordActivity calendar = launch(waitForStart(home, SignRecordActivity.class));
        // The lambda returns null until the counter reads 1, which keeps the wait going;
        // contentEquals is used because getText returns a CharSequence.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) calendar.findViewById(R.id.textView37)).getText()) ? true : null);
    }

    /** C74: scanning a training doctor's code shows the doctor; binding goes on to the plan. */
    @Test
    public void bindATrainingDoctorByQr() throws Exception {
        loginToMain(PATIENT);
        BindDoctorActivity bind = launch(new Intent(RuntimeEnvironment.getApplication(), BindDoctorActivity.class));
        // Camera permission is granted before the bind button starts scanning.
        grantCamera();
        click(bind.findViewById(R.id.bind_button));
        // The scanned payload is JSON holding a doctorGuid, and the same guid, D001, must end up
        // in the server's record after binding.
        scan(bind, "{\"doctorGuid\":\"D001\"}");

        // The card is a fragment tagged getDoctor, and its view may still be null when the
        // fragment is found, hence the null check in the next wait.
        BindDoctorDialog card = waitFor(() -> (BindDoctorDialog) bind.getSupportFragmentManager().findFragmentByTag("getDoctor"));
        waitFor(() -> card.getView() != null && shows(card.getView(), "赵医生") ? true : null);
        click(card.getView().findViewById(R.id.bind_button));
        waitForStart(bind, PlanSettingOneActivity.class);
        assertEquals("D001", api().getRecord(new RequestBean()).blockingFirst().getData().getDoctorGuid());
    }

    /** C75: the debug screen's plan button: pick a content, review it, save the plan. */
    @Test
    public void chooseATrainingPlan() throws Exception {
        loginToMain(PATIENT);
        // DebugView.toTest is static, so it is reset in finally; if left true, it would carry over
        // into later tests run in the same process.
        DebugView.toTest = true;
        try {
            SplashAcitivity splash = Robolectric.buildActivity(SplashAcitivity.class).setup().get();
            TestActivity test = launch(waitFor(() -> {
                // Each poll advances the main looper by 200 ms so the splash screen's posted work
                // can run. Any started intent other than TestActivity is consumed and ignored.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Intent next = shadowOf(splash).getNextStartedActivity();
                return next != null && TestActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }));
            // On the test screen, btnVideoPlayer is the button that leads to plan setting.
            click(test.findViewById(R.id.btnVideoPlayer));
            PlanSettingOneActivity one = launch(waitForStart(test, PlanSettingOneActivity.class));
            waitShown(one, "舌部");

            RecyclerView groups = one.findViewById(R.id.rvTraining);
            // Unfolding group 1 puts its contents right below it, so position 2 is the content
            // 舌尖上抬, and that content is the one selected.
            click(groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.arrowImg));
            waitShown(one, "舌尖上抬");
            click(groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selectImg));
            click(one.findViewById(R.id.tvNext));
            PlanSettingTwoActivity two = launch(waitForStart(one, PlanSettingTwoActivity.class));
            waitShown(two, "舌尖上抬");
            click(two.findViewById(R.id.tvSure));

            // Saving goes to TrainingHomeActivity and shows a toast; the first item of the saved
            // plan must be the chosen content.
            waitForStart(two, TrainingHomeActivity.class);
            waitForToast("设置成功");
            assertEquals("舌尖上抬", api().getPlanList(new RequestBean()).blockingFirst().getData().getPlanList().get(0).getMediaName());
        } finally {
            DebugView.toTest = false;
        }
    }

    /** 下一步 without a chosen content is refused on the form. */
    @Test
    public void aPlanNeedsAContent() throws Exception {
        loginToMain(PATIENT);
        // The screen is launched by intent and nothing is unfolded or selected, so no content is
        // chosen when 下一步 is tapped; after the toast, nothing may start.
        PlanSettingOneActivity one = launch(new Intent(RuntimeEnvironment.getApplication(), PlanSettingOneActivity.class));
        waitShown(one, "唇部");
        click(one.findViewById(R.id.tvNext));
        waitForToast("请选择训练内容");
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    /** C76: training home → the plan's videos → 打卡: the day counts and home shows it. */
    @Test
    public void trainAndClockIn() throws Exception {
        // OTHER_PATIENT gets plan 2 through the API before the home opens, so this plan is in
        // place when the home loads.
        loginToMain(OTHER_PATIENT);
        api().savePlan(plan(2)).blockingFirst();
        TrainingHomeActivity home = launch(new Intent(RuntimeEnvironment.getApplication(), TrainingHomeActivity.class));
        // Waiting for the start button's click listener makes sure the home has finished setting
        // the button up before it is clicked.
        waitFor(() -> home.findViewById(R.id.start_btn_img).hasOnClickListeners() ? true : null);
        click(home.findViewById(R.id.start_btn_img));
        Intent start = waitForStart(home, VideoPlayerTrainingActivity.class);
        VideoPlayerTrainingActivity player = launch(start);
        waitShown(player, "鼓腮");

        click(player.findViewById(R.id.ivClockIn));
        waitFor(() -> player.isFinishing() ? true : null);
        // Robolectric does not pass a finished activity's result back on its own, so the player's
        // result code is handed to home as the result for the start intent, with no data.
        shadowOf(home).receiveResult(start, shadowOf(player).getResultCode(), null);
        waitShown(home, "1");
        // The home screen and the server's record must both count 1 day.
        assertEquals("1", api().getRecord(new RequestBean()).blockingFirst().getData().getRecordDays());
    }

    /** The first patient, bound to case 10001 (C68), opens 我的 → 肌功能训练. */
    private static NewTrainingHomeActivity openTrainingHome() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        bindCase("10001");
        NewTrainingHomeActivity home = openFromMyTab(main, PATIENT, R.id.training_layout, NewTrainingHomeActivity.class);
        // The method returns only once start_layout is shown, so callers can click the home's
        // buttons straight away.
        waitFor(() -> home.findViewById(R.id.start_layout).isShown() ? true : null);
        return home;
    }

    /**
     * Builds a save-plan request that holds one content with the given id, in a fixed single-item
     * list.
     */
    private static PlanSettingParams plan(int contentId) {
        PlanSettingTwoLevel content = new PlanSettingTwoLevel();
        content.setContentId(contentId);
        PlanSettingParams params = new PlanSettingParams();
        params.setContentIdList(Collections.singletonList(content));
        return params;
    }
}
