/*
 * Binds a case by scanning a QR code. A button checks the camera permission, explaining and
 * requesting it first if needed, then launches the capture screen. The returned text is parsed as
 * JSON into ScanCaseBO, and its seqId is used to look up patient info through the view model. A
 * successful lookup shows a BindDoctorFragment with that info. Committing it opens a confirmation
 * dialog, and confirming calls bindCaseMain. A successful bind sets RESULT_OK and finishes.
 * Message and loading handling are delegated to MsgHandlerImpl and LoadingViewImpl, and handleMsg
 * is wired to the view model in onCreate.
 */
package com.lanmeria.secretary.ui.doctor

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityBindDoctorBinding
import com.lanmeria.secretary.net.bean.ScanCaseBO
import com.lanmeria.secretary.ui.capture.LanmeriaCaptureActivity
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl

class BindDoctorActivity : BaseActivity<ActivityBindDoctorBinding>(),
    MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {

    private val mViewModel by viewModels<BindDoctorViewModel>()

    /**
     * Assigned in onCreate. AndroidX requires result launchers to be registered before the
     * activity reaches STARTED, and both launch paths use this field.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, true, mBinding.root)
        handleMsg(this, mViewModel)
        initObserve()
        initView()
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (it.data!!.hasExtra("result")) {
                    // runCatching turns malformed JSON into null, so a non-JSON code ends in the
                    // invalid-code toast instead of an exception.
                    val result = runCatching {
                        Gson().fromJson(
                            it.data!!.getStringExtra("result"), ScanCaseBO::class.java
                        )
                    }.getOrNull()
                    // Covers a null parse result, a null seqId and an empty seqId alike.
                    // {"seqId":""} shows the toast, while {"seqId":"A1"} calls
                    // findPatientInfo("A1").
                    if (result?.seqId.isNullOrEmpty()) {
                        toast(this, "二维码不正确")
                    } else {
                        // The non-null assertions are guaranteed by the check above.
                        mViewModel.findPatientInfo(result!!.seqId!!)
                    }
                }

            }

        }

    }

    private fun initObserve() {
        // Non-success states are ignored here. Each successful emission creates and shows a new
        // fragment.
        mViewModel.patientInfoDataUiStatus.observe(this) {
            if (it.success) {
                val bindDoctorFragment: BindDoctorFragment = BindDoctorFragment.newInstance()
                bindDoctorFragment.setPatientInfo(it.data)
                // The commit is routed through bind, so the user confirms before any bind request
                // is sent.
                bindDoctorFragment.setCaseBindDialogListener(object : BindDoctorFragment.CaseBindDialogListener {
                    override fun onCommit(caseMainSeqId: String, patientContact: String) {
                        bind(caseMainSeqId, patientContact)
                    }
                })
                bindDoctorFragment.show(supportFragmentManager, "bindDoctor")
            }
        }

        // On success the screen closes and reports RESULT_OK to whoever launched it.
        mViewModel.bindCaseDataUiStatus.observe(this) {
            if (it.success) {
                toast(this, "绑定成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Only the positive button calls bindCaseMain. Because the dialog is cancelable, back or an
     * outside tap closes it without binding.
     */
    fun bind(caseMainSeqId: String, patientContact: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setMessage("确定要绑定吗？")
        builder.setCancelable(true)
        //设置正面按钮
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()

            mViewModel.bindCaseMain(caseMainSeqId, patientContact)
        }
        //设置反面按钮
        builder.setNegativeButton("再想想") { dialog, _ -> dialog.dismiss() }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun initView() {
        mBinding.backImg.setOnClickListener { finish() }

        mBinding.commitButton.setOnClickListener(throttleFirst(500L) {
            // With the permission already granted, the scanner opens directly. Otherwise the
            // explanation dialog comes first, and the system request happens only if the user
            // agrees.
            if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                showPermissionsDes()
            } else {
                val intent = Intent(this, LanmeriaCaptureActivity::class.java)
                mLauncher.launch(intent)
            }
        })

    }

    private fun showPermissionsDes() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("相机权限说明")
        builder.setMessage("用于\"小秘书\"APP访问您的相机进行二维码扫描绑定医生的操作")
        builder.setCancelable(true)
        //设置正面按钮
        builder.setPositiveButton("是") { dialog, _ ->
            dialog.dismiss()
            checkPermission()
        }
        //设置反面按钮
        builder.setNegativeButton("否") { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Requests only CAMERA. If it is granted, this follows the same launch path as the button.
     */
    private fun checkPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // A partial grant stops here with a toast and does not open the scanner.
                    if (!allGranted) {
                        toast(
                            this@BindDoctorActivity,
                            "获取部分权限成功，但部分权限未正常授予"
                        )
                        return
                    }
                    val intent = Intent(this@BindDoctorActivity, LanmeriaCaptureActivity::class.java)
                    mLauncher.launch(intent)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    // When the user chose not to be asked again, the toast is followed by the
                    // settings page for the denied permissions. A plain denial shows only a toast.
                    if (doNotAskAgain) {
                        toast(
                            this@BindDoctorActivity,
                            "被永久拒绝授权，请手动开启相机和存储权限"
                        )
                        XXPermissions.startPermissionActivity(
                            this@BindDoctorActivity,
                            permissions
                        )
                    } else {
                        toast(this@BindDoctorActivity, "获取相机和存储权限失败")
                    }
                }
            })
    }

    override fun getBinding(): ActivityBindDoctorBinding {
        return ActivityBindDoctorBinding.inflate(layoutInflater)
    }

}
