/*
 * Pairs a bind flag, false by default, with an optional PatientDto.
 */
package com.lanmeria.secretary.net.bean

data class BindStatusBO (
        var isBind: Boolean = false,
        var patientDto: PatientDto?
)
