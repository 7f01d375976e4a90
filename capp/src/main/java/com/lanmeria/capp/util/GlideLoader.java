/*
 * Loads each picker thumbnail from its path into the given view, center-cropped.
 */
package com.lanmeria.capp.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Glide behind the image picker's thumbnails.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // The view's own context starts the load, so no other context is needed.
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }
}
