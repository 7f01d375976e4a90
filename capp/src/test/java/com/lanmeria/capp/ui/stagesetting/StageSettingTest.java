/*
 * Robolectric tests of the wear-stage setting: adjusting the current stage, changing to the next
 * or previous aligner, ending or deleting a stage, and listing past stages. WearSupport helpers
 * sign in, set up a stage with newStage, record wear with wear and open the setting screen.
 * stage() reads the stage back from the server after each change, so the asserts check stored
 * values and not only the screen. Dialogs are set by writing NumberPicker values directly, then
 * confirming.
 */
package com.lanmeria.capp.ui.stagesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.diary.DiaryWelcomeFragment;
import com.lanmeria.capp.ui.diary.WearSupport;
import com.lanmeria.capp.ui.stagesetting.bean.HistoryStage;
import com.lanmeria.capp.ui.stagesetting.bean.StageSettingVO;
import com.lanmeria.capp.ui.statistics.StatisticsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StageSettingTest extends WearSupport {

    /**
     * Reads the signed-in user's current wear stage from the server, blocking on the first
     * emission.
     */
    private static StageSettingVO stage() {
        return api().getWearStage(new RequestBean()).blockingFirst().getData();
    }

    /** C47: the stage setting shows the current stage; the days of this aligner and the progress are changed. */
    @Test
    public void viewAndAdjustTheCurrentStage() throws Exception {
        logIn(PATIENT);
        // With this setup the page is expected to show 3副 and 第1副 第3天.
        newStage(3, 14, 1, 3);
        wear(1, 0);
        StageSettingActivity setting = openStageSetting();
        shows(setting.findViewById(R.id.textProgress), "第1副 第3天");
        assertEquals("3副", ((TextView) setting.findViewById(R.id.textView36)).getText().toString());

        tap(setting.findViewById(R.id.layoutWearDay));
        ((NumberPicker) inDialog(R.id.npDay)).setValue(20);
        confirm();
        shows(setting.findViewById(R.id.textStagePlanWearDay), "20天");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        tap(setting.findViewById(R.id.layoutWearProgress));
        ((NumberPicker) inDialog(R.id.npStock)).setValue(2);
        ((NumberPicker) inDialog(R.id.npDay)).setValue(4);
        confirm();
        shows(setting.findViewById(R.id.textProgress), "第2副 第4天");
        // The server holds aligner 2, day 4, so the change was saved and not only shown.
        assertEquals(2, stage().getBracesPresentPhase());
        assertEquals(4, stage().getDailyPhase());
    }

    /**
     * C48: the next aligner starts today; going back to the one before continues it with all its days.
     * On a stage set up at aligner 2, going back again puts on aligner 1, and the next one starts after it.
     */
    @Test
    public void changeToTheNextAndPreviousAligner() throws Exception {
        logIn(PATIENT);
        // The stage starts at aligner 2, day 5. Next gives aligner 3, day 1. Previous returns to
        // aligner 2, day 5. Previous again gives aligner 1, day 1, and next then gives aligner 2.
        newStage(3, 14, 2, 5);
        wear(1, 0);
        assertEquals(StageSettingActivity.RESULT_OK_START_NEW_WEAR_BRACES, changeAligner(R.id.layoutNextCase));
        assertEquals(3, stage().getBracesPresentPhase());
        assertEquals(1, stage().getDailyPhase());

        assertEquals(StageSettingActivity.RESULT_OK_RETURN_PREVIOUS_WEAR_BRACES, changeAligner(R.id.layoutPreCase));
        assertEquals(2, stage().getBracesPresentPhase());
        assertEquals(5, stage().getDailyPhase());

        assertEquals(StageSettingActivity.RESULT_OK_RETURN_PREVIOUS_WEAR_BRACES, changeAligner(R.id.layoutPreCase));
        assertEquals(1, stage().getBracesPresentPhase());
        assertEquals(1, stage().getDailyPhase());

        assertEquals(StageSettingActivity.RESULT_OK_START_NEW_WEAR_BRACES, changeAligner(R.id.layoutNextCase));
        assertEquals(2, stage().getBracesPresentPhase());
    }

    /** Opens the stage setting, taps the next or previous aligner's row, confirms; the result it closes with. */
    private static int changeAligner(int row) throws Exception {
        StageSettingActivity setting = openStageSetting();
        View change = setting.findViewById(row);
        // The row is waited on until it is visible, since the tap must not happen before the stage
        // has loaded.
        waitFor(() -> change.getVisibility() == View.VISIBLE ? change : null);
        tap(change);
        confirm();
        // The activity's result code can be read only after it finishes, so the test waits for
        // that first.
        waitFor(() -> setting.isFinishing() ? setting : null);
        return shadowOf(setting).getResultCode();
    }

    /** C49: starting a new stage ends the current one; deleting drops it; both close the setting and the tab welcomes. */
    @Test
    public void startANewStageOrDeleteTheCurrentOne() throws Exception {
        logIn(PATIENT);
        // The same setup runs twice, once for starting a new stage and once for deleting, so both
        // paths are checked from the same state.
        for (int view : new int[] {R.id.layoutStartStage, R.id.tvDelete}) {
            newStage(3, 14, 1, 3);
            wear(1, 0);
            backToMain();
            // The id is taken before the change, to look for it in the history afterwards.
            int stageId = stage().getStageId();
            StageSettingActivity setting = openStageSetting();
            shows(setting.findViewById(R.id.textProgress), "第1副 第3天");
            tap(setting.findViewById(R.id.layoutStageManager));
            StageManagerActivity manager = next(setting, StageManagerActivity.class);
            tap(manager.findViewById(view));
            confirm();
            // Both the manager and the setting screen must close.
            waitFor(() -> manager.isFinishing() && setting.isFinishing() ? manager : null);

            // The current-stage call must no longer answer with status 1.
            assertNotEquals(1, api().getWearStage(new RequestBean()).blockingFirst().status);
            List<HistoryStage> history = api().getHistoryWearStageList(new RequestBean()).blockingFirst().getData().getHistoryStageList();
            // Only starting a new stage puts the ended stage first in the history. Deleting leaves
            // no such entry.
            assertEquals(view == R.id.layoutStartStage, !history.isEmpty() && history.get(0).getStageId() == stageId);
            backToMain();
            shown(main.get(), DiaryWelcomeFragment.class);
        }
    }

    /** C50: past stages are listed newest first (one ended early says so); a finished one opens its statistics. */
    @Test
    public void seePastStages() throws Exception {
        logIn(PATIENT);
        newStage(2, 10, 1, 4);
        wear(1, 0);
        int past = stage().getStageId();
        // Starting a new stage through the API ends the first stage early, which is the case the
        // history marks.
        api().startNewWearStage(new RequestBean()).blockingFirst();
        newStage(3, 14, 1, 3);
        wear(1, 0);
        StageSettingActivity setting = openStageSetting();
        tap(setting.findViewById(R.id.layoutHistoryStageInfo));
        StageInfoHistoryActivity history = next(setting, StageInfoHistoryActivity.class);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Row 1 is the earlier stage, because the list is newest first.
        View row = row(list, 1);
        TextView title = list.getChildAt(0).findViewById(R.id.textView38);
        // The newest stage is numbered by the list's item count. For example, two stages make the
        // first row 第2阶段.
        assertEquals("第" + list.getAdapter().getItemCount() + "阶段", title.getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.textView46).getVisibility());
        // The stage ended after 1副 4天 and is marked as having moved on early.
        assertEquals("共佩戴1副4天  提前进入下一阶段", ((TextView) row.findViewById(R.id.textView40)).getText().toString());
        tap(row.findViewById(R.id.layoutStageHistory));
        // The statistics page must be opened with the past stage's id.
        assertEquals(past, waitForStart(history, StatisticsActivity.class).getIntExtra(StatisticsActivity.EXTRA_STAGEID, 0));
    }
}
