/*
 * Holds one label as labelId and labelName together with two independent flags, an int selected
 * and a boolean click; every field has a plain getter and setter, and setting one flag leaves the
 * other unchanged.
 */
package com.lanmeria.capp.ui.community.model;

public class TypeBean {
    private int labelId;
    private String labelName;
    private int selected;
    private boolean click;

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
