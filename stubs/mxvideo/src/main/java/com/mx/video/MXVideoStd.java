// Stand-in for MXVideo's com.mx.video.MXVideoStd, the standard player view of the layouts.
package com.mx.video;

import android.content.Context;
import android.util.AttributeSet;

public class MXVideoStd extends MXVideo {

    public MXVideoStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
