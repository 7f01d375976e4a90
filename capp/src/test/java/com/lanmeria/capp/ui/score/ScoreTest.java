/*
 * Robolectric test of the points screen opened from tab 我的. It checks the score and the task list,
 * closes a finished one-time task and opens the history by day. It waits for each change to appear
 * on screen, since the screens load after the taps.
 */
package com.lanmeria.capp.ui.score;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest extends MainSupport {

    /** C83, C84: My → points shows the score and the tasks; a finished one-time task can be closed; the history lists points by day. */
    @Test
    public void pointsTasksAndHistory() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        tap(tab(main, "我的"));
        tap(main.findFragment(AccountFragment.class).getView().findViewById(R.id.myScore_layout));
        ScoreActivity score = launch(waitForStart(main, ScoreActivity.class));
        View page = score.getWindow().getDecorView();

        waitShown(page, "首次提问");
        // The score view is expected to read 20.
        assertEquals("20", ((TextView) score.findViewById(R.id.textView63)).getText().toString());
        // imageView36 in the 首次提问 task row is the control that closes it.
        tap(child((ViewGroup) score.findViewById(R.id.scoreEventManager), "首次提问").findViewById(R.id.imageView36));
        // The lambda is inverted: it gives true only once 首次提问 is no longer shown.
        waitFor(() -> shows(page, "首次提问") ? null : true);
        waitShown(page, "训练打卡");

        tap(score.findViewById(R.id.button2));
        ScoreDetailActivity detail = launch(waitForStart(score, ScoreDetailActivity.class));
        ViewGroup history = detail.findViewById(R.id.recyclerView);
        // The test taps the date row of 2024-05-01, and its +20 entry must then appear in the
        // history.
        tap(row(history, "2024-05-01").findViewById(R.id.layoutDate));
        waitShown(history, "+20");
    }
}
