/*
 * A content row of the plan list that keeps its group title, its own title, its content id and
 * whether it is selected. It reports item type 1, which PlanSettingOneAdapter renders with the
 * selection mark. It moves between screens through its Parcel constructor and writeToParcel.
 */
package com.lanmeria.capp.ui.training.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A selectable plan content row. Parcelable so the chosen rows can pass between the two setting
 * screens; the Parcel constructor reads in the order writeToParcel writes.
 */
public class PlanSettingTwoLevel implements MultiItemEntity, Parcelable {
    private String groupTitle;
    private String childTitle;
    private int contentId;
    private boolean select;

    /**
     * Empty constructor for building rows field by field through the setters.
     */
    public PlanSettingTwoLevel() {
    }

    protected PlanSettingTwoLevel(Parcel in) {
        groupTitle = in.readString();
        childTitle = in.readString();
        contentId = in.readInt();
        // The boolean travels as one byte, 1 for selected and 0 otherwise; any non-zero byte reads
        // back as true.
        select = in.readByte() != 0;
    }

    public static final Creator<PlanSettingTwoLevel> CREATOR = new Creator<PlanSettingTwoLevel>() {
        @Override
        public PlanSettingTwoLevel createFromParcel(Parcel in) {
            return new PlanSettingTwoLevel(in);
        }

        @Override
        public PlanSettingTwoLevel[] newArray(int size) {
            return new PlanSettingTwoLevel[size];
        }
    };

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    /**
     * The id is written into the Parcel, but this class has no getter for it.
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changing the flag alone does not redraw the row; the adapter shows the new state the next
     * time it binds the row.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.groupTitle);
        parcel.writeString(this.childTitle);
        parcel.writeInt(this.contentId);
        parcel.writeByte((byte) (select ? 1 : 0));
    }
}
