/*
 * Exposes three binding calls on Api.service: reading the bind status, looking up patient info by
 * case main id, and binding a case main with a patient contact. Each call runs check() on the
 * response and returns its data.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.net.bean.PatientInfoBO
import com.lanmeria.secretary.net.bean.request.BindCaseMainRequest
import com.lanmeria.secretary.net.bean.request.PatientInfoRequest
import com.lanmeria.secretary.net.check

class DoctorBindRepository {

    suspend fun getBindStatus(): BindStatusBO {
        return Api.service.getBindStatus().also { it.check() }.data
    }

    suspend fun findPatientInfo(caseMainSeqId: String): PatientInfoBO {
        return Api.service.findPatientInfo(PatientInfoRequest(caseMainSeqId)).also { it.check() }.data
    }

    /**
     * Both arguments go positionally into BindCaseMainRequest, and the result is typed Any.
     */
    suspend fun bindCaseMain(caseMainSeqId: String, patientContact: String): Any {
        return Api.service.bindCaseMain(BindCaseMainRequest(caseMainSeqId, patientContact)).also { it.check() }.data
    }
}
