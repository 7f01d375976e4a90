/*
 * Groups four nullable, mutable lists of banners, home items, videos and articles into one value.
 */
package com.lanmeria.secretary.net.bean

/**
 * Any list may be null, so callers must check before iterating.
 */
data class HomeModelVo(
    var bannerList: MutableList<bannerModel>?,
    var homeItemList: MutableList<homeItemList>?,
    var videoList: MutableList<videoModel>?,
    var articleList: MutableList<articleModel>?
)
