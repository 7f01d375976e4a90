package com.lanmeria.capp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.DiaryEditActivity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.message.MessageActivity;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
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

        waitShown(home.getView(), "如何摘戴矫治器");
        RecyclerView list = home.getView().findViewById(R.id.home_page_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitShown(list, "每天要戴多少小时");
        assertTrue(home.getView().findViewById(R.id.message_img).isSelected());

        tap(home.getView().findViewById(R.id.llVideoQuestion));
        waitForStart(main, ImQaOrInquiryActivity.class);
        tap(home.getView().findViewById(R.id.message_layout));
        waitForStart(main, MessageActivity.class);
    }

    /** C19, C20: the bar switches the tabs; "+" opens the publish menu, whose entries open their editors. */
    @Test
    public void tabsAndPublishMenu() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        LanmeriaBottomBar bar = main.findViewById(R.id.bottom_bar);

        tap(tab(main, "我的"));
        assertEquals(MainActivity.FOURTH, bar.getCurrentPosition());
        assertFalse(main.findFragment(AccountFragment.class).isHidden());
        assertTrue(main.findFragment(HomeFragment.class).isHidden());
        tap(tab(main, "首页"));
        assertFalse(main.findFragment(HomeFragment.class).isHidden());
        main.onBackPressed();
        assertFalse(main.isFinishing());

        tap(main.mImgCenter);
        assertEquals(View.VISIBLE, main.mLayoutAdd.getVisibility());
        waitFor(() -> main.linearLayout2.isShown() ? true : null);
        tap(main.linearLayout2);
        waitForStart(main, AskQuestionIssueActivity.class);
        assertEquals(View.GONE, main.mLayoutAdd.getVisibility());
        tap(main.mImgCenter);
        tap(main.mLayoutAdd.findViewById(R.id.linearLayout));
        waitForStart(main, DiaryEditActivity.class);
    }
}
