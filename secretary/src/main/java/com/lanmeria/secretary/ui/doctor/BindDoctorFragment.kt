/*
 * Shows a full-screen dialog in one of two modes: a patient's photo, name and contact with a bind
 * button, or a doctor's avatar, name and hospital with no button. The mode is set by whichever of
 * setPatientInfo or setBindStatus was called last, and it must be set before the view is created.
 * A tap on the bind button passes the patient's case id and contact to the listener's onCommit.
 * onStart stretches the window over the screen and fills it with the dialog background color.
 */
package com.lanmeria.secretary.ui.doctor

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentBindDoctorBinding
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.net.bean.PatientInfoBO
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.loadImg
import com.lanmeria.secretary.utils.makePicUrl
import com.lanmeria.secretary.utils.throttleFirst

class BindDoctorFragment : DialogFragment() {

    private lateinit var mBinding: FragmentBindDoctorBinding
    var listener: CaseBindDialogListener? = null
    /**
     * True after setBindStatus and false after setPatientInfo; it stays false if neither is
     * called, so the patient branch runs with null data.
     */
    private var isDoctor:Boolean = false
    private var patientInfo: PatientInfoBO? = null
    private var bindStatus:BindStatusBO? = null


    companion object {
        @JvmStatic
        fun newInstance() = BindDoctorFragment()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment from the manager before showing it again. Any exception from
            // the removal or from super.show is printed, and the dialog is then not shown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setCaseBindDialogListener(listener: CaseBindDialogListener) {
        this.listener = listener
    }

    interface CaseBindDialogListener {
        fun onCommit(caseMainSeqId: String, patientContact: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.center_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bind_doctor, container, false)
        // mBinding is lateinit, so reading it before onCreateView throws.
        mBinding = FragmentBindDoctorBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.backImg.setOnClickListener {
            dismiss()
        }
        // The mode and data are read only here, so calling a setter after the view exists does not
        // update what is shown.
        if (!isDoctor){
            // With a null or empty path, no image is loaded and headImg keeps whatever the layout
            // gives it.
            if (!Strings.isNullOrEmpty(patientInfo?.patientPhotoPath)) {
                mBinding.headImg.loadImg(requireContext().makePicUrl(patientInfo?.patientPhotoPath,false,dp2px(50)), true)
            }
            mBinding.nameTextview.text = patientInfo?.patientName
            mBinding.mobileTextview.text = patientInfo?.patientContact
            mBinding.bindButton.visibility = View.VISIBLE
            mBinding.mobileImg.visibility = View.VISIBLE
            mBinding.tipsTextview.visibility = View.VISIBLE
            mBinding.bindButton.setOnClickListener(throttleFirst(500L) {
                // The !! calls throw if patientInfo, caseMainSeqId or patientContact is null. Taps
                // within 500 ms of the last accepted one are dropped.
                listener?.onCommit(patientInfo!!.caseMainSeqId!!,patientInfo!!.patientContact!!)
            })
        } else{
            if (!Strings.isNullOrEmpty(bindStatus?.patientDto?.avatarPath)) {
                mBinding.headImg.loadImg(requireContext().makePicUrl(bindStatus?.patientDto?.avatarPath,false,dp2px(50)), true)
            }
            // Doctor mode reuses the patient name and mobile views for the doctor name and
            // hospital name.
            mBinding.nameTextview.text = bindStatus?.patientDto?.doctorName
            mBinding.mobileTextview.text = bindStatus?.patientDto?.hospitalName
            mBinding.tipsTextview.visibility = View.GONE
            mBinding.bindButton.visibility = View.GONE
            mBinding.mobileImg.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
        // Both !! throw if no dialog or window exists when onStart runs.
        dialog!!.window!!.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.CENTER
            // MATCH_PARENT in both dimensions lets the background color below cover the whole
            // screen around the centered content.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = attributes
            it.setBackgroundDrawableResource(R.color.color_dialog_bg)
        }
    }

    /**
     * Switches the dialog to patient mode.
     */
    fun setPatientInfo(data:PatientInfoBO?){
        this.isDoctor = false
        this.patientInfo = data
    }
    /**
     * Switches the dialog to doctor mode.
     */
    fun setBindStatus(data:BindStatusBO?){
        this.isDoctor = true
        this.bindStatus = data
    }


}
