/*
 * Shows a patient's training home screen, driven by a patient identifier read from the activity
 * intent's "data" extra. That identifier is sent to the view model's findPatientTrainState, and
 * observers in initObserve redraw the screen from the training state it returns. Tapping the
 * doctor image requests bind status and may open a doctor dialog. The video screens are started
 * through mLaunch, whose callback reloads the state with the same identifier.
 */
package com.lanmeria.secretary.ui.training

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityTrainingHomeBinding
import com.lanmeria.secretary.net.bean.PatientTrainStateBO
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

/**
 * MsgHandler and LoadingView are implemented by delegation, so each activity instance gets its own
 * MsgHandlerImpl and LoadingViewImpl.
 */
class TrainingHomeActivity : BaseActivity<ActivityTrainingHomeBinding>(),
    MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {
    internal val mViewModel: TrainingHomeViewModel by viewModels()
    /**
     * Assigned in onCreate; the click handlers that use it can only fire after onCreate has run.
     */
    private lateinit var mLaunch: ActivityResultLauncher<Intent>

    override fun getBinding(): ActivityTrainingHomeBinding =
        ActivityTrainingHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, useBlackFont = true, view = mBinding.root)
        handleMsg(this, mViewModel)
        initObserve()
        initView()
        // The ActivityResult API requires registration before the activity is started, so this
        // happens in onCreate.
        mLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result and its code are ignored; `intent` here is this activity's own intent, so
            // the reload reuses the original identifier whatever the launched screen returns.
            intent.getStringExtra("data")?.let {
                mViewModel.findPatientTrainState(it)
            }
        }
    }

    private fun initObserve() {
        mViewModel.let { viewModel ->
            viewModel.patientStatusLoadingUiStatus.observe(this) {
                // Only the loading case is handled. The lambda given to showLoadingView repeats
                // the same load from the intent extra.
                when {
                    it.isLoading -> {
                        showLoadingView(this) {
                            intent.getStringExtra("data")?.let {
                                mViewModel.findPatientTrainState(it)
                            }
                        }
                    }
                }
            }
            viewModel.patientStatusDataUiStatus.observe(this) {
                // On success the loading view is removed before the UI is redrawn; any failure
                // goes to showErrorPage instead.
                if (it.success) {
                    removeLoadingView()
                    updateUI(it.data)
                } else showErrorPage()
            }
            viewModel.bindStatusDataUiStatus.observe(this) {
                if (it.success) {
                    // The dialog opens only on a successful response whose data has isBind true;
                    // null data or an unbound result shows nothing.
                    if (it.data?.isBind == true) {
                        val dialog = DoctorOverViewDialog.newInstance()
                        dialog.isCancelable = true
                        dialog.setData(it.data)
                        dialog.show(supportFragmentManager, "DoctorOverViewDialog")
                    }
                }
            }
        }
    }

    private fun initView() {
        // With no "data" extra, nothing is loaded and the screen keeps its layout defaults.
        intent.getStringExtra("data")?.let {
            mViewModel.findPatientTrainState(it)
        }
        mBinding.let {
            it.doctorImg.setOnClickListener(throttleFirst(500L) { _: View ->
                mViewModel.getBindStatus()
            })
            it.centerImg.setOnClickListener(throttleFirst(500L) { _: View ->
                intent.getStringExtra("data")?.let {
                    // This local `intent` shadows the activity's intent, but the extra was already
                    // read into `it` before the shadowing.
                    var intent = Intent(this@TrainingHomeActivity, VideoListActivity::class.java)
                    intent.putExtra("data", it)
                    mLaunch.launch(intent)
                }
            })
            it.myVideosImg.setOnClickListener(throttleFirst(500L) { _: View ->
                intent.getStringExtra("data")?.let {
                    var intent = Intent(this@TrainingHomeActivity, MyVideosActivity::class.java)
                    intent.putExtra("data", it)
                    mLaunch.launch(intent)
                }
            })
            it.myRecordImg.setOnClickListener(throttleFirst(500L) { _: View ->
                //打卡记录
                val intent = Intent(this@TrainingHomeActivity, SignRecordActivity::class.java)
                // Started with startActivity rather than mLaunch and without the "data" extra, so
                // returning from it does not reload the training state.
                startActivity(intent)
            })
            // The only listener here not wrapped in throttleFirst.
            it.closeImg.setOnClickListener {
                finish()
            }

        }
    }

    /**
    //待训练 trainingStatus = 0
    //已开始 trainingStatus =1
    //已完成 trainingStatus=2
     * */

    private fun updateUI(trainingStatus: PatientTrainStateBO?) {
        // A null state object, or any trainingStatus other than 0, 1 or 2, leaves every view
        // unchanged. Only status 1 sets centerImg visible; states 0 and 2 leave its visibility as
        // the layout or an earlier status 1 left it.
        when (trainingStatus?.trainingStatus) {
            0 -> {
                //待训练
                mBinding.starsLayout.visibility = View.INVISIBLE
                mBinding.titleImg.visibility = View.VISIBLE
                mBinding.titleImg.setImageResource(R.mipmap.ic_training_text)
                mBinding.describeImg.visibility = View.VISIBLE
                mBinding.describeImg.setImageResource(R.mipmap.ic_no_training_text)
                mBinding.tips1Img.visibility = View.GONE
                mBinding.tips2Img.visibility = View.GONE
                mBinding.rightBottomSectionLayout.visibility = View.GONE
                mBinding.llDays.visibility = View.GONE
            }
            1 -> {
                //已开始
                mBinding.starsLayout.visibility = View.VISIBLE
                // The same punchCardDay value is written to both starsTextview and daysTextview in
                // this state.
                mBinding.starsTextview.text = trainingStatus?.punchCardDay.toString()
                mBinding.titleImg.visibility = View.VISIBLE
                mBinding.titleImg.setImageResource(R.mipmap.ic_training_text)
                mBinding.describeImg.visibility = View.GONE
                mBinding.centerImg.visibility = View.VISIBLE
                // The `!!` cannot throw here, because this branch matches only when trainingStatus
                // is non-null. todayIsCard chooses the continue image over the start image.
                if (trainingStatus!!.todayIsCard) {
                    //当天已打卡
                    mBinding.centerImg.setImageResource(R.mipmap.ic_training_continue)
                } else {
                    //当天未打卡
                    mBinding.centerImg.setImageResource(R.mipmap.ic_training_start)
                }
                mBinding.tips1Img.visibility = View.VISIBLE
                mBinding.tips2Img.visibility = View.GONE
                mBinding.rightBottomSectionLayout.visibility = View.VISIBLE
                mBinding.llDays.visibility = View.VISIBLE
                mBinding.daysTextview.text = trainingStatus?.punchCardDay.toString()
            }
            2 -> {
                //已完成
                mBinding.starsLayout.visibility = View.INVISIBLE
                mBinding.titleImg.visibility = View.VISIBLE
                mBinding.titleImg.setImageResource(R.mipmap.ic_congratulation)
                mBinding.describeImg.visibility = View.VISIBLE
                mBinding.describeImg.setImageResource(R.mipmap.ic_has_completed_text)
                mBinding.tips1Img.visibility = View.GONE
                mBinding.tips2Img.visibility = View.VISIBLE
                mBinding.rightBottomSectionLayout.visibility = View.VISIBLE
                mBinding.llDays.visibility = View.VISIBLE
                // In the completed state the stars layout is hidden, so only daysTextview shows
                // the day count.
                mBinding.daysTextview.text = trainingStatus?.punchCardDay.toString()
            }
        }
    }
}
