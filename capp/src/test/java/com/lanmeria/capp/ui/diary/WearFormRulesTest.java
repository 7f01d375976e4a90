/*
 * Robolectric tests of what the wear screens refuse before saving, each refusal shown as a toast.
 * The first test walks the three-page stage setup wizard from the wear tab's welcome page, leaving
 * one required number out at a time. The second test opens the daily record screen from the wear
 * timer, saves an empty mood entry, and backs out of an edited off-record, which asks for
 * confirmation before it closes.
 */
package com.lanmeria.capp.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity;
import com.lanmeria.capp.ui.dailyrecord.MoonHandbookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks the wear forms make before anything is saved, and the server's refusal shown as it words it. */
@RunWith(RobolectricTestRunner.class)
public class WearFormRulesTest extends WearSupport {

    @Test
    public void stageSetupAsksForEachMissingNumber() throws Exception {
        logIn(PATIENT);
        // With no current stage, the wear tab shows the welcome page and its setting button
        // instead of the timer.
        api().deleteCurrentWearStage(new RequestBean()).blockingFirst();
        wearTab();
        tap(shown(main.get(), DiaryWelcomeFragment.class).getView().findViewById(R.id.setting_btn));
        DiarySettingActivity setting = next(main.get(), DiarySettingActivity.class);
        View first = shown(setting, DiarySettingFirstFragment.class).getView();
        // Polls until the product name is filled in, so the first page has its data before it is
        // passed.
        waitFor(() -> ((TextView) first.findViewById(R.id.product_name_textview)).length() > 0 ? first : null);
        tap(first.findViewById(R.id.setting_btn));
        View second = shown(setting, DiarySettingSecondFragment.class).getView();
        tap(second.findViewById(R.id.setting_btn));
        // No total number of aligners has been entered yet, so the second page refuses to move on.
        assertEquals("牙套总副数不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) second.findViewById(R.id.content_textview)).setText("3");
        // With a total of 3, the second page passes and the third page shows.
        tap(second.findViewById(R.id.setting_btn));
        View third = shown(setting, DiarySettingThirdFragment.class).getView();
        tap(third.findViewById(R.id.start_btn));
        assertEquals("正在佩戴第几副不能为空", ShadowToast.getTextOfLatestToast());
        // The first child of the input layout opens the picker for which aligner is being worn.
        tap(((ViewGroup) third.findViewById(R.id.input_content_layout)).getChildAt(0));
        pick("1");
        tap(third.findViewById(R.id.start_btn));
        // The aligner number is now set, but the day of wearing it is still missing.
        assertEquals("本服佩戴第几天不能为空", ShadowToast.getTextOfLatestToast());
        // All three refusals keep the wizard open.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void recordsRefuseEmptyMoodsAndAskBeforeDroppingChanges() throws Exception {
        logIn(PATIENT);
        // A stage of 3 aligners, 14 days each, on aligner 1 and day 1 today.
        newStage(3, 14, 1, 1);
        // Puts the aligners in, so the timer's control button shows the take-out label that
        // openFromTimer waits for.
        wear(1, 0);
        DailyRecordActivity daily = openFromTimer(R.id.diary_img, DailyRecordActivity.class);
        View header = row(daily.findViewById(R.id.recyclerHand), 0);
        // The aligners went in just now, so the header shows 0 hours 0 minutes.
        shows(header.findViewById(R.id.textWearDur), "已佩戴0小时0分钟");

        tap(header.findViewById(R.id.imgAddPicRecord));
        MoonHandbookActivity mood = next(daily, MoonHandbookActivity.class);
        tap(mood.findViewById(R.id.btnSave));
        // Polls until the empty-entry toast is the latest one shown.
        waitFor(() -> "请输入心情或上传照片".equals(ShadowToast.getTextOfLatestToast()) ? mood : null);
        assertFalse(mood.isFinishing());

        tap(header.findViewById(R.id.imgAddMoonRecorde));
        HandbookActivity off = next(daily, HandbookActivity.class);
        ((EditText) off.findViewById(R.id.editMood)).setText("散步");
        // The mood field now holds text, so back asks before dropping it instead of finishing.
        off.onBackPressed();
        assertFalse(off.isFinishing());
        // The dialog's positive button accepts dropping the change, and only then does the screen
        // finish.
        confirm();
        assertTrue(off.isFinishing());
    }
}
