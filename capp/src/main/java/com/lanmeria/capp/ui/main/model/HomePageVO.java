/*
 * Aggregates a home response made of a sample list, delivery records of the kind HomePageAdapter
 * renders, a message status, and one video and one photo sample.
 */
package com.lanmeria.capp.ui.main.model;

import java.util.List;

public class HomePageVO {
    private List<SampleList> bannerList;
    private List<DeliveryList> deliveryList;
    private int messageStatus;
    private VideoSample videoSample;
    private PhotoSample photoSample;

    public VideoSample getVideoSample() {
        return videoSample;
    }

    public void setVideoSample(VideoSample videoSample) {
        this.videoSample = videoSample;
    }

    public PhotoSample getPhotoSample() {
        return photoSample;
    }

    public void setPhotoSample(PhotoSample photoSample) {
        this.photoSample = photoSample;
    }

    /**
     * The sample-list accessors are backed by the field named bannerList; no accessor carries that
     * name.
     */
    public void setSampleList(List<SampleList> bannerList) {
        this.bannerList = bannerList;
    }

    public List<SampleList> getSampleList() {
        return bannerList;
    }

    /**
     * The delivery list is held as given and is null until set.
     */
    public void setDeliveryList(List<DeliveryList> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public List<DeliveryList> getDeliveryList() {
        return deliveryList;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public int getMessageStatus() {
        return messageStatus;
    }
}
