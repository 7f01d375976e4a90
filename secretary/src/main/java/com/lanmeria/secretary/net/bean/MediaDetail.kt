/*
 * Holds nine nullable, mutable values, and each one must be passed to the constructor because none
 * has a default.
 */
package com.lanmeria.secretary.net.bean

data class MediaDetail(
    var coverPath: String?,
    var introduce: String?,
    var lockStatus: Int?,
    var mediaCode: String?,
    var mediaName: String?,
    var mediaPath: String?,
    var phase:Int?,
    var trainPhase: Int?,
    var treatPlanT0TrainSeqId: String?
)
