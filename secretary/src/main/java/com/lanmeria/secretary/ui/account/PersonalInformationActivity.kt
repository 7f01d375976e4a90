/*
 * Shows the signed-in user's profile and sends each edit to a separate editor screen. onCreate
 * loads the account and two category groups (6 and 7) through the view model, then observes its
 * LiveData to switch between loading view, error page and filled fields. Every editor is started
 * through the one shared launcher, and any RESULT_OK result reloads the whole account. Changing
 * the head image goes through an explanation dialog, the camera permission request and a
 * camera-or-gallery dialog. The chosen file is uploaded on the IO dispatcher, and the returned key
 * goes to the view model, whose commit status then redraws the image.
 */
package com.lanmeria.secretary.ui.account

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.data.OssRepository
import com.lanmeria.secretary.databinding.ActivityPersonalInformationBinding
import com.lanmeria.secretary.net.bean.AccountBO
import com.lanmeria.secretary.utils.FileChooser
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.loadImg
import com.lanmeria.secretary.utils.makePicUrl
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import com.lanmeria.secretary.utils.viewmodel.Msg

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements MsgHandler and LoadingView only by forwarding each call to the msgHandler and
 * loadingView instances below.
 */
class PersonalInformationActivity : BaseActivity<ActivityPersonalInformationBinding>(), MsgHandler, LoadingView {


    /**
     * Created in initUploadUtil before any view can be clicked; the head-image dialog still
     * reaches it with safe calls.
     */
    private var fileChooser: FileChooser? = null
    private val loadingView = LoadingViewImpl()
    private val mViewModel: PersonalInformationViewModel by viewModels()
    /**
     * Assigned at the end of onCreate and only read from click listeners, which exist only after
     * account data has arrived.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>


    private val msgHandler = MsgHandlerImpl()


    companion object {
        const val RESULT_NAME_EDIT = 101
        const val RESULT_GENDER_EDIT = 102
        const val RESULT_BIRTHDAY_EDIT = 103
        const val RESULT_AREA_EDIT = 104
        const val RESULT_TARGET_EDIT = 105
        const val RESULT_STATUS_EDIT = 106
    }


    override fun getBinding(): ActivityPersonalInformationBinding =
        ActivityPersonalInformationBinding.inflate(layoutInflater)

    /**
     * Message handling and the upload helper are set up before the observers, and the observers
     * before initView starts the requests, so no early LiveData emission is missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addToolbar()
        immerse(true, mBinding.root)
        setTitle("编辑资料")
        handleMsg(this, mViewModel)

        initUploadUtil()
        initObserve()
        initView()

        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity is started. Every editor shares this launcher, so any RESULT_OK simply
        // refetches the account; other result codes are ignored.
        mLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    mViewModel.getAccount()

                }
            }
        }

    }

    override fun handleMsg(
        lifecycleOwner: LifecycleOwner,
        msgViewModel: Msg,
        tokenErrorBlock: ((ex: Exception) -> Unit)?,
        apiErrorBlock: ((ex: Exception) -> Unit)?
    ) {
        msgHandler.handleMsg(lifecycleOwner, msgViewModel, tokenErrorBlock, apiErrorBlock)
    }

    /**
     * Wires the four view-model statuses to the screen; each retry callback passed to the loading
     * view refetches only the account.
     */
    private fun initObserve() {

        mViewModel.initLoadingUiStatus.observe(this) {
            if (it.isLoading) {
                showLoadingView(this) {
                    mViewModel.getAccount()
                }
            }
        }

        // On success with null data the loading view is removed and the fields keep their previous
        // values.
        mViewModel.initDataUiStatus.observe(this) {
            if (it.success) {
                removeLoadingView()
                it.data?.let { data ->
                    updateData(data)
                }
            } else {
                showErrorPage()
            }
        }

        // Emitted after updateHeadPath; only a successful commit that carries a path redraws the
        // head image.
        mViewModel.commitDataUiStatus.observe(this) {
            if (it.success) {
                it.ossHeadPath?.let { it1 -> showHeadImg(it1) }
            }
        }

        // Category loading shows the same loading view, but its retry still calls getAccount, not
        // getGroupCategory.
        mViewModel.updateCategoryLoadingUiStatus.observe(this) {
            if (it.isLoading) {
                showLoadingView(this) {
                    mViewModel.getAccount()
                }
            }
        }
    }

    /**
     * Runs on every successful account load and reinstalls all click listeners, so each listener
     * captures the latest data snapshot and editors receive current values.
     */
    private fun updateData(data: AccountBO) {
        if (!Strings.isNullOrEmpty(data.ossHeadPath)) {
            mBinding.headImg.loadImg(
                makePicUrl(
                    this,
                    data.ossHeadPath,
                    tailor = false,
                    Dim = dp2px(this, 50)
                ), true
            )
        }
        mBinding.nameEdt.resultText = data.name.toString()
        // Sex codes 1 and 2 map to the two labels; any other value, including null, clears the
        // field.
        when (data.sex) {
            1 -> {
                mBinding.sexEdt.resultText = "男"
            }
            2 -> {
                mBinding.sexEdt.resultText = "女"
            }
            else -> {
                mBinding.sexEdt.resultText = ""
            }
        }
        if (data.birthday != null) {
            mBinding.birthdayEdt.resultText = data.birthday.toString()
        }
        mBinding.mobileTextview.setText(data.mobile)
        // Blank parts are dropped, e.g. country "中国", province null, city "X" gives "中国/X". When
        // every part is blank the result is "" and the field keeps its old text.
        val areaName = listOf(data.countryName, data.provinceName, data.cityName, data.regionName)
            .filter { !it.isNullOrEmpty() }.joinToString("/")
        if (areaName != "") {
            mBinding.areaEdt.resultText = areaName
        }
        // Target and stage names are shown as hints, not as result text like the other fields.
        if (!Strings.isNullOrEmpty(data.correctTargetCategoryName)) {
            mBinding.targetEdt.setHint(data.correctTargetCategoryName.toString())
        }
        if (!Strings.isNullOrEmpty(data.correctStageCategoryName)) {
            mBinding.stageEdt.setHint(data.correctStageCategoryName.toString())
        }


        mBinding.nameEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, NickNameActivity::class.java)
            intent.putExtra("name", data.name)
            mLauncher.launch(intent)
        })

        mBinding.sexEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, GenderActivity::class.java)
            intent.putExtra("sex", data.sex)
            mLauncher.launch(intent)
        })

        mBinding.targetEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, TargetOfCorrectionActivity::class.java)

            // Each category becomes "seqId--subTitle--flag", where flag is 1 only for the
            // account's current target. For example, seqId 12 with current target 12 gives
            // "12--A--1". If categories have not loaded yet, no extra is sent. The list is cast so
            // putExtra picks its Serializable overload.
            if (mViewModel.categoryDataUiStatus.value != null) {
                val names = mViewModel.categoryDataUiStatus.value!!
                val targetCategories = mutableListOf<String>()
                names.data!!.forEach {
                    if (it.seqId == data.correctTargetCategorySeqId) {
                        targetCategories.add("${it.seqId}--${it.subTitle}--1")
                    } else {
                        targetCategories.add("${it.seqId}--${it.subTitle}--0")
                    }
                }
                intent.putExtra("categoryData", targetCategories as Serializable?)
            }
            mLauncher.launch(intent)
        })

        // Same encoding as the target list, built from the stage categories and the account's
        // current stage seqId.
        mBinding.stageEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, StageOfCorrectionActivity::class.java)

            if (mViewModel.stageCategoryDataUiStatus.value != null) {
                val nameStage = mViewModel.stageCategoryDataUiStatus.value!!
                val stageCategories = mutableListOf<String>()
                nameStage.data!!.forEach {
                    if (it.seqId == data.correctStageCategorySeqId) {
                        stageCategories.add("${it.seqId}--${it.subTitle}--1")
                    } else {
                        stageCategories.add("${it.seqId}--${it.subTitle}--0")
                    }
                }
                intent.putExtra("categoryData", stageCategories as Serializable?)
            }
            mLauncher.launch(intent)
        })

        mBinding.birthdayEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, BirthdayActivity::class.java)
            intent.putExtra("birthday", data.birthday)
            mLauncher.launch(intent)
        })

        // Sends the displayed area text and the four seqIds, in order from country to region,
        // under key1 to key4.
        mBinding.areaEdt.setOnClickListener(throttleFirst(500L) {
            val intent = Intent(this, RegionActivity::class.java)
            intent.putExtra("name", mBinding.areaEdt.resultText)
            intent.putExtra("key1", data.countrySeqId)
            intent.putExtra("key2", data.provinceSeqId)
            intent.putExtra("key3", data.citySeqId)
            intent.putExtra("key4", data.regionSeqId)
            mLauncher.launch(intent)
        })

        // Without camera permission the explanation dialog comes first; with it the source chooser
        // opens directly.
        mBinding.headImg.setOnClickListener(throttleFirst(500L) {
            if (!XXPermissions.isGranted(this@PersonalInformationActivity, Permission.CAMERA)) {
                showPermissionsDes()
            } else {
                uploadHeadImageDialog()
            }
        })
    }


    /**
     * FileChooser calls back with the picked or captured file. The upload then runs on IO, and any
     * exception from it is caught by runCatching and shown as a toast.
     */
    private fun initUploadUtil() {

        fileChooser = FileChooser(this)
        fileChooser!!.init(true) {
            lifecycleScope.launch(Dispatchers.IO) {

                runCatching {
                    val key = OssRepository().uploadImageToAli(it, "updateAccount") { current, max ->
                        lifecycleScope.launch {
                            Log.d(
                                "WF",
                                "upload Progress: $current/$max ${Thread.currentThread().name}"
                            )
                        }
                    }
                    // The view-model call and the failure toast are switched to Main because both
                    // lead to UI work.
                    withContext(Dispatchers.Main) {
                        mViewModel.updateHeadPath(key)
                    }
                    Log.d("WF", "upload path:" + makePicUrl(this@PersonalInformationActivity, key))

                }.onFailure { e ->
                    withContext(Dispatchers.Main) {
                        toast(e.message)
                    }
                }

            }

        }

    }

    /**
     * An empty path is ignored; the image is requested at 76dp here but at 50dp in updateData.
     */
    private fun showHeadImg(it: String) {
        if (it != "") {
            mBinding.headImg.loadImg(
                makePicUrl(
                    this,
                    it,
                    tailor = false,
                    Dim = dp2px(this, 76)
                ), true
            )
        }
    }

    /**
     * Issues three independent requests; their results arrive through the LiveData observed in
     * initObserve.
     */
    private fun initView() {
        mViewModel.getAccount()
        mViewModel.getGroupCategory(6)
        mViewModel.getGroupCategory(7)
    }


    /**
     * Explains the camera use before the system prompt; only "是" goes on to the actual request,
     * and "否" just closes the dialog.
     */
    private fun showPermissionsDes() {
        AlertDialog.Builder(this).apply {
            setTitle("相机权限说明")
            setMessage("用于\"示例应用\"APP访问您的摄像机和手机内图片以进行更换头像、拍照上传等功能")
            setCancelable(true)
            setPositiveButton("是") { dialog, _ ->
                dialog.dismiss()
                checkPermission()
            }
            setNegativeButton("否") { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()

    }

    /**
     * 检查权限
     */
    private fun checkPermission() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant only shows a toast, so the source chooser opens only when
                    // everything requested is granted.
                    if (!allGranted) {
                        toast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    uploadHeadImageDialog()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial the system prompt no longer appears, so the app's
                    // permission settings page is opened instead.
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动开启相机和存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@PersonalInformationActivity,
                            permissions
                        )
                    } else {
                        toast("获取相机和存储权限失败")
                    }
                }
            })
    }

    /**
     * The tapped entry is matched by its label text, so "拍照" opens the camera and any other entry
     * opens file selection.
     */
    private fun uploadHeadImageDialog() {
        val stringArray = listOf("拍照", "从相册选取").toTypedArray()
        AlertDialog.Builder(this).apply {
            setItems(stringArray) { _, which ->
                if (stringArray[which] == "拍照") {
                    fileChooser?.openCam()
                } else {
                    fileChooser?.chooseFile()
                }
            }
            setTitle("头像")
        }.create().show()
    }


    /**
     * The LoadingView overrides below pass straight through to loadingView.
     */
    override fun removeLoadingView() {
        loadingView.removeLoadingView()
    }

    override fun showErrorPage() {
        loadingView.showErrorPage()
    }

    override fun showLoadingView(
        activity: FragmentActivity,
        addIn: ViewGroup?,
        onRefresh: () -> Unit
    ) {
        loadingView.showLoadingView(activity, addIn, onRefresh)
    }
}
