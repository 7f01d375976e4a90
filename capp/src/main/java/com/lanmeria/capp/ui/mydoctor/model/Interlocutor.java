/*
 * Read-only record with an adviceId, deleteStatus and type codes, the doctor's name and head
 * image, the account's name and head image, a creation time and a text content. Nothing here sets
 * the fields, and the codes' meanings are decided by whatever reads them.
 */
package com.lanmeria.capp.ui.mydoctor.model;

public class Interlocutor {
    private String adviceId;
    private int deleteStatus;
    private int type;
    private String doctorName;
    private String userHeadPath;
    private String accountName;
    private String accountHeadPath;
    private String createTime;
    private String content;

    public String getAdviceId() {
        return adviceId;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public int getType() {
        return type;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getUserHeadPath() {
        return userHeadPath;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
