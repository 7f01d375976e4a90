/*
 * Top row of a two-level expandable list. It carries num, day and advanceFlag, and as an
 * AbstractExpandableItem it holds StageHistoryTwoLevel rows as its children.
 */
package com.lanmeria.capp.ui.diary.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StageHistoryOneLevel extends AbstractExpandableItem<StageHistoryTwoLevel> implements MultiItemEntity {
    private String num;
    private String day;
    private int advanceFlag;
    private boolean expand;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getAdvanceFlag() {
        return advanceFlag;
    }

    public void setAdvanceFlag(int advanceFlag) {
        this.advanceFlag = advanceFlag;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Depth 0 marks it as a top-level row for the adapter's expand and collapse.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Item type 0 picks the parent layout; child rows report 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
