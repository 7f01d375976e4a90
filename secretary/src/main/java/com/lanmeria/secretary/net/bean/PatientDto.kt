/*
 * Holds ten nullable, mutable values, all required by the constructor, with productSeriesCode
 * typed as Int rather than PatientInfoBO's String.
 */
package com.lanmeria.secretary.net.bean

data class PatientDto(
    var avatarPath: String?,
    var caseMainSeqId: String?,
    var doctorName: String?,
    var doctorSeqId: String?,
    var hospitalName: String?,
    var isProductSeriesOfT0: Boolean?,
    var patientContact: String?,
    var patientName: String?,
    var patientPhotoPath: String?,
    var productSeriesCode: Int?
)
