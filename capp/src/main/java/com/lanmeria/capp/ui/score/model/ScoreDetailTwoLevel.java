/*
 * A score detail row holding a title and a score, both as text. As a MultiItemEntity it reports
 * view type 1 to a multi-type list adapter.
 */
package com.lanmeria.capp.ui.score.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ScoreDetailTwoLevel implements MultiItemEntity {
    private String textTitle;
    private String textScore;

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextScore() {
        return textScore;
    }

    public void setTextScore(String textScore) {
        this.textScore = textScore;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, so an adapter that maps type 1 to a layout renders every instance with that
        // layout.
        return 1;
    }
}
