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
    private var isDoctor:Boolean = false
    private var data1: PatientInfoBO? = null
    private var data2:BindStatusBO? = null


    companion object {
        @JvmStatic
        fun newInstance() = BindDoctorFragment()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing the instance before showing lets the same object be shown again without an
            // "already added" error. Any exception is printed and swallowed, so the dialog may
            // simply not appear.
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
        mBinding = FragmentBindDoctorBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.backImg.setOnClickListener {
            dismiss()
        }
        if (!isDoctor){
            if (!Strings.isNullOrEmpty(data1?.patientPhotoPath)) {
                // The avatar is requested at 50 dp, converted to pixels.
                mBinding.headImg.loadImg(requireContext().makePicUrl(data1?.patientPhotoPath,false,dp2px(50)), true)
            }
            mBinding.nameTextview.text = data1?.patientName
            mBinding.mobileTextview.text = data1?.patientContact
            mBinding.bindButton.visibility = View.VISIBLE
            mBinding.mobileImg.visibility = View.VISIBLE
            mBinding.tipsTextview.visibility = View.VISIBLE
            mBinding.bindButton.setOnClickListener(throttleFirst(500L) {
                // The !! calls throw if data1, caseMainSeqId or patientContact is null. Taps
                // within 500 ms of the last accepted one are dropped.
                listener?.onCommit(data1!!.caseMainSeqId!!,data1!!.patientContact!!)
            })
        } else{
            if (!Strings.isNullOrEmpty(data2?.patientDto?.avatarPath)) {
                mBinding.headImg.loadImg(requireContext().makePicUrl(data2?.patientDto?.avatarPath,false,dp2px(50)), true)
            }
            mBinding.nameTextview.text = data2?.patientDto?.doctorName
            mBinding.mobileTextview.text = data2?.patientDto?.hospitalName
            mBinding.tipsTextview.visibility = View.GONE
            // In doctor mode the bind button stays hidden, so onCommit is never called.
            mBinding.bindButton.visibility = View.GONE
            mBinding.mobileImg.visibility = View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
        // The window only exists once super.onStart has run. MATCH_PARENT makes it cover the whole
        // screen behind the content.
        dialog!!.window!!.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = attributes
            it.setBackgroundDrawableResource(R.color.color_dialog_bg)
        }
    }

    /**
     * The setters decide the mode, and the last call wins. The values are plain fields, read only
     * in onViewCreated, so they must be set before the view is created.
     */
    fun setData1(data:PatientInfoBO?){
        this.isDoctor = false
        this.data1 = data
    }
    fun setData2(data:BindStatusBO?){
        this.isDoctor = true
        this.data2 = data
    }


}
