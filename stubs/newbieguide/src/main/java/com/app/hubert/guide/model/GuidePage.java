// Stand-in for NewbieGuide's com.app.hubert.guide.model.GuidePage: the highlighted views and the
// layout shown over the shade.
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutResId;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        highLights.add(new HighLight(view, shape));
        return this;
    }

    public GuidePage setLayoutRes(int resId) {
        this.layoutResId = resId;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    /** Cuts a circle around each highlighted view out of the shade drawn on canvas (which belongs to shade). */
    public void drawHoles(Canvas canvas, View shade) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        int[] origin = new int[2];
        shade.getLocationInWindow(origin);
        for (HighLight highLight : highLights) {
            if (highLight.view == null) {
                continue;
            }
            int[] location = new int[2];
            highLight.view.getLocationInWindow(location);
            Rect rect = new Rect(0, 0, highLight.view.getWidth(), highLight.view.getHeight());
            rect.offset(location[0] - origin[0], location[1] - origin[1]);
            // Every hole here is a circle, as this stub's Shape has only CIRCLE; NewbieGuide's
            // HighLight.Shape also offers rectangle, oval and rounded-rectangle holes.
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), Math.max(rect.width(), rect.height()) / 2f, paint);
        }
    }
}
