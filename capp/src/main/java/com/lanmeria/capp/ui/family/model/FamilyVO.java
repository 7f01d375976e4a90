/*
 * Wraps a list of FamilyItem rows; the list is null until setList stores it.
 */
package com.lanmeria.capp.ui.family.model;

import java.util.List;

public class FamilyVO {
    private List<FamilyItem> list;

    public void setList(List<FamilyItem> list){
        this.list = list;
    }
    public List<FamilyItem> getList(){
        return list;
    }
}
