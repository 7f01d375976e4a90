package com.lanmeria.capp.ui.training.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so a plan can be handed to its page in a Bundle.
 */
public class PlanListBean implements Parcelable {

    protected PlanListBean(Parcel in) {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
