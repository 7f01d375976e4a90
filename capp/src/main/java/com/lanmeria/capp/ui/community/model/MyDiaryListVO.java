/*
 * Read-only holder of one page of MyDiaryVO items plus a pages count, with no setters.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class MyDiaryListVO {
    private List<MyDiaryVO> list;
    private int pages;

    public List<MyDiaryVO> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
