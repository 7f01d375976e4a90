/*
 * Holds one media item's name, code, introduction, cover and media paths, all nullable.
 */
package com.lanmeria.secretary.net.bean

data class Media(
    var coverPath: String?,
    var introduce: String?,
    var mediaCode: String?,
    var mediaName: String?,
    var mediaPath: String?
)
