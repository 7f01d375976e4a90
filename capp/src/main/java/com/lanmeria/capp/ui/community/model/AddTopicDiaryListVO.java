package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * One page of topic diary entries, plus pages, the total page count.
 */
public class AddTopicDiaryListVO {
    private List<AddTopicDiaryVO> list;
    private int pages;

    public List<AddTopicDiaryVO> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
