/*
 * Loads a patient's training state and a doctor-binding status for a screen, each through its own
 * repository inside viewModelScope. Each load drives a pair of LiveData: a loading flag set true
 * before the call and false after, and a result holding a success flag with the data or null.
 * Failures go to sendError, delegated to MsgImpl, before the flags are reset. The two loads share
 * no state and may run in any order.
 */
package com.lanmeria.secretary.ui.training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.DoctorBindRepository
import com.lanmeria.secretary.data.TrainingRepository
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.net.bean.PatientTrainStateBO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class TrainingHomeViewModel : ViewModel(), Msg by MsgImpl() {
    private val trainingRepository = TrainingRepository()
    private val doctorBindRepository = DoctorBindRepository()

    val patientStatusLoadingUiStatus = MutableLiveData<PatientStatusLoadingUiStatus>()
    val patientStatusDataUiStatus = MutableLiveData<PatientStatusDataUiStatus>()

    val bindStatusLoadingUiStatus = MutableLiveData<BindStatusLoadingUiStatus>()
    val bindStatusDataUiStatus = MutableLiveData<BindStatusDataUiStatus>()

    fun findPatientTrainState(caseMainSeqId: String) {
        // This is set synchronously before launching, so observers see loading at once. Setting
        // LiveData.value must happen on the main thread, so callers must invoke this method there.
        patientStatusLoadingUiStatus.value = PatientStatusLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val data = trainingRepository.findPatientTrainState(caseMainSeqId)
                // Loading is cleared before the result is published, so an observer of both sees
                // loading end first.
                patientStatusLoadingUiStatus.value = PatientStatusLoadingUiStatus(false)
                patientStatusDataUiStatus.value = PatientStatusDataUiStatus(true, data)
            } catch (e: Throwable) {
                sendError(e)
                patientStatusLoadingUiStatus.value = PatientStatusLoadingUiStatus(false)
                // On failure, data is null and success is false, so observers should check success
                // before reading data.
                patientStatusDataUiStatus.value = PatientStatusDataUiStatus(false, null)
            }
        }
    }

    fun getBindStatus() {
        bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val data = doctorBindRepository.getBindStatus()
                bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus(false)
                bindStatusDataUiStatus.value = BindStatusDataUiStatus(true, data)
            } catch (e: Throwable) {
                sendError(e)
                bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus(false)
                bindStatusDataUiStatus.value = BindStatusDataUiStatus(false, null)
            }
        }
    }

    data class PatientStatusLoadingUiStatus(val isLoading: Boolean = false)
    data class PatientStatusDataUiStatus(val success: Boolean = false, val data: PatientTrainStateBO? = null)

    data class BindStatusLoadingUiStatus(val isLoading: Boolean = false)
    data class BindStatusDataUiStatus(val success: Boolean = false, val data: BindStatusBO? = null)
}
