/*
 * Runs two independent repository operations on viewModelScope: fetching a patient's info by case
 * id, and binding that case to a patient contact. Each operation has its own pair of LiveData. A
 * loading flag is raised before the coroutine starts, and afterwards the flag is cleared and a
 * success or failure status is posted. Failures are passed to msgImpl, whose LiveData this class
 * exposes through the Msg interface.
 */
package com.lanmeria.secretary.ui.doctor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanmeria.secretary.data.DoctorBindRepository
import com.lanmeria.secretary.net.bean.PatientInfoBO
import com.lanmeria.secretary.utils.viewmodel.ErrorUiStatus
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import com.lanmeria.secretary.utils.viewmodel.MsgUiStatus

import kotlinx.coroutines.launch

class BindDoctorViewModel : ViewModel(), Msg {

    private val msgImpl = MsgImpl()
    private val doctorBindRepository = DoctorBindRepository()

    val patientInfoLoadingUiStatus = MutableLiveData<PatientInfoLoadingUiStatus>()
    val patientInfoDataUiStatus = MutableLiveData<PatientInfoDataUiStatus>()

    val bindCaseLoadingUiStatus = MutableLiveData<BindCaseLoadingUiStatus>()
    val bindCaseDataUiStatus = MutableLiveData<BindCaseDataUiStatus>()

    /**
     * Loading is set with .value before launch, so observers see it before any result, and this
     * must be called on the main thread.
     */
    fun findPatientInfo(caseMainSeqId: String) {
        patientInfoLoadingUiStatus.value = PatientInfoLoadingUiStatus(true)
        viewModelScope.launch {
            runCatching {
                val patientInfo = doctorBindRepository.findPatientInfo(caseMainSeqId)
                // Loading is cleared before the data is posted, so an observer reacting to the
                // data already sees loading off.
                patientInfoLoadingUiStatus.value = PatientInfoLoadingUiStatus(false)
                patientInfoDataUiStatus.value = PatientInfoDataUiStatus(true, patientInfo)
            }.onFailure {
                // The error is sent first, then failure is posted with null data, so observers
                // should check success before reading data.
                sendError(it)
                patientInfoLoadingUiStatus.value = PatientInfoLoadingUiStatus(false)
                patientInfoDataUiStatus.value = PatientInfoDataUiStatus(false, null)
            }
        }
    }

    fun bindCaseMain(caseMainSeqId: String, patientContact: String) {
        bindCaseLoadingUiStatus.value = BindCaseLoadingUiStatus(true)
        viewModelScope.launch {
            runCatching {
                // Any return value is ignored: finishing without an exception counts as success.
                doctorBindRepository.bindCaseMain(caseMainSeqId, patientContact)
                bindCaseLoadingUiStatus.value = BindCaseLoadingUiStatus(false)
                bindCaseDataUiStatus.value = BindCaseDataUiStatus(true)
            }.onFailure {
                sendError(it)
                bindCaseLoadingUiStatus.value = BindCaseLoadingUiStatus(false)
                bindCaseDataUiStatus.value = BindCaseDataUiStatus(false)
            }
        }
    }

    /**
     * Errors from both operations end up in this one LiveData, shared with msgImpl.
     */
    override val errorUiStatus_msg: MutableLiveData<ErrorUiStatus>
        get() = msgImpl.errorUiStatus_msg

    override val uiStatus_msg: MutableLiveData<MsgUiStatus>
        get() = msgImpl.uiStatus_msg

    override fun sendError(error: Throwable) {
        msgImpl.sendError(error)
    }

    override fun sendMsg(msg: String) {
        msgImpl.sendMsg(msg)
    }

    data class PatientInfoLoadingUiStatus(val isLoading: Boolean = false)

    /**
     * data is null whenever success is false.
     */
    data class PatientInfoDataUiStatus(
        val success: Boolean = false,
        val data: PatientInfoBO? = null
    )

    data class BindCaseLoadingUiStatus(val isLoading: Boolean = false)

    data class BindCaseDataUiStatus(val success: Boolean = false)
}
