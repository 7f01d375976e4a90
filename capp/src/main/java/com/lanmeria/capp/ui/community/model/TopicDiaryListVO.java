/*
 * Read-only holder of one page of TopicDiaryVO items plus a pages count, with no setters.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class TopicDiaryListVO {
    private List<TopicDiaryVO> list;
    private int pages;

    public List<TopicDiaryVO> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
