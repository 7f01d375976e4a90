/*
 * Write-only holder of dynamicStatus and dynamicTopicId plus paging fields currPage and pageSize;
 * it has no getters, so only reflection reads the fields, and unset ones stay 0.
 */
package com.lanmeria.capp.ui.community.model.request;

public class TopicDynamicListParams {
    private int dynamicStatus;
    private int dynamicTopicId;
    private int currPage;
    private int pageSize;

    public void setDynamicStatus(int dynamicStatus) {
        this.dynamicStatus = dynamicStatus;
    }

    public void setDynamicTopicId(int dynamicTopicId) {
        this.dynamicTopicId = dynamicTopicId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
