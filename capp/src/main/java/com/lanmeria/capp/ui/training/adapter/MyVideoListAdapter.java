package com.lanmeria.capp.ui.training.adapter;

/**
 * The grid of the user's videos: the same name-and-cover cells as VideoListAdapter. MyVideosActivity
 * checks the lock on tap.
 */
public class MyVideoListAdapter extends VideoListAdapter {

    public MyVideoListAdapter(int layoutResId) {
        super(layoutResId);
    }
}
