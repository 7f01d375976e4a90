// Stand-in for MXVideo's com.mx.video.beans.MXPlaySource: what to play and its title.
package com.mx.video.beans;

import android.net.Uri;

public final class MXPlaySource {

    private final Uri playUri;
    private final String title;

    public MXPlaySource(Uri playUri, String title) {
        this.playUri = playUri;
        this.title = title;
    }

    public Uri getPlayUri() {
        return playUri;
    }

    public String getTitle() {
        return title;
    }
}
