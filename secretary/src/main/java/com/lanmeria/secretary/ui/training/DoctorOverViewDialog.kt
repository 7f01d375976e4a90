/*
 * Shows a bound doctor's avatar, name and hospital from a BindStatusBO in a centered, fixed-size,
 * frameless dialog with a close button. The caller must call setData before the view is created,
 * because onViewCreated reads the data once and never refreshes it. onCreateView binds the layout
 * that onViewCreated fills, and onStart sizes the window.
 */
package com.lanmeria.secretary.ui.training

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.DialogTrainingHomeDoctorBinding
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.loadImg
import com.lanmeria.secretary.utils.makePicUrl

/**
 *
 * 功能描述：绑定医生
 */
class DoctorOverViewDialog : DialogFragment() {
    /**
     * Set in onCreateView, so touching it earlier throws.
     */
    lateinit var mBinding: DialogTrainingHomeDoctorBinding
    private var name : String = ""
    private var telNumber : String = ""
    private var headUrl : String = ""
    private var data: BindStatusBO? = null
    /**
     * Removing this instance first keeps the same fragment from being added twice. Any exception
     * from either step is printed and swallowed, so a failed show just leaves no dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .remove(this)
                .commit()
            super.show(manager, tag)
        } catch(e : Exception){
            e.printStackTrace()
        }
    }

    fun addData(name : String, telNumber : String, headUrl : String){

        this.name = name
        this.telNumber = telNumber
        this.headUrl = headUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.center_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeImg.setOnClickListener {
            dismiss()
        }
        // With a null or empty path, the layout's own image stays. Otherwise the URL is built for
        // a 50 dp image shown as a circle.
        if(!Strings.isNullOrEmpty(data?.patientDto?.avatarPath)){
            mBinding.headImg.loadImg(
                makePicUrl(requireContext(), data?.patientDto?.avatarPath, false, dp2px(50)),
                isCircle = true
            )
        }
        // With null data, both texts are set to null and show empty.
        mBinding.doctorNameTextview.text = data?.patientDto?.doctorName
        mBinding.hospitalNameTextview.text = data?.patientDto?.hospitalName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_training_home_doctor, container, false)
        mBinding = DialogTrainingHomeDoctorBinding.bind(root)
        return root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window must both exist by onStart, or these assertions throw.
        val window = dialog!!.window!!
        val wlp = window.attributes
        wlp.gravity = Gravity.CENTER
        // The size is fixed at 250 by 368 dp. The transparent background lets the layout's own
        // background form the dialog's visible shape.
        wlp.width = dp2px(250)
        wlp.height = dp2px(368)
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setData(data: BindStatusBO?) {
        this.data = data
    }

    companion object {
        @JvmStatic
        fun newInstance(): DoctorOverViewDialog {
            val frag = DoctorOverViewDialog()
            return frag
        }
    }
}
