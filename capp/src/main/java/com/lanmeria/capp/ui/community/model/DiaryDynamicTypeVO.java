/*
 * Wraps a single list of TypeBean labels, which is null until setLabelList is called.
 */
package com.lanmeria.capp.ui.community.model;

import java.util.List;

public class DiaryDynamicTypeVO {



    private List<TypeBean> labelList;

    public List<TypeBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<TypeBean> labelList) {
        this.labelList = labelList;
    }
}
