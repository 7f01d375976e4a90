/*
 * Opens the user's own diaries, posts and comments from the My tab and checks their order and
 * where a row leads. openFromMy logs in, switches to the My tab, waits for AccountFragment to be
 * visible, taps the entry with the given id and launches the screen it starts. The tests rest on
 * seeded data: 13800000002 has two diaries and two comments, and 13800000001 has no posts.
 */
package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My diaries, posts and comments, reached from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest extends CommunitySupport {

    private static <A extends android.app.Activity> A openFromMy(String mobile, int id, Class<A> screen) throws Exception {
        MainActivity main = logIn(mobile);
        // Tab 3 is the My tab; tab skips child 2 of the bottom bar, so this touches child 4.
        tab(main, 3);
        // fragment waits until the AccountFragment has a view and is visible, so the lookup on the
        // next line finds the entry.
        AccountFragment my = fragment(main.getSupportFragmentManager(), AccountFragment.class);
        return tapTo(main, my.getView().findViewById(id), screen);
    }

    /** C38: my diaries, newest first; a tile opens the diary. */
    @Test
    public void myDiaries() throws Exception {
        MyDiaryActivity mine = openFromMy("13800000002", R.id.layoutMyDiary, MyDiaryActivity.class);
        RecyclerView list = mine.findViewById(R.id.rl_my_diary_list);

        waitForText(list, 0, R.id.diary_title_textview, "午餐吃什么");
        // The older diary sits in row 1, below the newer one in row 0.
        waitForText(list, 1, R.id.diary_title_textview, "戴牙套的第七天");
        tap(row(list, 1));
        // The diary id travels as the string extra "dirayId", so it is compared as "1".
        assertEquals("1", waitForStart(mine, DiaryDetailActivity.class).getStringExtra("dirayId"));
    }

    /** C39: without posts, my posts offers to write one. */
    @Test
    public void myPostsEmpty() throws Exception {
        MyDynamicActivity mine = openFromMy("13800000001", R.id.layoutMyDynamic, MyDynamicActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycleDynamic);

        // With no posts the list shows one placeholder row, and its tvGo opens the post editor.
        waitForText(list, 0, R.id.tvContent, "还没有任何动态哦~");
        tapTo(mine, row(list, 0).findViewById(R.id.tvGo), DynamicEditActivity.class);
    }

    /** C40: my comments, newest first; one on a post opens the post. */
    @Test
    public void myComments() throws Exception {
        MyCommentActivity mine = openFromMy("13800000002", R.id.layoutMyInteractive, MyCommentActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerViewComment);

        waitForText(list, 0, R.id.textView50, "明天继续。");
        waitForText(list, 1, R.id.textView50, "坚持就是胜利！");
        tap(row(list, 0).findViewById(R.id.layoutComment));
        // The comment in row 0 belongs to post 3; getIntExtra's default of 0 would show up here if
        // the extra were missing.
        assertEquals(3, waitForStart(mine, DynamicDetailsActivity.class).getIntExtra(DynamicDetailsActivity.DYNAMIC_ID, 0));
    }
}
