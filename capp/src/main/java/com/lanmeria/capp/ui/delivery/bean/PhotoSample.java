/*
 * Holds one sample photo's path and link strings; NewDeliveryVO carries one instance, and both
 * fields stay null until set.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;

public class PhotoSample implements Serializable {
    private String samplePath;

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

    private String sampleLink;
}
