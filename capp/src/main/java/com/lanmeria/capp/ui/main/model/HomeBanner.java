/*
 * Describes one home banner with an int id, a photo path and a content URL, each stored and
 * returned unchanged; HomePageDataVO holds these in its bannerList.
 */
package com.lanmeria.capp.ui.main.model;

public class HomeBanner {
    private int bannerId;
    private String bannerPhotoPath;
    private String bannerContentUrl;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerPhotoPath() {
        return bannerPhotoPath;
    }

    public void setBannerPhotoPath(String bannerPhotoPath) {
        this.bannerPhotoPath = bannerPhotoPath;
    }

    public String getBannerContentUrl() {
        return bannerContentUrl;
    }

    public void setBannerContentUrl(String bannerContentUrl) {
        this.bannerContentUrl = bannerContentUrl;
    }
}
