/*
 * Aggregates the home page response: the flags appHidden, faceStatus and messageStatus, a
 * tmailStore string, one AdvertBean, and lists of banners, videos, articles and style buttons. The
 * accessors store and return the fields as they are, so any list or the advert is null until set,
 * and callers must check before using them.
 */
package com.lanmeria.capp.ui.main.model;

import java.util.List;

public class HomePageDataVO {

    private int appHidden;
    private int faceStatus;
    private int messageStatus;
    private String tmailStore;
    private AdvertBean advert;
    private List<HomeBanner> bannerList;
    private List<HomeVideo> videoList;
    private List<HomeArticle> articleList;
    private List<HomeButton> styleList;


    public int getAppHidden() {
        return appHidden;
    }

    public void setAppHidden(int appHidden) {
        this.appHidden = appHidden;
    }

    public int getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public List<HomeBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    /**
     * getTmallStore/setTmallStore and getTmailStore/setTmailStore both read and write the same
     * tmailStore field, so either pair sees the other's value.
     */
    public String getTmallStore() {
        return tmailStore;
    }

    public void setTmallStore(String tmailStore) {
        this.tmailStore = tmailStore;
    }

    /**
     * HomePageNewAdapter renders video and article rows from one MultiItemEntity list, while this
     * class keeps them in two typed lists.
     */
    public List<HomeVideo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<HomeVideo> videoList) {
        this.videoList = videoList;
    }

    public List<HomeArticle> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<HomeArticle> articleList) {
        this.articleList = articleList;
    }

    public String getTmailStore() {
        return tmailStore;
    }

    public void setTmailStore(String tmailStore) {
        this.tmailStore = tmailStore;
    }

    public List<HomeButton> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<HomeButton> styleList) {
        this.styleList = styleList;
    }

}
