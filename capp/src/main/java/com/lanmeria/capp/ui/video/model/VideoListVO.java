package com.lanmeria.capp.ui.video.model;

import com.lanmeria.capp.ui.main.model.HomeVideo;

import java.util.List;

/**
 * One page of videos of a type, and the number of pages.
 */
public class VideoListVO {
    private List<HomeVideo> list;
    private int pages;

    public List<HomeVideo> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
