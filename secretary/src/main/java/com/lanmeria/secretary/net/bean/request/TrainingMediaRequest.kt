package com.lanmeria.secretary.net.bean.request

/**
 *  获取教学视频
 */
data class TrainingMediaRequest(
    var caseMainSeqId: String?
)
