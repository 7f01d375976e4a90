/*
 * Write-only holder for saving a dynamic: a String dynamicId, the content text, a list of image
 * strings, a topic id, a list of Integer label ids and the two int fields dynamicPublicDid and
 * dynamicIssueDid; there are no getters, and unset ints stay 0.
 */
package com.lanmeria.capp.ui.community.model.request;

import java.util.List;

public class SaveDynamicParams {
    private String dynamicId;
    private String dynamicContent;
    private List<String> dynamicImageList;
    private int dynamicTopicId;
    private List<Integer> dynamicLabelList;
    private int dynamicPublicDid;
    private int dynamicIssueDid;

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here; null is
     * accepted as is.
     */
    public void setDynamicImageList(List<String> dynamicImageList) {
        this.dynamicImageList = dynamicImageList;
    }

    public void setDynamicTopicId(int dynamicTopicId) {
        this.dynamicTopicId = dynamicTopicId;
    }

    public void setDynamicLabelList(List<Integer> dynamicLabelList) {
        this.dynamicLabelList = dynamicLabelList;
    }

    public void setDynamicPublicDid(int dynamicPublicDid) {
        this.dynamicPublicDid = dynamicPublicDid;
    }

    public void setDynamicIssueDid(int dynamicIssueDid) {
        this.dynamicIssueDid = dynamicIssueDid;
    }
}
