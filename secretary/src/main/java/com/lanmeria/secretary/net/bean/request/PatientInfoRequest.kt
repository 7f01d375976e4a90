package com.lanmeria.secretary.net.bean.request

/**
 * description ： 患者资料查询
 */
data class PatientInfoRequest(
    /**
     * 病例SeqId
     */
    var caseMainSeqId: String = ""
)
