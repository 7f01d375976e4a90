/*
 * Wraps four suspend calls on the shared Api.service. Each one builds a request object from its
 * arguments, awaits the response, runs check() on it, and returns the response's data, which may
 * be null. The repository holds no state of its own.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.PatientTrainStateBO
import com.lanmeria.secretary.net.bean.SignRecordVO
import com.lanmeria.secretary.net.bean.TrainingMediaBO
import com.lanmeria.secretary.net.bean.TrainingMediaDetailBO
import com.lanmeria.secretary.net.bean.request.PatientTrainStateRequest
import com.lanmeria.secretary.net.bean.request.SignRecordRequest
import com.lanmeria.secretary.net.bean.request.TrainingMediaRequest
import com.lanmeria.secretary.net.check

class TrainingRepository {


    suspend fun getRecordList(
            year:Int,
            month:Int
    ): SignRecordVO?{
        // SignRecordRequest takes month before year, the reverse of this method's parameter order,
        // so year=Y and month=M are sent as SignRecordRequest(M, Y).
        val result = Api.service.getRecordList(SignRecordRequest(month,year))
        result.check()
        return result.data
    }


    suspend fun findPatientTrainState(
            caseMainSeqId: String
    ): PatientTrainStateBO?{
        // The caller passes caseMainSeqId, which is forwarded unchanged as the only request field.
        val result = Api.service.findPatientTrainState(PatientTrainStateRequest(caseMainSeqId))
        result.check()
        return result.data
    }

    suspend fun listTrainingMedia(
            caseMainSeqId: String
    ):TrainingMediaBO?{
        val result = Api.service.listTrainingMedia(TrainingMediaRequest(caseMainSeqId))
        result.check()
        return result.data
    }

    suspend fun findTrainingMediaDetail(
            caseMainSeqId: String
    ): TrainingMediaDetailBO?{
        // Builds the same TrainingMediaRequest as listTrainingMedia, so the two calls differ only
        // in which Api.service endpoint they hit and in the result type.
        val result = Api.service.findTrainingMediaDetail(TrainingMediaRequest(caseMainSeqId))
        result.check()
        return result.data

    }
}
