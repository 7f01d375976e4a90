/*
 * Holds one article's counts, URL, cover path, title and seqId, each a nullable string.
 */
package com.lanmeria.secretary.net.bean

data class articleModel(
    var approveCount: String?,
    var articleUrl: String?,
    var ossCoverPath: String?,
    var title: String?,
    var watchCount: String?,
    var seqId: String?
)
