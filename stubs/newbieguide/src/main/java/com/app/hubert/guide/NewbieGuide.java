// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide): shows guide pages over the host
// activity's content, one after another, each a dark shade with holes around its highlighted views
// and its layout on top; a tap moves to the next page. A label is shown once (remembered in the
// "NewbieGuide" SharedPreferences) unless alwaysShow(true).
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences preferences = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            // A label that is never set stays empty and is stored like any other key here, while
            // the library refuses to build a guide without a label.
            if (pages.isEmpty() || (!alwaysShow && preferences.getBoolean(label, false))) {
                return;
            }
            preferences.edit().putBoolean(label, true).apply();
            showPage((ViewGroup) activity.findViewById(android.R.id.content), 0);
        }

        private void showPage(ViewGroup content, int index) {
            GuidePage page = pages.get(index);
            FrameLayout shade = new FrameLayout(activity) {
                @Override
                protected void dispatchDraw(Canvas canvas) {
                    canvas.drawColor(0xB3000000);
                    page.drawHoles(canvas, this);
                    super.dispatchDraw(canvas);
                }
            };
            shade.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            shade.setWillNotDraw(false);
            shade.setClickable(true);
            if (page.getLayoutResId() != 0) {
                LayoutInflater.from(activity).inflate(page.getLayoutResId(), shade, true);
            }
            shade.setOnClickListener(v -> {
                content.removeView(shade);
                if (index + 1 < pages.size()) {
                    showPage(content, index + 1);
                }
            });
            content.addView(shade, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
