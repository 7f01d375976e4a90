/*
 * Write-only holder of topicType and status plus paging fields currPage and pageSize; it has no
 * getters, so only reflection reads the fields, and unset ones stay 0.
 */
package com.lanmeria.capp.ui.community.model.request;

public class TopicListParams {
    private int topicType;
    private int status;
    private int currPage;
    private int pageSize;

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
