/*
 * Request fields for one page of videos of a type: type id, page number and page size, each set
 * through a setter.
 */
package com.lanmeria.capp.ui.video.model.request;

public class VideosListParams {
    private int videoTypeId;
    private int currPage;
    private int pageSize;

    public void setVideoTypeId(int videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
