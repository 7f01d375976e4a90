/*
 * Data holder whose version values are plain Strings; only publishStatus and upgradeType may be
 * null.
 */
package com.lanmeria.secretary.net.bean

data class VersionControlVo(
        var auditVersion: String,
        var currentVersion: String,
        var downloadUrl: String,
        var minSupportVersion: String,
        var publishStatus: Int?,
        var upgradeNote: String,
        var upgradeType: Int?,
        var seqId:String

) {
}
