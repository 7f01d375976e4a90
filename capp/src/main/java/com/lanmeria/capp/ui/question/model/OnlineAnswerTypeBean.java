/*
 * A question label: its display name, used as a pager tab title, and an int id.
 */
package com.lanmeria.capp.ui.question.model;

public class OnlineAnswerTypeBean {
    private String labelName;
    private int labelId;

    public String getLabelName() {
        return labelName;
    }

    public int getLabelId() {
        return labelId;
    }
}
