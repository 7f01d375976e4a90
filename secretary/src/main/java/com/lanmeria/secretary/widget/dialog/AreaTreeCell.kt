/*
 * Serializable tree record of nullable names, flags and string ids, where each cell nests further
 * cells and points to its parent through parentSeqId.
 */
package com.lanmeria.secretary.widget.dialog

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing one cell also serializes its whole childList subtree.
 */
data class AreaTreeCell(
    var childList: ArrayList<AreaTreeCell>?,
    var cname: String?,
    var isForeign: Boolean?,
    var isGuangdong: Boolean?,
    var isTaiWan: Boolean?,
    var level1SeqId: String?,
    var level2SeqId: String?,
    var level3SeqId: String?,
    var level4SeqId: String?,
    var name: String?,
    var ossRegion: String?,
    var parentSeqId: String?,
    var seqId: String?,
    var type: String?
) : Serializable {
}
