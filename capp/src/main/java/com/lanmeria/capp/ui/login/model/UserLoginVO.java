/*
 * Holds a user token and a YunXin id as two independent String fields; getters and setters store
 * and return them unchanged, with no validation.
 */
package com.lanmeria.capp.ui.login.model;

public class UserLoginVO {
    private String userToken;
    private String userYunxinId;

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserYunxinId() {
        return userYunxinId;
    }

    public void setUserYunxinId(String userYunxinId) {
        this.userYunxinId = userYunxinId;
    }
}
