/*
 * One page of InquiryUserListBean entries plus the total page count, used to decide when to stop
 * loading.
 */
package com.lanmeria.capp.ui.inquiry.model;

import java.util.List;

public class InquiryUserVo {
    private List<InquiryUserListBean> list;
    private int pages;

    public List<InquiryUserListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
