// Stand-in for youth Banner's com.youth.banner.listener.OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: the index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
