/*
 * Wraps a list of SubstandardVO records in a package-private field that stays null until set.
 */
package com.lanmeria.capp.ui.diary.model;

import java.util.List;

public class SubstandardBO {
    List<SubstandardVO> undoneList;

    public List<SubstandardVO> getUndoneList() {
        return undoneList;
    }

    public void setUndoneList(List<SubstandardVO> undoneList) {
        this.undoneList = undoneList;
    }
}
