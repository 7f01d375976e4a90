/*
 * A compound address-entry view that turns either typed text or a photo into a structured address
 * and passes the result to a callback given by the caller. init runs from every constructor and
 * only inflates the layout and ties the text button to whether the input is empty. initLauncher
 * must be called before the buttons do anything, because it stores the activity, creates the
 * FileChooser and attaches the click handlers. On the photo path, the chooser returns an image,
 * which is uploaded on the IO dispatcher; identifyPic then sends it for recognition. On the text
 * path, identifyText sends the typed string. Both paths show the progress bar and lock their
 * button while they run, then restore them.
 */
package com.lanmeria.secretary.widget.address

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lanmeria.secretary.data.AddressIdentifcationRepository
import com.lanmeria.secretary.data.OssRepository
import com.lanmeria.secretary.databinding.WidgetLanmeriaAddressBinding
import com.lanmeria.secretary.net.bean.AddressIdentifyBO
import com.lanmeria.secretary.utils.FileChooser
import com.lanmeria.secretary.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanmeriaAddress : FrameLayout {
    lateinit var mBinding: WidgetLanmeriaAddressBinding
    internal val ossRepo = OssRepository()
    private val addressIdentifcationRepo = AddressIdentifcationRepository()

    private lateinit var fileChooser: FileChooser

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private lateinit var mActivity: FragmentActivity

    fun init() {
        // In the layout preview, inflation is skipped and mBinding stays uninitialised, so no
        // other method that reads the binding may run there.
        if (isInEditMode) {
            return
        }
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the root is added by hand on the next line; without addView
        // nothing would be shown.
        mBinding = WidgetLanmeriaAddressBinding.inflate(layoutInflater, this, false)
        addView(mBinding.root)

        setTitle("示例：王XX，136xxxx0000，浙江省杭州市西湖区某小区")
        // Sets the starting state from any text already in the field, because the watcher below
        // only fires on later edits.
        mBinding.btnTextIdentify.isEnabled = !mBinding.editAddress.text.isNullOrEmpty()
        mBinding.editAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                mBinding.btnTextIdentify.isEnabled = !p0.isNullOrEmpty()
            }
        })
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    fun initLauncher(activity: FragmentActivity, callback: (AddressIdentifyVO) -> Unit) {
        mActivity = activity
        fileChooser = FileChooser(activity)
        // The lambda receives the URI of the photo that was taken or picked, and it runs once per
        // selection.
        fileChooser.init(true) { imageUri ->
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.btnPicIdentify.isEnabled = false
            mBinding.btnPicIdentify.text = "上传中..."
            // The upload runs on IO, and every view change goes back to Main through withContext.
            // A failed upload restores the button label and never reaches identifyPic.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val cloudPath = ossRepo.uploadImageToAli(imageUri, "address")
                    withContext(Dispatchers.Main) {
                        identifyPic(cloudPath, callback)
                    }
                } catch (t: Throwable) {
                    withContext(Dispatchers.Main) {
                        toast(context, t.message)
                        mBinding.progressBar.visibility = View.INVISIBLE
                        mBinding.btnPicIdentify.isEnabled = true
                        mBinding.btnPicIdentify.text = "照片识别"
                    }
                }
            }
        }
        mBinding.btnPicIdentify.setOnClickListener {
            showPickPicDialog()
        }
        mBinding.btnTextIdentify.setOnClickListener {
            identifyText(mBinding.editAddress.text.toString(), callback)
        }
    }

    internal fun identifyPic(cloudPath: String, callback: (AddressIdentifyVO) -> Unit) {
        // lifecycleScope runs on the main thread, so views can be touched directly, and the work
        // is cancelled with the activity.
        mActivity.lifecycleScope.launch {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.btnPicIdentify.isEnabled = false
            mBinding.btnPicIdentify.text = "识别中..."
            try {
                val addressIdentifyBO = addressIdentifcationRepo.identifyPicAddress(cloudPath)
                // Warns when any of the three seq ids is null or empty, but still calls the
                // callback. For example, a regionSeqId of "" shows the toast and then passes the
                // partial address on.
                if(addressIdentifyBO != null && (addressIdentifyBO.countrySeqId==null
                    || addressIdentifyBO.citySeqId==null || addressIdentifyBO.regionSeqId ==null
                    || addressIdentifyBO.countrySeqId == "" ||addressIdentifyBO.citySeqId ==""|| addressIdentifyBO.regionSeqId == "")){
                        toast(context, "地址识别失败，省市区信息不全无法正确识别")
                }
                // A null result is replaced by the conversion of an empty AddressIdentifyBO, so
                // the callback always receives a non-null VO unless the call threw.
                callback(
                    addressIdentifyBO?.convertToAddressIdentifyVO() ?: AddressIdentifyBO()
                        .convertToAddressIdentifyVO()
                )
            } catch (t: Throwable) {
                // If the request throws, only a toast is shown and the callback is skipped.
                toast(context, t.message)
            }
            // These lines run after success and after a caught failure alike, so the button is
            // always usable again.
            mBinding.progressBar.visibility = View.INVISIBLE
            mBinding.btnPicIdentify.isEnabled = true
            mBinding.btnPicIdentify.text = "照片识别"

        }
    }

    private fun identifyText(addressText: String, callback: (AddressIdentifyVO) -> Unit) {
        mActivity.lifecycleScope.launch {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.btnTextIdentify.isEnabled = false
            mBinding.btnTextIdentify.text = "识别中..."
            // Locking the field keeps the text from changing while its request is in flight.
            mBinding.editAddress.isEnabled = false
            try {
                val addressIdentifyBO = addressIdentifcationRepo.identifyTextAddress(addressText)
                if(addressIdentifyBO != null && (addressIdentifyBO.countrySeqId==null
                    || addressIdentifyBO.citySeqId==null || addressIdentifyBO.regionSeqId ==null
                    || addressIdentifyBO.countrySeqId == "" ||addressIdentifyBO.citySeqId ==""|| addressIdentifyBO.regionSeqId == "")){
                    toast(context, "地址识别失败，省市区信息不全无法正确识别")
                }
                callback(
                    addressIdentifyBO?.convertToAddressIdentifyVO() ?: AddressIdentifyBO()
                        .convertToAddressIdentifyVO()
                )
                // This toast shows whenever the repository returns without throwing, including for
                // null or incomplete results.
                toast(context, "地址识别成功")
            } catch (t: Throwable) {
                toast(context, t.message)
            }
            mBinding.progressBar.visibility = View.INVISIBLE
            mBinding.btnTextIdentify.isEnabled = true
            mBinding.btnTextIdentify.text = "识别"
            mBinding.editAddress.isEnabled = true
        }
    }

    /**
     * The arguments are positional, so their order must match the parameter order of the
     * AddressIdentifyVO constructor.
     */
    private fun AddressIdentifyBO.convertToAddressIdentifyVO(): AddressIdentifyVO {
        return AddressIdentifyVO(
            address, cityName, citySeqId, countryName, countrySeqId, mobile, person,
            provinceName, provinceSeqId, regionName, regionSeqId, telePhone, townName, townSeqId
        )
    }

    private fun showPickPicDialog() {
        lateinit var alertDialog: AlertDialog
        val items = arrayOf("拍照", "从相册选取")
        alertDialog = AlertDialog.Builder(getContext())
            .setItems(items) { _, which ->
                if (items[which] == "拍照") {
                    fileChooser.openCam()
                } else {
                    fileChooser.chooseFile()
                }
            }
            .setTitle("照片识别")
            .create()

        alertDialog.show()
    }
}
