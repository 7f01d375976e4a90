/*
 * Response shape that nests the video list one level down: listTrainingMedia wraps a mediaList of
 * VideoVO items.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class VideoListBO {
    private ListTrainingMedia listTrainingMedia;

    public ListTrainingMedia getListTrainingMedia() {
        return listTrainingMedia;
    }

    public static class ListTrainingMedia {
        private List<VideoVO> mediaList;

        public List<VideoVO> getMediaList() {
            return mediaList;
        }
    }
}
