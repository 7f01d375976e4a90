/*
 * Robolectric tests of a finished stage's statistics screen and the two screens it links to. All
 * three tests reach it by the same route: a patient with two poor days opens the stage setting,
 * then its history, then the first stage listed there. statisticsOfTwoPoorDays walks that route
 * and returns the statistics activity. opened taps one of its links and returns the intent that
 * link starts, which a test either checks for the stage id or launches. The completion figures are
 * read from the API with the stage id the screen was opened with, so they describe the same stage
 * as the screen.
 */
package com.lanmeria.capp.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity;
import com.lanmeria.capp.ui.diary.DiarySubStandardActivity;
import com.lanmeria.capp.ui.diary.WearSupport;
import com.lanmeria.capp.ui.stagesetting.StageInfoHistoryActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.ui.stagesetting.bean.StageHistoryCompletionRateVO;
import com.lanmeria.capp.ui.stagesetting.bean.request.GetStageRateParams;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest extends WearSupport {

    /** The statistics of a stage with two poor days, opened from the stage setting's history. */
    private static StatisticsActivity statisticsOfTwoPoorDays() throws Exception {
        // Login and the two poor days come first, so the stage setting opened next belongs to the
        // logged-in patient with that data already in place.
        logIn(PATIENT);
        twoPoorDays();
        StageSettingActivity setting = openStageSetting();
        tap(setting.findViewById(R.id.layoutHistoryStageInfo));
        StageInfoHistoryActivity history = next(setting, StageInfoHistoryActivity.class);
        // Row 0 is the first stage in the history list, and the tap goes to its layoutStageHistory
        // child, not to the row itself.
        tap(row((RecyclerView) history.findViewById(R.id.recyclerView), 0).findViewById(R.id.layoutStageHistory));
        return next(history, StatisticsActivity.class);
    }

    /**
     * The id must name a TextView inside row: any other view type fails the cast, and an id that
     * is not found fails with a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the link until the screen has loaded and it opens the next one. */
    private static Intent opened(Activity from, int link) throws Exception {
        View view = from.findViewById(link);
        // Each poll taps again and then takes the next started activity off Robolectric's record,
        // so a later call does not see it again; the lambda gives null while nothing has started.
        return waitFor(() -> {
            tap(view);
            return shadowOf(from).getNextStartedActivity();
        });
    }

    /** C51: the stage's completion (days up to standard, aligners done, hours worn) and its links carry the stage. */
    @Test
    public void seeAStagesCompletion() throws Exception {
        StatisticsActivity statistics = statisticsOfTwoPoorDays();
        // A missing extra reads as 0, and both links below must carry this same value under the
        // key stageId.
        int stageId = statistics.getIntent().getIntExtra(StatisticsActivity.EXTRA_STAGEID, 0);
        assertEquals(stageId, opened(statistics, R.id.layoutWearDetail).getIntExtra("stageId", 0));
        assertEquals(stageId, opened(statistics, R.id.layoutSubStandard).getIntExtra("stageId", 0));

        // The same stage id goes into the API request, so the rates checked belong to the stage on
        // screen: 0 of 3 days, 0 of 3 aligners and 0 of 66 hours.
        GetStageRateParams p = new GetStageRateParams();
        p.setStageId(stageId);
        StageHistoryCompletionRateVO rate = api().getStageHistoryCompletionRate(p).blockingFirst().getData();
        assertEquals("0/3天", rate.getDayCompletion());
        assertEquals("0/3副", rate.getBracesCompletion());
        assertEquals("0/66小时", rate.getDurationCompletion());
    }

    /** C45: the wear detail lists the stage's aligners; one unfolds into its days. */
    @Test
    public void seeAStagesWearDetail() throws Exception {
        DiaryAdornDetailActivity detail = launch(opened(statisticsOfTwoPoorDays(), R.id.layoutWearDetail));
        RecyclerView list = detail.findViewById(R.id.history_list_rl);
        View aligner = row(list, 0);
        // The count sits outside the list, so it is read from the window's decor view rather than
        // from a row.
        assertEquals("3", text(detail.getWindow().getDecorView(), R.id.count_textview));
        assertEquals("第1副", text(aligner, R.id.num_textview));
        assertEquals("3/10天", text(aligner, R.id.day_textview));

        // Tapping the arrow unfolds the first aligner, and row 1 then becomes a day row dated two
        // days before today in LocalDate's yyyy-MM-dd text; the list grows to 4 items.
        tap(aligner.findViewById(R.id.arrow_img));
        assertEquals(LocalDate.now().minusDays(2).toString(), text(row(list, 1), R.id.date_textview));
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** C46: the days below standard before today are listed; one opens that day's records. */
    @Test
    public void seeDaysBelowStandard() throws Exception {
        DiarySubStandardActivity days = launch(opened(statisticsOfTwoPoorDays(), R.id.layoutSubStandard));
        RecyclerView list = days.findViewById(R.id.substandard_list_rl);
        View first = row(list, 0);
        // Two rows are expected, matching the two poor days set up before the screen opened; the
        // first is day 1 of aligner 1 with no time worn.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("第1副", text(first, R.id.num_textview));
        assertEquals("第1天", text(first, R.id.day_textview));
        assertEquals("0小时0分钟", text(first, R.id.time_textview));

        // The tapped row's day reaches the daily record as an extra in LocalDate's yyyy-MM-dd
        // text, here the day two days before today.
        tap(first);
        assertEquals(LocalDate.now().minusDays(2).toString(),
                waitForStart(days, DailyRecordActivity.class).getStringExtra(DailyRecordActivity.EXTRA_DATE));
    }
}
