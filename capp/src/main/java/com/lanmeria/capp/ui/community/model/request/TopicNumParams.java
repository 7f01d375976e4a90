/*
 * Write-only holder of paging fields currPage and pageSize plus a topicType; it has no getters, so
 * only reflection reads them.
 */
package com.lanmeria.capp.ui.community.model.request;

public class TopicNumParams {
    private int currPage;
    private int pageSize;
    private int topicType;

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
