/*
 * Pairs caseMainSeqId with patientContact, and both are mutable and nullable with no defaults.
 */
package com.lanmeria.secretary.net.bean.request

data class BindCaseMainRequest(
    var caseMainSeqId: String?,
    var patientContact: String?
)
