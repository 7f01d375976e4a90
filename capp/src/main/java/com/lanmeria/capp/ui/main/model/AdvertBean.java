/*
 * Carries one advertisement, with content URL, cover path, id and a style type, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, three strings and then one int, or the rebuilt object gets shifted
 * values. The framework uses CREATOR to rebuild instances.
 */
package com.lanmeria.capp.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertBean implements Parcelable {

    private String advertContentUrl;
    private String advertCoverPath;
    private String advertId;
    private int advertStyleTypeDid;

    /**
     * The only constructor declared here, and it reads from a Parcel.
     */
    protected AdvertBean(Parcel in) {
        advertContentUrl = in.readString();
        advertCoverPath = in.readString();
        advertId = in.readString();
        advertStyleTypeDid = in.readInt();
    }

    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel in) {
            return new AdvertBean(in);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };

    public String getAdvertContentUrl() {
        return advertContentUrl;
    }

    public void setAdvertContentUrl(String advertContentUrl) {
        this.advertContentUrl = advertContentUrl;
    }

    public String getAdvertCoverPath() {
        return advertCoverPath;
    }

    public void setAdvertCoverPath(String advertCoverPath) {
        this.advertCoverPath = advertCoverPath;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public int getAdvertStyleTypeDid() {
        return advertStyleTypeDid;
    }

    public void setAdvertStyleTypeDid(int advertStyleTypeDid) {
        this.advertStyleTypeDid = advertStyleTypeDid;
    }

    /**
     * Returns 0 because the object writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.advertContentUrl);
        parcel.writeString(this.advertCoverPath);
        parcel.writeString(this.advertId);
        parcel.writeInt(this.advertStyleTypeDid);
    }
}
