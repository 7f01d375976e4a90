/*
 * Reads the community screens filled with the test server's data. A private helper opens the
 * community tab and removes its first-visit guide. The tests then walk the diary labels with
 * paging, the post labels with the topic banner, a diary's and a post's detail pages, the
 * full-screen photo viewer, and the diary and post topic lists. Checks either read a row's text or
 * tap a row and compare an extra in the started intent. Detail pages are launched straight from an
 * intent carrying the id.
 */
package com.lanmeria.capp.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.adapter.DiaryTagAdapter;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.widget.MyTabLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community reads: lists by label, a diary, a post, their comments, topics and photos. */
@RunWith(RobolectricTestRunner.class)
public class CommunityReadTest extends CommunitySupport {

    /**
     * Opens main-screen tab 2 and finds its DiaryDynamicFragment. It then waits for a second child
     * under the content view and taps it. It returns only after that tap, since later taps would
     * otherwise land on the overlay.
     */
    private static DiaryDynamicFragment community(MainActivity main) throws Exception {
        tab(main, 2);
        DiaryDynamicFragment community = fragment(main.getSupportFragmentManager(), DiaryDynamicFragment.class);
        // the community tab's first-visit guide covers the screen until a tap takes it away
        ViewGroup content = main.findViewById(android.R.id.content);
        tap(waitFor(() -> content.getChildCount() > 1 ? content.getChildAt(1) : null));
        return community;
    }

    /**
     * C23: the hot diary label starts with the topic-square tile, then diaries by likes; a tile opens the diary.
     * 热门 scrolls on to its end footer with each of its 16 diaries once. A label of 15 diaries shows its first 10,
     * and the rest as the list scrolls on.
     */
    @Test
    public void diariesByLabel() throws Exception {
        MainActivity main = logIn("13800000001");
        // Fourteen diaries are added under label id 2 before the list first loads. Later checks
        // expect 16 diaries under 热门 and 15 under label 2, so the server already holds two and
        // one.
        for (int n = 1; n <= 14; n++) {
            ask("club/diary/saveDiary", "{\"diaryTitle\":\"今天的饭" + n + "\",\"diaryContent\":\"粥和蒸蛋。\","
                    + "\"diaryLabelIdList\":[2],\"diaryPublicDid\":0,\"diaryIssueDid\":1}");
        }
        DiaryDynamicFragment community = community(main);
        DiaryFragment hot = fragment(community.getChildFragmentManager(), DiaryFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.rl_my_diary_list);

        // Row 0 is the topic-square tile, told apart by its visible topic title layout. Diaries
        // start at row 1.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.topic_title_layout).getVisibility());
        assertEquals("戴牙套的第七天", text(row(list, 1), R.id.diary_title_textview));
        // Row 2 is expected to be the last diary added in the seeding loop.
        assertEquals("今天的饭14", text(row(list, 2), R.id.diary_title_textview));
        tap(row(list, 1));
        // The detail page gets the diary id as the String "1", not as an int.
        assertEquals("1", waitForStart(main, DiaryDetailActivity.class).getStringExtra("dirayId"));
        tap(row(list, 0));
        waitForStart(main, TopicSquareActivity.class);
        // Scrolls one list height per try until the footer text 没有更多了 is shown.
        waitFor(() -> {
            list.scrollBy(0, list.getHeight());
            return withText(list, "没有更多了");
        });
        // Sixteen distinct titles in rows 1 to 16 show no diary repeats across loaded pages. The
        // adapter's 17 items are those plus the tile at row 0.
        Set<String> titles = new HashSet<>();
        for (int n = 1; n <= 16; n++) {
            titles.add(text(row(list, n), R.id.diary_title_textview));
        }
        assertEquals(16, titles.size());
        assertEquals(17, ((DiaryTagAdapter) list.getAdapter()).getData().size());
        assertEquals("午餐吃什么", text(row(list, 16), R.id.diary_title_textview));

        // Tab index 2 is checked by its text before it is touched, since the next lookup needs
        // label id 2.
        TabLayout labels = ((MyTabLayout) community.getView().findViewById(R.id.diaryTab)).getTabLayout();
        assertEquals("饮食", labels.getTabAt(2).getText().toString());
        touch(labels.getTabAt(2).view);
        // The child manager can hold one DiaryFragment per label. This picks the one whose
        // LABEL_ID argument is 2 and whose view exists.
        DiaryFragment food = waitFor(() -> {
            for (Fragment f : community.getChildFragmentManager().getFragments()) {
                if (f instanceof DiaryFragment && f.getArguments().getInt(DiaryFragment.LABEL_ID) == 2 && f.getView() != null) {
                    return (DiaryFragment) f;
                }
            }
            return null;
        });
        RecyclerView diaries = food.getView().findViewById(R.id.rl_my_diary_list);
        waitForText(diaries, 0, R.id.diary_title_textview, "今天的饭14");
        // The adapter is captured so the loop counts its data as pages are appended. Scrolling
        // stops once 15 are there, and the exact check then shows no more than 15 came.
        DiaryTagAdapter shown = (DiaryTagAdapter) diaries.getAdapter();
        waitFor(() -> {
            diaries.scrollBy(0, diaries.getHeight());
            return shown.getData().size() >= 15 ? true : null;
        });
        assertEquals(15, shown.getData().size());
        assertEquals("午餐吃什么", text(row(diaries, 14), R.id.diary_title_textview));
    }

    /** C24: the post labels with the topic banner above the posts; a post and the banner open their pages. */
    @Test
    public void postsByLabelWithTopicBanner() throws Exception {
        MainActivity main = logIn("13800000001");
        DiaryDynamicFragment community = community(main);
        // The rbDynamic button switches the community page from diaries to posts.
        tap(community.getView().findViewById(R.id.rbDynamic));
        DynamicFragment posts = fragment(community.getChildFragmentManager(), DynamicFragment.class);
        RecyclerView list = posts.getView().findViewById(R.id.recycleDynamic);

        // Row 0 holds the topic banner, so posts start at row 1 and the comment count is read from
        // row 2.
        waitForText(list, 0, R.id.tvTopText, "#今天你戴够22小时了吗");
        assertEquals("换第三副牙套前需要注意什么？", text(row(list, 1), R.id.tvTitle));
        assertEquals("1评论", text(row(list, 2), R.id.tvCommentNum));
        tap(row(list, 2).findViewById(R.id.llItemView));
        // The post in row 2 must carry id 3. A missing extra would read as the default 0 and fail.
        assertEquals(3, waitForStart(main, DynamicDetailsActivity.class).getIntExtra(DynamicDetailsActivity.DYNAMIC_ID, 0));
        // The first child of the banner's first child is the page that gets tapped. It opens topic
        // id 3.
        ViewGroup banner = (ViewGroup) row(list, 0).findViewById(R.id.imgBanner);
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(3, waitForStart(main, DynamicTopicDetailsActivity.class).getIntExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID, 0));
    }

    /** C25: a diary's page shows it, its topic and its comments. */
    @Test
    public void diaryAndItsComments() throws Exception {
        logIn("13800000001");
        // The diary id is given as a String extra, as the hot list passes it.
        DiaryDetailActivity detail = launch(intent(DiaryDetailActivity.class).putExtra("dirayId", "1"));
        RecyclerView list = detail.findViewById(R.id.diary_detail_recyclerview);

        waitForText(list, 0, R.id.diary_title_textview, "戴牙套的第七天");
        assertEquals("#我的矫正第一周", text(row(list, 0), R.id.diary_topic_textview));
        // The describe line ends with the comment count, here one comment.
        assertTrue(text(row(list, 0), R.id.diary_describe_textview).endsWith("1评论"));
        assertEquals("坚持就是胜利！", text(row(list, 1), R.id.tvOneComment));
        // Row 1 is the comment. Tapping it opens the comment page with dataID 1.
        tap(row(list, 1));
        assertEquals(1, waitForStart(detail, CommentDetailActivity.class).getIntExtra("dataID", 0));
    }

    /** C26 and C41: a post's page shows it and its comments; its photo opens full screen. */
    @Test
    public void postItsCommentsAndPhotos() throws Exception {
        logIn("13800000001");
        // DYNAMIC_ID is given as an int, as the post list passes it.
        DynamicDetailsActivity detail = launch(intent(DynamicDetailsActivity.class).putExtra(DynamicDetailsActivity.DYNAMIC_ID, 3));
        RecyclerView list = detail.findViewById(R.id.recyclerDynamicDetails);

        waitForText(list, 0, R.id.tvTitle, "今天戴满了22小时，打卡！");
        assertEquals("明天继续。", text(row(list, 1), R.id.tvOneComment));
        RecyclerView photos = row(list, 0).findViewById(R.id.recyclePhoto);
        // Tapping the first photo starts MorePhotoActivity with a PHOTO_LIST of the post's single
        // photo path.
        Intent full = tapTo(detail, row(photos, 0), MorePhotoActivity.class).getIntent();
        assertEquals(Arrays.asList("club/post1.jpg"), full.getStringArrayListExtra(MorePhotoActivity.PHOTO_LIST));
        MorePhotoActivity photo = launch(full);
        ViewPager pager = photo.findViewById(R.id.myViewPager);
        // One photo gives one pager page. The page view is waited for because the pager adds it
        // only after layout.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(waitFor(() -> pager.getChildCount() > 0 ? pager.getChildAt(0) : null).findViewById(R.id.photoView) instanceof PhotoView);
    }

    /** C36: the diary topic square opens a topic with its hot and new diaries. */
    @Test
    public void diaryTopics() throws Exception {
        logIn("13800000001");
        TopicSquareActivity square = launch(intent(TopicSquareActivity.class));
        RecyclerView topics = square.findViewById(R.id.topic_square_rl);

        // Row 0 of the square is the topic that the seeded diary belongs to.
        assertEquals("#我的矫正第一周", text(row(topics, 0), R.id.interesting_story_textview));
        TopicDetailActivity topic = tapTo(square, row(topics, 0), TopicDetailActivity.class);
        TopicDiaryListFragment hot = fragment(topic.getSupportFragmentManager(), TopicDiaryListFragment.class);
        RecyclerView diaries = hot.getView().findViewById(R.id.topic_diary_list_rl);
        assertEquals("戴牙套的第七天", text(row(diaries, 0), R.id.diary_title_textview));
        // Joining the topic opens the diary editor.
        tap(topic.findViewById(R.id.tvJoin));
        waitForStart(topic, DiaryEditActivity.class);
    }

    /** C37: more post topics lists the open ones; a topic shows its posts. */
    @Test
    public void postTopics() throws Exception {
        logIn("13800000001");
        MoreTopicActivity more = launch(intent(MoreTopicActivity.class));
        RecyclerView topics = more.findViewById(R.id.myRecycle);

        DynamicTopicDetailsActivity topic = tapTo(more, row(topics, 0), DynamicTopicDetailsActivity.class);
        // Only open topics are listed, so the adapter holds two.
        assertEquals(2, ((com.lanmeria.capp.ui.community.adapter.MoreTopicAdapter) topics.getAdapter()).getData().size());
        TopicDynamicListFragment hot = fragment(topic.getSupportFragmentManager(), TopicDynamicListFragment.class);
        RecyclerView posts = hot.getView().findViewById(R.id.recycleDynamic);
        assertEquals("今天戴满了22小时，打卡！", text(row(posts, 0), R.id.tvTitle));
        // Joining a post topic opens the post editor.
        tap(topic.findViewById(R.id.tvJoin));
        waitForStart(topic, DynamicEditActivity.class);
    }
}
