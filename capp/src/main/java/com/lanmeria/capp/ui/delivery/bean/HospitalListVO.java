/*
 * One page of hospitals with currPage, total and pages, so a caller can tell whether more pages
 * follow currPage.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.util.List;

public class HospitalListVO {
    private List<Hospital> list;
    private int currPage;
    private int total;
    private int pages;

    public List<Hospital> getList() {
        return list;
    }

    public int getCurrPage() {
        return currPage;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
