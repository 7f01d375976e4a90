/*
 * Wraps a single int flag, appHidden, read and written through one getter and setter.
 */
package com.lanmeria.capp.ui.main.model;

public class AppHiddenVO {

    public int getAppHidden() {
        return appHidden;
    }

    public void setAppHidden(int appHidden) {
        this.appHidden = appHidden;
    }

    private int appHidden;
}
