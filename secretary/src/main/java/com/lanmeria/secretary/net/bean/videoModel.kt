/*
 * Matches articleModel field for field, but holds videoUrl instead; the counts are strings, not
 * numbers.
 */
package com.lanmeria.secretary.net.bean

data class videoModel(
    var approveCount: String?,
    var videoUrl: String?,
    var ossCoverPath: String?,
    var title: String?,
    var watchCount: String?,
    var seqId: String?
)
