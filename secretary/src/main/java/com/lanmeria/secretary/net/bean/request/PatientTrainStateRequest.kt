package com.lanmeria.secretary.net.bean.request

/**
 * description ： 病例训练状态
 */
data class PatientTrainStateRequest(
    /**
     * 病例SeqId
     */
    var caseMainSeqId: String?
)
