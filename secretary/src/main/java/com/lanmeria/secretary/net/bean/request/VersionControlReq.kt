/*
 * Carries the client's current version string for a version control request.
 */
package com.lanmeria.secretary.net.bean.request

data class VersionControlReq(
    var currentVersion: String = ""
)
