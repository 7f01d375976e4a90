/*
 * Write-only holder of paging fields currPage and pageSize plus diaryStatus and diaryTopicId; it
 * has no getters, so only reflection reads the fields, and unset ones stay 0.
 */
package com.lanmeria.capp.ui.community.model.request;

public class TopicDiaryParams {
    private int currPage;
    private int pageSize;
    private int diaryStatus;
    private int diaryTopicId;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDiaryStatus(int diaryStatus) {
        this.diaryStatus = diaryStatus;
    }

    public void setDiaryTopicId(int diaryTopicId) {
        this.diaryTopicId = diaryTopicId;
    }
}
