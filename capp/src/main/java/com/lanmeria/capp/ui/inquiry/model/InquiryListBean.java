/*
 * Plain data holder for one appointment entry: an account's display name, head image path and
 * Yunxin id, plus the appointment's id, date, begin time, end time and type. Every field is a
 * String except appointId. Dates and times are therefore kept as text, and nothing here parses or
 * checks them. InquiryVO holds a list of these entries as its appointList.
 */
package com.lanmeria.capp.ui.inquiry.model;

public class InquiryListBean {
    private String accountHeadPath;
    private String accountName;
    /**
     * The only numeric field, defaulting to 0 when never set; it has the same int type that
     * StartInquiryParams and CloseInquiryParams carry.
     */
    private int appointId;
    private String appointDate;
    private String appointTimeBegin;
    private String appointTimeEnd;
    private String accountYunxinId;
    /**
     * Kept as free text; this class defines no fixed set of values for it.
     */
    private String appointType;

    public String getAppointType() {
        return appointType;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountYunxinId() {
        return accountYunxinId;
    }

    public void setAccountYunxinId(String accountYunxinId) {
        this.accountYunxinId = accountYunxinId;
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

    public int getAppointId() {
        return appointId;
    }

    public void setAppointId(int appointId) {
        this.appointId = appointId;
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
