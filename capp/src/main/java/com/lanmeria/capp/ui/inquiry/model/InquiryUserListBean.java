/*
 * Data holder for an appointment entry: account name and head path, the date, begin and end times
 * as text, the type, and a separate numeric appointTime. Unlike InquiryListBean, it has no
 * appointment id and no Yunxin id. An entry of this type therefore carries nothing to put into
 * StartInquiryParams or CloseInquiryParams.
 */
package com.lanmeria.capp.ui.inquiry.model;

public class InquiryUserListBean {


    private String accountName;
    /**
     * The only numeric time value, a long that defaults to 0; nothing here keeps it consistent
     * with the text date and times beside it.
     */
    private long appointTime;
    private String accountHeadPath;
    private String appointDate;
    private String appointTimeBegin;
    private String appointTimeEnd;
    private String appointType;

    public String getAppointType() {
        return appointType;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public long getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAppointTimeEnd() {
        return appointTimeEnd;
    }

    public void setAppointTimeEnd(String appointTimeEnd) {
        this.appointTimeEnd = appointTimeEnd;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public String getAppointTimeBegin() {
        return appointTimeBegin;
    }

    public void setAppointTimeBegin(String appointTimeBegin) {
        this.appointTimeBegin = appointTimeBegin;
    }
}
