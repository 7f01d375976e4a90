/*
 * Plan video entry with a name, a media path and a cover path. CREATOR rebuilds it from a Parcel
 * and writeToParcel writes it back, and both use the same field order.
 */
package com.lanmeria.capp.ui.training.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so a plan can be handed to its page in a Bundle.
 */
public class PlanListBean implements Parcelable {
    private String mediaName;
    private String mediaPath;
    private String coverPath;

    /**
     * Reads the three strings in exactly the order writeToParcel writes them; reordering either
     * side would swap the fields on unparceling.
     */
    protected PlanListBean(Parcel in) {
        mediaName = in.readString();
        mediaPath = in.readString();
        coverPath = in.readString();
    }

    /**
     * Parcelable requires this static field, which Android uses to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<PlanListBean> CREATOR = new Creator<PlanListBean>() {
        @Override
        public PlanListBean createFromParcel(Parcel in) {
            return new PlanListBean(in);
        }

        @Override
        public PlanListBean[] newArray(int size) {
            return new PlanListBean[size];
        }
    };

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mediaName);
        parcel.writeString(mediaPath);
        parcel.writeString(coverPath);
    }
}
