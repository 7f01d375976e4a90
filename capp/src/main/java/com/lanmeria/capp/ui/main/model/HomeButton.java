/*
 * Describes one configurable home button, as held in HomePageDataVO's styleList, with a group, id,
 * sort value, path, title, link and int type. Every accessor stores or returns its field
 * unchanged. Nothing here sorts by styleSort or interprets styleType, so ordering and meaning are
 * left to whatever code reads the list.
 */
package com.lanmeria.capp.ui.main.model;

public class HomeButton {
    private String styleGroup;
    private int styleId;
    private int styleSort;
    private String stylePath;
    private String styleTitle;
    private String styleLink;
    private int styleType;

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getStyleLink() {
        return styleLink;
    }

    public void setStyleLink(String styleLink) {
        this.styleLink = styleLink;
    }

    public String getStyleTitle() {
        return styleTitle;
    }

    public void setStyleTitle(String styleTitle) {
        this.styleTitle = styleTitle;
    }

    public String getStylePath() {
        return stylePath;
    }

    public void setStylePath(String stylePath) {
        this.stylePath = stylePath;
    }

    public int getStyleSort() {
        return styleSort;
    }

    public void setStyleSort(int styleSort) {
        this.styleSort = styleSort;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getStyleGroup() {
        return styleGroup;
    }

    public void setStyleGroup(String styleGroup) {
        this.styleGroup = styleGroup;
    }
}
