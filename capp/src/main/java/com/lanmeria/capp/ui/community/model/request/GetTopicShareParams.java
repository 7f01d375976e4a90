/*
 * Write-only holder of a single topicId, with no getter, read only by reflection.
 */
package com.lanmeria.capp.ui.community.model.request;

public class GetTopicShareParams {
    private int topicId;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
