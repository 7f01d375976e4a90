/*
 * Carries the same five sample fields as the photo and video sample classes, each stored and
 * returned unchanged through plain accessors.
 */
package com.lanmeria.capp.ui.main.model;

/**
 * No shared type or conversion links this class to the photo and video sample classes, so moving
 * data between them means copying each of the five fields by hand.
 */
public class SampleList {

    private int sampleId;
    private int sampleType;
    private String samplePath;
    private long sampleUpdateTime;
    private String sampleLink;

    public void setSampleId(int sampleId) {
        this.sampleId = sampleId;
    }

    public int getSampleId() {
        return sampleId;
    }

    public void setSampleType(int sampleType) {
        this.sampleType = sampleType;
    }

    public int getSampleType() {
        return sampleType;
    }

    public void setSamplePath(String samplePath) {
        this.samplePath = samplePath;
    }

    public String getSamplePath() {
        return samplePath;
    }

    public void setSampleUpdateTime(long sampleUpdateTime) {
        this.sampleUpdateTime = sampleUpdateTime;
    }

    public long getSampleUpdateTime() {
        return sampleUpdateTime;
    }

    public String getSampleLink() {
        return sampleLink;
    }

    public void setSampleLink(String sampleLink) {
        this.sampleLink = sampleLink;
    }
}
