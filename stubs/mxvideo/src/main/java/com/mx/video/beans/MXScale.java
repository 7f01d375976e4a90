// Stand-in for MXVideo's com.mx.video.beans.MXScale: how the picture fits the view.
package com.mx.video.beans;

public enum MXScale {
    CENTER_CROP
}
