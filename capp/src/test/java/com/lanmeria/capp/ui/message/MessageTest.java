/*
 * One Robolectric test that walks through the message centre as a patient. It opens the centre
 * from home's message entry and taps messages. It checks the H5 and reply screens each message
 * starts, the unread marks being cleared, a deletion through the long-press menu, and a link
 * message that closes the centre and switches MainActivity to its second tab. Reopening the centre
 * then shows that the read state and the deletion were kept.
 */
package com.lanmeria.capp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.ReplyDetailActivity;
import com.lanmeria.capp.ui.diary.DiaryEntranceFragment;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainSupport;
import com.lanmeria.capp.widget.bottombar.LanmeriaBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageTest extends MainSupport {

    /** C65: home's message entry lists the messages; each opens its target and is then read, a deleted one is gone; a link word switches the tab. */
    @Test
    public void messageCentre() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        View home = main.findFragment(HomeFragment.class).getView();
        // Waits for the unread mark on home so that the messages have loaded before the centre is
        // opened.
        waitFor(() -> home.findViewById(R.id.message_img).isSelected() ? true : null);
        tap(home.findViewById(R.id.message_layout));
        MessageActivity centre = launch(waitForStart(main, MessageActivity.class));
        RecyclerView list = centre.findViewById(R.id.message_list);

        // row waits until the text is shown, then returns the RecyclerView child that holds it.
        View about = row(list, "关于我们");
        tap(about);
        Intent page = waitForStart(centre, H5Activity.class);
        assertTrue(page.getStringExtra("url").endsWith("/html/aboutUs.html"));
        // Opening a message marks it read, which hides its unread_img as INVISIBLE.
        waitFor(() -> about.findViewById(R.id.unread_img).getVisibility() == View.INVISIBLE ? true : null);
        tap(row(list, "评论回复"));
        Intent reply = waitForStart(centre, ReplyDetailActivity.class);
        // The reply screen must receive the message's data id, 4 here.
        assertEquals(4, reply.getIntExtra(ReplyDetailActivity.MESSAGE_DATA_ID, 0));
        // Long press opens a menu whose 删除 row deletes the message; the toast confirms the
        // server's answer before the list is checked.
        longPress(row(list, "关于我们"));
        tap(menuRow("删除"));
        waitFor(() -> "消息已删除".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(shows(list, "关于我们"));
        // 佩戴提醒 is near the end, so the list is scrolled for that row to be bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        tap(row(list, "佩戴提醒"));
        // This message's link word closes the centre and, in MainActivity, selects SECOND with the
        // diary entrance showing.
        assertTrue(centre.isFinishing());
        LanmeriaBottomBar bar = main.findViewById(R.id.bottom_bar);
        assertEquals(MainActivity.SECOND, bar.getCurrentPosition());
        assertFalse(main.findFragment(DiaryEntranceFragment.class).isHidden());

        tap(tab(main, "首页"));
        tap(home.findViewById(R.id.message_layout));
        RecyclerView again = launch(waitForStart(main, MessageActivity.class)).findViewById(R.id.message_list);
        // A fresh centre must still show 评论回复 as read and 关于我们 as deleted, so both states came
        // from the server.
        assertEquals(View.INVISIBLE, row(again, "评论回复").findViewById(R.id.unread_img).getVisibility());
        assertFalse(shows(again, "关于我们"));
    }
}
