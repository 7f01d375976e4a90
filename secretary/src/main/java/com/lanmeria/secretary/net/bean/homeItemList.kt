/*
 * Describes one home item; isViewWithinApp and isMrc default to false, and every other field is
 * nullable.
 */
package com.lanmeria.secretary.net.bean

data class homeItemList(
    var isViewWithinApp: Boolean = false,
    var itemUrl: String?,
    var ossIconPath: String?,
    var title: String?,
    var isMrc: Boolean = false,
    var seqId: String?
)
