package com.lanmeria.capp.ui.community.model;

import java.util.List;

/**
 * One page of diary entries, plus pages, the total page count.
 */
public class DiaryListVO {
    private List<DiaryVO> list;
    private int pages;

    public List<DiaryVO> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
