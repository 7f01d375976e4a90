/*
 * Mirrors PatientDto's ten nullable fields except that productSeriesCode is a String, so copying
 * values between the two types needs a conversion.
 */
package com.lanmeria.secretary.net.bean

data class PatientInfoBO(
    var avatarPath: String?,
    var caseMainSeqId: String?,
    var doctorName: String?,
    var doctorSeqId: String?,
    var hospitalName: String?,
    var isProductSeriesOfT0: Boolean?,
    var patientContact: String?,
    var patientName: String?,
    var patientPhotoPath: String?,
    var productSeriesCode : String?
)
