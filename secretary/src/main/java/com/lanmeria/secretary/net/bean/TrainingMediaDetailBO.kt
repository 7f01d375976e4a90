/*
 * Data holder pairing a nullable MediaDetail list with a nullable treatPlanT0FormSeqId.
 */
package com.lanmeria.secretary.net.bean

data class TrainingMediaDetailBO(
        var mediaList: MutableList<MediaDetail>?,
        var treatPlanT0FormSeqId: String?,
) {
}
