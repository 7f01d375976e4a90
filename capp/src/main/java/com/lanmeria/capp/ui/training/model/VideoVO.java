/*
 * One video entry with a name, a media path, a cover path and an integer lock status;
 * VideoListAdapter reads the name and the cover.
 */
package com.lanmeria.capp.ui.training.model;

public class VideoVO {
    private String mediaName;
    private String mediaPath;
    private String coverPath;
    private int lockStatus;

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getLockStatus() {
        return lockStatus;
    }
}
