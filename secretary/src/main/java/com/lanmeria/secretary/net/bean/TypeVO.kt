/*
 * Holds nullable content, code and id plus a check flag.
 */
package com.lanmeria.secretary.net.bean

data class TypeVO(
    var content: String?,
    var code: Int?,
    var id: String?,
    var ischeck: Boolean = false
) {
}
