package com.lanmeria.capp.ui.community.model;

/**
 * Title, text, image URL and link URL for sharing a topic. It has getters only, so nothing in this
 * class sets the fields.
 */
public class GetTopicShareVO {
    private String title;
    private String content;
    private String imgUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
