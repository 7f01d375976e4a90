/*
 * Pairs a stage's braces count, kept as a string, with the BracesVO records under it. The list
 * stays null until set.
 */
package com.lanmeria.capp.ui.diary.model;

import java.util.List;

public class StageHistoryBO {


    private String stageBracesNumber;
    private List<BracesVO> bracesList;

    public String getStageBracesNumber() {
        return stageBracesNumber;
    }

    public void setStageBracesNumber(String stageBracesNumber) {
        this.stageBracesNumber = stageBracesNumber;
    }

    public List<BracesVO> getBracesList() {
        return bracesList;
    }

    public void setBracesList(List<BracesVO> bracesList) {
        this.bracesList = bracesList;
    }

}
