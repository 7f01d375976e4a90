/*
 * Carries one banner's content URL, cover, title and seqId; isViewWithinApp defaults to false.
 */
package com.lanmeria.secretary.net.bean

data class bannerModel(
    var isViewWithinApp: Boolean = false,
    var contentUrl: String?,
    var ossCoverPath: String?,
    var title: String?,
    var seqId: String?
)
