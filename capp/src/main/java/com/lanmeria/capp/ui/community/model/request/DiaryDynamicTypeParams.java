/*
 * Holds a single int labelType that is 0 until setLabelType is called.
 */
package com.lanmeria.capp.ui.community.model.request;

public class DiaryDynamicTypeParams {
    private int labelType;

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }
}
