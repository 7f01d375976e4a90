/*
 * Serializable category record where title and subTitle have defaults, so construction needs only
 * seqId.
 */
package com.lanmeria.secretary.net.bean

import java.io.Serializable

data class CategoryDTO(
    var seqId: String?,
    var subTitle: String? = "",
    var title: String? = ""
) : Serializable
