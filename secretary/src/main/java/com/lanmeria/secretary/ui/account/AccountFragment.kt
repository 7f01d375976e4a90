/*
 * Builds the account screen from AccountViewModel data: the avatar, name and masked phone number,
 * plus rows that open pages, most of them an H5Activity pointed at a path under
 * UrlLocal.getUrl("Online3H5"). initView starts the first getAccount() call, and the LiveData
 * observers in initObserve redraw the views when results arrive. Pull-to-refresh and a return from
 * any activity launched through mLaunch both call getAccount() again. Tapping the doctor row asks
 * the view model for bind status, and that observer then opens either a BindDoctorFragment dialog
 * or BindDoctorActivity.
 */
package com.lanmeria.secretary.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentAccountBinding
import com.lanmeria.secretary.ui.doctor.BindDoctorActivity
import com.lanmeria.secretary.ui.doctor.BindDoctorFragment
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.ui.setting.SettingActivity
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.loadImg
import com.lanmeria.secretary.utils.makePicUrl
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class AccountFragment : Fragment() ,MsgHandler by MsgHandlerImpl() {
    /**
     * Registered in onViewCreated; the click lambdas that use it run only when tapped, after that
     * method has returned, so it is assigned by then.
     */
    private lateinit var mLaunch: ActivityResultLauncher<Intent>
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and its LiveData
     * replays the latest status to a new view.
     */
    internal val mViewModel: AccountViewModel by viewModels()
    lateinit var mBinding: FragmentAccountBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding= FragmentAccountBinding.inflate(layoutInflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the delegated MsgHandler to this fragment and the view model before initView
        // issues the first request.
        handleMsg(this,mViewModel)
        initView()
        initObserve()
        // The callback ignores the result code, so a cancelled edit or bind screen also reloads
        // the account.
        mLaunch= registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            mViewModel.getAccount()
        }
    }

    private fun initObserve(){
        // Any loading status only stops the refresh spinner, which covers both successful and
        // failed pull-to-refresh.
        mViewModel!!.initLoadingUiStatus.observe(viewLifecycleOwner) { _: AccountViewModel.InitLoadingUiStatus ->
            if (mBinding!!.refreshLayout.isRefreshing){
                mBinding!!.refreshLayout.isRefreshing=false
            }
        }
        // A failed status changes nothing. A successful one refills the views and sets every row
        // listener again, replacing the earlier ones, so these rows stay inert until the first
        // success.
        mViewModel!!.initDataUiStatus.observe(viewLifecycleOwner) { status: AccountViewModel.InitDataUiStatus ->
            if (status.success){
                    // Without a head path the previously shown image is left in place. A
                    // non-original picture sized to 50 dp in pixels is requested, and the trailing
                    // true is passed through to loadImg.
                    if (!Strings.isNullOrEmpty(status.data?.ossHeadPath))
                        mBinding!!.headImg.loadImg(
                            requireContext().makePicUrl(
                                status.data?.ossHeadPath,
                                isOriginPic = false,
                                w = dp2px(50)
                            ), true
                        )
                mBinding!!.nameTextview.text = status.data?.name
                mBinding!!.phoneTextview.text = maskPhoneNumber(status.data?.mobile)
                val caseMainSeqId=status.data?.caseMainSeqId
                // The doctor row becomes visible only after account data has loaded successfully.
                mBinding.myDoctorLayout.visibility=View.VISIBLE
                mBinding.myDoctorLayout.setOnClickListener(throttleFirst  {
                    mViewModel.getBindStatus()
                })
                mBinding.redeemLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    // The page URL is the "Online3H5" base plus a fixed path, handed to H5Activity
                    // under the "extra_url" key, the same as for the rows below.
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/redeem-points")
                    startActivity(intent)
                })
                mBinding.signInLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/daily-sign-in")
                    startActivity(intent)
                })
                mBinding.myCorrectLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/home/treatment-info")
                    startActivity(intent)
                })
                mBinding.myUploadLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/upload/list")
                    startActivity(intent)
                })
                mBinding.myExchangeLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/exchange")
                    startActivity(intent)
                })
                mBinding.inviteFriendsLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/invite-friends/list")
                    startActivity(intent)
                })
                mBinding.myContactLayout.setOnClickListener(throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/contact-page/content-page")
                    startActivity(intent)
                })
                mBinding.uploadImg.setOnClickListener (throttleFirst{
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5")+"/activity/list")
                    startActivity(intent)
                })
            }
        }
        // Fires after getBindStatus() from the doctor row. A failed status is ignored.
        mViewModel!!.bindStatusDataUiStatus.observe(viewLifecycleOwner){status: AccountViewModel.BindStatusDataUiStatus ->
            if (status.success){
                // A bound doctor is shown in a dialog filled with the status data. Otherwise the
                // bind screen is launched through mLaunch, so coming back reloads the account.
                if (status.data!=null&&status.data!!.isBind) {
                    val bindDoctorFragment=BindDoctorFragment.newInstance()
                    bindDoctorFragment.setBindStatus(status.data)
                    bindDoctorFragment.show(childFragmentManager,"bindDoctor")
                }
                else{
                    val intent=Intent(requireActivity(), BindDoctorActivity::class.java)
                    mLaunch.launch(intent)
                }
            }
        }
    }

    private fun initView(){
        // Launched through mLaunch so that edited profile data is fetched again on return.
        // Settings uses plain startActivity and does not trigger a reload.
        mBinding!!.editImg.setOnClickListener(throttleFirst {
            val intent=Intent(requireActivity(),PersonalInformationActivity::class.java)
            mLaunch.launch(intent)
        })
        mBinding.settingLayout.setOnClickListener(throttleFirst {
            val intent= Intent(requireActivity(),SettingActivity::class.java)
            startActivity(intent)
        })
        // First load. Its result reaches the observers registered right after initView returns.
        mViewModel.getAccount()
        mBinding!!.refreshLayout.setColorSchemeResources(R.color.theme)
        mBinding!!.refreshLayout.setOnRefreshListener {
            mViewModel.getAccount()
        }
    }

    // Replaces the 4th to 7th characters with '*'; shorter or null numbers are returned unmasked
    fun maskPhoneNumber(phoneNumber: String?): String {
        if (phoneNumber == null || phoneNumber.length < 7) {
            return phoneNumber ?: ""
        }
        val maskedNumber = phoneNumber.toCharArray()
        // Indexes 3 to 6 are masked, so "13812345678" becomes "138****5678", and a 7-character
        // "1234567" becomes "123****".
        for (i in 3..6) {
            maskedNumber[i] = '*'
        }
        return String(maskedNumber)
    }
}
