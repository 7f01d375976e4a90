/*
 * Holds one user account as plain get/set fields: identity, nickname, head path, contact details,
 * password, token and its expiry, third-party login id, creation and update times, plus a
 * verification code. No accessor validates or derives anything, so each value reads back exactly
 * as last set. Numeric fields read 0 and strings read null until set.
 */
package com.lanmeria.capp.ui.main.model;

public class Account  {
    /**
     * An identifier kept as a string, separate from the numeric accountId; BindVO carries a field
     * of the same name.
     */
    private String accountCaseGuid;

    /**
     * 用户ID
     */
    private int accountId;

    /**
     * 用户昵称
     */
    private String accountName;

    /**
     * 头像路径
     */
    private String accountHeadPath;

    /**
     * 手机号
     */
    private String accountMobile;

    /**
     * 邮箱
     */
    private String accountEmail;

    /**
     * 用户登录密码
     */
    private String accountPassword;

    /**
     * 用户Token
     */
    private String accountToken;

    /**
     * Token过期时间
     */
    private long accountTokenExpire;

    /**
     * 第三方登录识别
     */
    private String accountOpenId;

    /**
     * 创建时间
     */
    private long accountCreateTime;

    /**
     * 更新时间
     */
    private long accountUpdateTime;

    /**
     * The verification code's accessors come before its field declaration, and it is stored and
     * returned unchanged like the other fields.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    private String verificationCode;

    public String getAccountCaseGuid() {
        return accountCaseGuid;
    }

    public void setAccountCaseGuid(String accountCaseGuid) {
        this.accountCaseGuid = accountCaseGuid;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
    public int getAccountId() {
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

    /**
     * The password is held as a plain String field, and the getter returns it as given.
     */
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

    /**
     * The expiry is stored as a long with no unit or range enforced here.
     */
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
