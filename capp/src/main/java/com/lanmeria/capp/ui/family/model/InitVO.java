/*
 * Carries the relation and sex option lists, both null until they are set.
 */
package com.lanmeria.capp.ui.family.model;

import java.util.List;

public class InitVO {
    private List<RelationList> relationList;
    private List<SexList> sexList;

    /**
     * getList and setList read and write relationList only.
     */
    public List<RelationList> getList() {
        return relationList;
    }

    public void setList(List<RelationList> msgunreadlist) {
        this.relationList = msgunreadlist;
    }

    public List<SexList> getSexList() {
        return sexList;
    }

    public void setSexList(List<SexList> sexList) {
        this.sexList = sexList;
    }
}
