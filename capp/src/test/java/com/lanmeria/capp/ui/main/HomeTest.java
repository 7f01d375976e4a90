/*
 * Robolectric tests of MainActivity's home tab, bottom bar, publish menu and My tab. Each test
 * logs in as PATIENT and taps with MainSupport's tap, which waits a second after each touch so
 * that taps in a row do not merge into a double tap. The tests check tab positions and which
 * fragments are hidden, and they check each screen's start through waitForStart.
 */
package com.lanmeria.capp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.DiaryEditActivity;
import com.lanmeria.capp.ui.community.DynamicEditActivity;
import com.lanmeria.capp.ui.community.MyCommentActivity;
import com.lanmeria.capp.ui.community.MyDiaryActivity;
import com.lanmeria.capp.ui.community.MyDynamicActivity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.logistics.LogisticsActivity;
import com.lanmeria.capp.ui.message.MessageActivity;
import com.lanmeria.capp.ui.person.PersonActivity;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.score.ScoreActivity;
import com.lanmeria.capp.ui.training.NewTrainingHomeActivity;
import com.lanmeria.capp.widget.bottombar.LanmeriaBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends MainSupport {

    /** C18: the home tab lists the latest videos and articles, marks unread messages and opens the message centre. */
    @Test
    public void homeFeed() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        final HomeFragment home = main.findFragment(HomeFragment.class);

        // The first list item must be bound before the list can be scrolled to its end.
        waitShown(home.getView(), "如何摘戴矫治器");
        RecyclerView list = home.getView().findViewById(R.id.home_page_list);
        // Scrolls to the last adapter position so that the rows at the end of the feed are laid
        // out and can be found by text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitShown(list, "每天要戴多少小时");
        // A selected message_img is how the home tab marks unread messages; it is set only once
        // the server has answered.
        waitFor(() -> home.getView().findViewById(R.id.message_img).isSelected() ? true : null);

        tap(find(home.getView(), "视频问答"));
        waitForStart(main, ImQaOrInquiryActivity.class);
        tap(find(home.getView(), "消息中心"));
        waitForStart(main, MessageActivity.class);
    }

    /** C19, C20: a finger on the bar switches the tabs; "+" opens the publish menu, whose entries open their editors. */
    @Test
    public void tabsAndPublishMenu() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        LanmeriaBottomBar bar = main.findViewById(R.id.bottom_bar);

        tap(tab(main, "我的"));
        // After the tap, the bar's position and the fragments' hidden flags must agree: only the
        // tapped tab's fragment is shown.
        assertEquals(MainActivity.FOURTH, bar.getCurrentPosition());
        assertFalse(main.findFragment(AccountFragment.class).isHidden());
        assertTrue(main.findFragment(HomeFragment.class).isHidden());
        tap(tab(main, "首页"));
        assertFalse(main.findFragment(HomeFragment.class).isHidden());
        // Back on the home tab must not finish MainActivity.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // The centre "+" shows mLayoutAdd at once, but its entries are tapped only once
        // linearLayout2 is actually shown.
        tap(main.mImgCenter);
        assertEquals(View.VISIBLE, main.mLayoutAdd.getVisibility());
        waitFor(() -> main.linearLayout2.isShown() ? true : null);
        tap(find(main.mLayoutAdd, "去提问"));
        waitForStart(main, AskQuestionIssueActivity.class);
        // Choosing an entry also closes the menu, so "+" is tapped again before each further
        // entry.
        assertEquals(View.GONE, main.mLayoutAdd.getVisibility());
        tap(main.mImgCenter);
        tap(find(main.mLayoutAdd, "写日记"));
        waitForStart(main, DiaryEditActivity.class);
        tap(main.mImgCenter);
        tap(find(main.mLayoutAdd, "发表动态"));
        waitForStart(main, DynamicEditActivity.class);
    }

    /** C08-C17, C83: a finger on each row of 我的 opens its screen. */
    @Test
    public void myTabRows() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        tap(tab(main, "我的"));
        View page = main.findFragment(AccountFragment.class).getView();
        // The page is ready once it shows the logged-in phone number.
        waitShown(page, PATIENT);

        // rows and screens run in parallel: the title at index i must open screens[i], and 寄件信息
        // and 收件信息 both open LogisticsActivity.
        String[] rows = {"我的预约", "寄件信息", "收件信息", "我的提问", "训练计划", "我的积分", "我的日记", "我的动态", "我的互动"};
        Class<?>[] screens = {MyReservationActivity.class, LogisticsActivity.class, LogisticsActivity.class,
                MyAskQuestionActivity.class, NewTrainingHomeActivity.class, ScoreActivity.class, MyDiaryActivity.class,
                MyDynamicActivity.class, MyCommentActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(find(page, rows[i]));
            // asSubclass turns Class<?> into an Activity subclass for waitForStart, and throws
            // ClassCastException for any entry that is not an Activity.
            waitForStart(main, screens[i].asSubclass(Activity.class));
        }
        tap(page.findViewById(R.id.setting_img));
        waitForStart(main, PersonActivity.class);
    }
}
