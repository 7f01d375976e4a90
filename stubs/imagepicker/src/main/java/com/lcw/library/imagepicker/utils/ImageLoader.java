// Stand-in for lcw ImagePicker's com.lcw.library.imagepicker.utils.ImageLoader: how the picker's
// grid would load thumbnails. The stand-in has no grid, so it only keeps the loader.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
