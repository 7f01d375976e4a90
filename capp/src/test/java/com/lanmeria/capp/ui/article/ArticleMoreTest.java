/*
 * Opens the article "more" page from the home feed and checks it. The test waits for the feed to
 * load, scrolls to position 3 and taps it. On the opened page it taps an article of the first tab
 * and checks that the URL handed to H5Activity is built from the test server's port. It then
 * switches to the second tab and waits for that tab's articles.
 */
package com.lanmeria.capp.ui.article;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainSupport;
import com.lanmeria.capp.widget.MyTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleMoreTest extends MainSupport {

    /** C21: home's article "more" lists the article types as tabs, each with its articles; a tap opens the article page. */
    @Test
    public void articlesByType() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        RecyclerView feed = main.findFragment(HomeFragment.class).getView().findViewById(R.id.home_page_list);
        waitShown(feed, "如何摘戴矫治器");
        // The holder lookup returns null for positions not yet laid out, so the feed is scrolled
        // first and the lookup retried until it is non-null.
        feed.scrollToPosition(3);
        waitFor(() -> feed.findViewHolderForAdapterPosition(3));
        tap(feed.findViewHolderForAdapterPosition(3).itemView);
        ArticleMoreActivity more = launch(waitForStart(main, ArticleMoreActivity.class));
        ViewGroup pages = more.findViewById(R.id.vp);

        tap(row(pages, "每天要戴多少小时"));
        assertEquals("http://127.0.0.1:" + server.port() + "/html/article/2", waitForStart(more, H5Activity.class).getStringExtra("url"));
        MyTabLayout tabs = more.findViewById(R.id.tabLayoutFixed);
        tap(tabs.getTabLayout().getTabAt(1).view);
        waitShown(pages, "矫治器的清洁");
    }
}
