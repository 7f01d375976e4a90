/*
 * Holds a patient's name and number, both defaulting to empty strings.
 */
package com.lanmeria.secretary.net.bean

data class AccountPatientVo(

    /**
     * 患者姓名
     */
    var patientName: String = "",

    /**
     * 患者编号
     */
    var patientSn: String = ""
)
