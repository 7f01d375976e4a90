/*
 * Holds one video sample's id, type, path, link and update time in plain mutable fields, each set
 * and read back exactly as given.
 */
package com.lanmeria.capp.ui.main.model;

public class VideoSample {

    private int sampleId;
    private int sampleType;
    private String samplePath;
    private String sampleLink;
    /**
     * Stored as a long with no unit or range check, so callers decide how it is produced and
     * compared; it reads 0 until set.
     */
    private long sampleUpdateTime;

    public int getSampleId() {
        return sampleId;
    }

    public void setSampleId(int sampleId) {
        this.sampleId = sampleId;
    }

    public int getSampleType() {
        return sampleType;
    }

    public void setSampleType(int sampleType) {
        this.sampleType = sampleType;
    }

    public String getSamplePath() {
        return samplePath;
    }

    public void setSamplePath(String samplePath) {
        this.samplePath = samplePath;
    }

    public String getSampleLink() {
        return sampleLink;
    }

    public void setSampleLink(String sampleLink) {
        this.sampleLink = sampleLink;
    }

    public long getSampleUpdateTime() {
        return sampleUpdateTime;
    }

    public void setSampleUpdateTime(long sampleUpdateTime) {
        this.sampleUpdateTime = sampleUpdateTime;
    }
}
