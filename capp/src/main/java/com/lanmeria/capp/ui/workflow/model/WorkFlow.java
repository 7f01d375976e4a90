/*
 * One step of a workflow timeline as drawn by WorkFlowAdapter: text fields, an icon value, integer
 * highlight and button flags, and a view type reported through MultiItemEntity so the adapter can
 * pick a layout. Values are stored as given. The adapter reads flowTitleLight and flowButtonLight
 * only by comparing them with 1, and flowButton only against 0.
 */
package com.lanmeria.capp.ui.workflow.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkFlow implements MultiItemEntity {

    /**
     * The int flags default to 0, which the adapter draws as an unhighlighted step with its button
     * hidden.
     */
    private int flowId;                 //流程ID
    private String flowTitle;           //流程标题
    private int flowTitleLight;         //流程状态：0默认，1高亮
    private String flowImage;           //流程状态图标
    private String flowImageCover;      //流程状态图标遮罩
    private String flowTime;            //流程创建时间
    private String flowContent;         //流程描述
    private int flowButton;             //按钮：0不显示
    private int flowButtonLight;        //按钮高亮：1高亮
    private String flowButtonTxt;       //按钮文本
    private String flowButtonPath;      //按钮路径

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public void setFlowTitleLight(int flowTitleLight) {
        this.flowTitleLight = flowTitleLight;
    }

    public int getFlowTitleLight() {
        return flowTitleLight;
    }

    public void setFlowImage(String flowImage) {
        this.flowImage = flowImage;
    }

    public String getFlowImage() {
        return flowImage;
    }

    public void setFlowImageCover(String flowImageCover) {
        this.flowImageCover = flowImageCover;
    }

    public String getFlowImageCover() {
        return flowImageCover;
    }

    public void setFlowTime(String flowTime) {
        this.flowTime = flowTime;
    }

    public String getFlowTime() {
        return flowTime;
    }

    public void setFlowContent(String flowContent) {
        this.flowContent = flowContent;
    }

    public String getFlowContent() {
        return flowContent;
    }

    public void setFlowButton(int flowButton) {
        this.flowButton = flowButton;
    }

    public int getFlowButton() {
        return flowButton;
    }

    public void setFlowButtonLight(int flowButtonLight) {
        this.flowButtonLight = flowButtonLight;
    }

    public int getFlowButtonLight() {
        return flowButtonLight;
    }

    public void setFlowButtonTxt(String flowButtonTxt) {
        this.flowButtonTxt = flowButtonTxt;
    }

    public String getFlowButtonTxt() {
        return flowButtonTxt;
    }

    public void setFlowButtonPath(String flowButtonPath) {
        this.flowButtonPath = flowButtonPath;
    }

    public String getFlowButtonPath() {
        return flowButtonPath;
    }

    /**
     * Defaults to 0. WorkFlowAdapter registers layouts for types 1 (regular row) and 2 (bottom
     * row) only, and 0 matches neither.
     */
    private int itemType = 0;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-type adapter calls this to choose the layout for this item.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
