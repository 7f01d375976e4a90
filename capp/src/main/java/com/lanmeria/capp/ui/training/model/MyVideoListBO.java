/*
 * Holds a list of VideoVO items, read through its getter.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class MyVideoListBO {
    private List<VideoVO> muscleFunctionVideoItems;

    public List<VideoVO> getMuscleFunctionVideoItems() {
        return muscleFunctionVideoItems;
    }
}
