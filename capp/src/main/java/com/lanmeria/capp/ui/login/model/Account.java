/*
 * Plain data holder for one account: every field is private and reached only through a matching
 * getter and setter, with no checks, defaults or conversions. Setters store the given value as is,
 * so null is accepted for each String field, and the three long fields read 0 until set.
 */
package com.lanmeria.capp.ui.login.model;

/**
 * No equals, hashCode or toString is defined, so instances compare by identity even when all
 * fields match.
 */
public class Account {
    private String accountId;
    private String accountName;
    private String accountHeadPath;
    private String accountMobile;
    private String accountEmail;
    /**
     * Holds whatever string the setter receives; no hashing, masking or format checks happen in
     * this class.
     */
    private String accountPassword;
    private String accountToken;
    /**
     * A long, so it reads 0 until set; nothing in this class fixes its unit or compares it with
     * the current time.
     */
    private long accountTokenExpire;
    private String accountYunXinId;
    private String accountOpenId;
    /**
     * Like the update time below, a raw long that stays 0 unless its setter is called.
     */
    private long accountCreateTime;
    private long accountUpdateTime;

    public String getAccountYunXinId() {
        return accountYunXinId;
    }

    public void setAccountYunXinId(String accountYunXinId) {
        this.accountYunXinId = accountYunXinId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountHeadPath(String accountHeadPath) {
        this.accountHeadPath = accountHeadPath;
    }

    public String getAccountHeadPath() {
        return accountHeadPath;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountTokenExpire(long accountTokenExpire) {
        this.accountTokenExpire = accountTokenExpire;
    }

    public long getAccountTokenExpire() {
        return accountTokenExpire;
    }

    public void setAccountOpenId(String accountOpenId) {
        this.accountOpenId = accountOpenId;
    }

    public String getAccountOpenId() {
        return accountOpenId;
    }

    public void setAccountCreateTime(long accountCreateTime) {
        this.accountCreateTime = accountCreateTime;
    }

    public long getAccountCreateTime() {
        return accountCreateTime;
    }

    public void setAccountUpdateTime(long accountUpdateTime) {
        this.accountUpdateTime = accountUpdateTime;
    }

    public long getAccountUpdateTime() {
        return accountUpdateTime;
    }
}
