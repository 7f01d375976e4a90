/*
 * Response shape that pairs one user's real name, head path and Yunxin id with appointment data:
 * appointValidTime, appointCount and a list of InquiryListBean entries. The count is stored apart
 * from the list, so nothing ties appointCount to appointList's size. The list is stored and
 * returned as the same reference and stays null until it is set.
 */
package com.lanmeria.capp.ui.inquiry.model;

import java.util.List;

public class InquiryVO {

    private String userRealName;
    private String userHeadPath;
    private String userYunxinId;
    private int appointValidTime;

    public int getAppointValidTime() {
        return appointValidTime;
    }

    public void setAppointValidTime(int appointValidTime) {
        this.appointValidTime = appointValidTime;
    }

    public String getUserYunxinId() {
        return userYunxinId;
    }

    public void setUserYunxinId(String userYunxinId) {
        this.userYunxinId = userYunxinId;
    }

    private int appointCount;
    private List<InquiryListBean> appointList;

    public int getAppointCount() {
        return appointCount;
    }

    public void setAppointCount(int appointCount) {
        this.appointCount = appointCount;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserHeadPath() {
        return userHeadPath;
    }

    public void setUserHeadPath(String userHeadPath) {
        this.userHeadPath = userHeadPath;
    }

    public List<InquiryListBean> getAppointList() {
        return appointList;
    }

    public void setAppointList(List<InquiryListBean> appointList) {
        this.appointList = appointList;
    }
}
