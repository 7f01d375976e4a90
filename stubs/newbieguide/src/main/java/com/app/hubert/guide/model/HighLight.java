// Stand-in for NewbieGuide's com.app.hubert.guide.model.HighLight: a view to leave uncovered by the
// guide's shade, and the shape of the hole.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE
    }

    final View view;
    final Shape shape;

    HighLight(View view, Shape shape) {
        this.view = view;
        this.shape = shape;
    }
}
