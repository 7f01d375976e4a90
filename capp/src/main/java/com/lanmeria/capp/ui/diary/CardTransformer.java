/*
 * ViewPager page transformer that enlarges the centred page up to 1.2 times. It shifts side pages
 * slightly toward the centre and resets pages more than one position to the right back to scale 1.
 */
package com.lanmeria.capp.ui.diary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View view, float position) {
        if (position <= 1) { // (-Infinity,1]
            // The scale falls linearly with distance from the centre. Position 0 gives 1.2,
            // position ±0.5 gives 1.1, and position ±1 gives 1.0.
            float currScale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);

            view.setScaleX(currScale);//设置视图缩放比例
            if (position > 0) {
                view.setTranslationX(-currScale * 2);
            } else if (position < 0) {
                view.setTranslationX(currScale * 2);
            }
            view.setScaleY(currScale);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(1);
            view.setScaleY(1);
        }

    }
}
