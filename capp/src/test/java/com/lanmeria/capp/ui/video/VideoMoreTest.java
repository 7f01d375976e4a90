/*
 * Robolectric test of the video screen reached through the home feed's 更多 row: it lists video
 * types as tabs, a cover opens the video's web page, and switching to another tab shows that
 * type's videos.
 */
package com.lanmeria.capp.ui.video;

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
public class VideoMoreTest extends MainSupport {

    /** C22: home's video "more" lists the video types as tabs, each with its videos; a cover opens the video page. */
    @Test
    public void videosByType() throws Exception {
        MainActivity main = loginToMain(PATIENT);
        // The feed is the home fragment's list, and the row holding 更多 leads into the video
        // screen.
        RecyclerView feed = main.findFragment(HomeFragment.class).getView().findViewById(R.id.home_page_list);
        tap(row(feed, "更多"));
        VideoMoreActivity more = launch(waitForStart(main, VideoMoreActivity.class));
        ViewGroup pages = more.findViewById(R.id.vp);

        tap(row(pages, "如何摘戴矫治器").findViewById(R.id.video_img));
        // The cover opens H5Activity on the local test server's page for video 1, so the expected
        // URL takes its port from server.
        assertEquals("http://127.0.0.1:" + server.port() + "/html/video/1", waitForStart(more, H5Activity.class).getStringExtra("url"));
        MyTabLayout tabs = more.findViewById(R.id.tabLayoutFixed);
        // Tab 1 is the second video type, and its page must show that type's video.
        tap(tabs.getTabLayout().getTabAt(1).view);
        waitShown(pages, "一年矫治前后对比");
    }
}
