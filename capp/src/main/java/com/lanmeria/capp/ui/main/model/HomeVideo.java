/*
 * One video card on the home list: the cover, the author's head image and name, the title, the
 * video's path, and its read and like counts, with the counts kept as strings as received.
 */
package com.lanmeria.capp.ui.main.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeVideo implements MultiItemEntity {
    private String videoCoverPath;
    private String userHeadPath;
    private String videoTitle;
    private String userName;
    private String videoPath;
    private String videoReadCount;
    private String videoLikeCount;

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public String getUserHeadPath() {
        return userHeadPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoReadCount() {
        return videoReadCount;
    }

    public String getVideoLikeCount() {
        return videoLikeCount;
    }

    /**
     * Type 1 places it between the headers (0) and the articles (2) among the home list's item
     * types.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
