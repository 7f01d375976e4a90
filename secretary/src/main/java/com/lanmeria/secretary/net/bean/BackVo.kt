/*
 * Holds a response's nullable success string and nullable integer status.
 */
package com.lanmeria.secretary.net.bean

data class BackVo (
        var success: String?,
        var status: Int?
)
