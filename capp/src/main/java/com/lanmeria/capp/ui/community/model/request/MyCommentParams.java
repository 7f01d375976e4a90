/*
 * Write-only holder of a single currPage, with no getter, read only by reflection.
 */
package com.lanmeria.capp.ui.community.model.request;

public class MyCommentParams {
    private int currPage;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }
}
