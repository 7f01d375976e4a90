/*
 * Builds a brace-wearing screen from a status record fetched by WearViewModel, where each
 * wearStatus value shows one of four panels and binds that panel's buttons. Two Runnables on one
 * handler tick the shared hours, minutes and seconds fields once a second: runnable drives the
 * wear timer and runnableDown drives the taken-off time, each gated by its own flag. Buttons
 * either ask the view model to start or pause timing, or open H5Activity through mLaunch, whose
 * result fetches the status again. When the taken-off time reaches fixed offsets past the recorded
 * limit, startCountdown shows a dialog or posts a notification. onViewCreated must run first,
 * since it registers the observers and the launcher that every later refresh relies on.
 */
package com.lanmeria.secretary.ui.wear

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentWearBinding
import com.lanmeria.secretary.net.bean.request.WearDailyPauseReq
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/*
    佩戴牙套
 */
class WearFragment : Fragment(), MsgHandler by MsgHandlerImpl() {
    /**
     * Set in onCreateView, and every other method reaches the views through it, so nothing may
     * read it before onCreateView runs.
     */
    lateinit var mBinding: FragmentWearBinding
    val mViewModel: WearViewModel by viewModels()
    /**
     * Added to the lifecycle in onViewCreated; startCountdown asks it whether to show an in-app
     * dialog or a system notification.
     */
    val appLifecycleObserver = AppLifecycleObserver()
    /**
     * Registered in onViewCreated and used by every H5 page opened from this screen; its result
     * callback fetches the wear status again, so the panels follow any change made in the page.
     */
    internal lateinit var mLaunch: ActivityResultLauncher<Intent>

    // 声明全局变量
    private lateinit var txtTimerView: TextView
    /**
     * Like txtTimerView, these are assigned only when a status 2, 3 or 4 record arrives, and
     * reading a lateinit field earlier throws UninitializedPropertyAccessException;
     * updateTimerText runs only from that branch or from runnable, which only that branch starts.
     */
    private lateinit var btnStartRegularTime: Button
    private lateinit var btnEndRegularTime: Button
    private lateinit var btnCalendar: Button
    private lateinit var btnSet: Button
    /**
     * Assigned in the status 5 branch and read by startCountdown on each runnableDown tick.
     */
    private lateinit var txtWearCountdown: TextView
    /**
     * Allowed take-off time in seconds, computed as recordTakeOffDuration minutes times 60, so 30
     * becomes 1800; startCountdown compares the elapsed seconds against it.
     */
    private var totalTimeInMillis: Int = 0

    private val NOTIFICATION_CHANNEL_ID = "wear_fragment_channel_id"
    /**
     * One fixed ID means each new reminder notification replaces the previous one instead of
     * stacking.
     */
    private val NOTIFICATION_ID = 1

    /**
     * Holds the pending start request so that another click within DEBOUNCE_TIME can cancel it
     * before it runs.
     */
    private var debounceRunnable: Runnable? = null
    private val DEBOUNCE_TIME = 500L


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the container with false takes layout params from the parent but leaves
        // attaching the view to the fragment manager.
        mBinding = FragmentWearBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMsg(this, mViewModel)
        initView()
        initObserve()
        lifecycle.addObserver(appLifecycleObserver)
        // Registered here, before the fragment is started, as the Activity Result API requires; it
        // is launched only from click listeners, which cannot fire before this point.
        mLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                mViewModel.getWearStatus()
            }
    }

    /**
     * Only calls super, so the status is fetched again by pull-to-refresh, by returning from
     * H5Activity and by refreshUI, not on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Requests the wear status, whose result reaches the observers set in initObserve;
     * pull-to-refresh repeats the same request.
     */
    private fun initView() {
        mViewModel.getWearStatus()
        mBinding.refreshLayout.setColorSchemeResources(R.color.theme)
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getWearStatus()
        }
    }

    /**
     * Each of the three loading observers only ends the refresh spinner, while the data observer
     * picks and fills the panel; all are tied to viewLifecycleOwner.
     */
    private fun initObserve() {
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) {
            if (mBinding.refreshLayout.isRefreshing)
                mBinding.refreshLayout.isRefreshing = false
        }
        mViewModel.pauseRecordsTimeLoadingUiStatus.observe(viewLifecycleOwner) {
            if (mBinding.refreshLayout.isRefreshing)
                mBinding.refreshLayout.isRefreshing = false
        }
        mViewModel.startRecordsTimeLoadingUiStatus.observe(viewLifecycleOwner) {
            if (mBinding.refreshLayout.isRefreshing)
                mBinding.refreshLayout.isRefreshing = false
        }
        // A failed result returns before any view changes, so the panel from the previous record
        // stays on screen.
        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) {
            // Chosen once per record and captured by the settings buttons: wearStatus 1 gives
            // step1 whatever the type, otherwise type 2 gives setting-retainer, and anything else,
            // including a null data, gives setting.
            var wearSetUrl: String = ""
            if (!it.success) return@observe
            if (it.data?.wearStatus == 1) {
                wearSetUrl = "/wear/wear-phase/step1"
            } else if (it.data?.type == 2) {
                wearSetUrl = "/wear/wear-phase/setting-retainer"
            } else {
                wearSetUrl = "/wear/wear-phase/setting"
            }
            // 加载完成 刷新数据
            when (it.data?.wearStatus) {
                1 -> { // 初始页
                    mBinding.wearInitialPage.visibility = View.VISIBLE
                    mBinding.wearRegularTime1.visibility = View.GONE
                    mBinding.wearRegularBack.visibility = View.GONE
                    mBinding.wearEnd.visibility = View.GONE
                    // Clearing both flags makes runnable and runnableDown return without
                    // re-posting on their next tick, so any counting stops.
                    isRunning = false
                    isDownRunning = false
                    mBinding.txtBottomTip1.visibility = View.GONE
                    mBinding.txtBottomTip2.visibility = View.GONE
                    mBinding.txtWearDetailed.visibility = View.GONE
                    mBinding.txtWearDateValue.visibility = View.GONE
                    mBinding.btnStartRegularTime.visibility = View.VISIBLE
                    mBinding.btnEndRegularTime.visibility = View.GONE
                    // The button and the text open the same explanation page through mLaunch, so
                    // returning from it fetches the status again.
                    mBinding.btnWearLog.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + "/wear/wear-explain"
                        )
                        mLaunch.launch(intent)
                    })
                    mBinding.txtWearLog.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + "/wear/wear-explain"
                        )
                        mLaunch.launch(intent)
                    })
                    // Here wearSetUrl is always the step1 path, because this branch runs only for
                    // wearStatus 1.
                    mBinding.btnWearStep.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + wearSetUrl
                        )
                        mLaunch.launch(intent)
                    })
                }

                2, 3, 4 -> { // 计时页
                    mBinding.wearInitialPage.visibility = View.GONE
                    mBinding.wearRegularTime1.visibility = View.VISIBLE
                    mBinding.wearRegularBack.visibility = View.GONE
                    mBinding.wearEnd.visibility = View.GONE
                    // The calendar and settings buttons appear only for status 3 and 4.
                    if (it.data?.wearStatus != 2) {
                        mBinding.btnCalendar.visibility = View.VISIBLE
                        mBinding.btnSet.visibility = View.VISIBLE
                    } else {
                        mBinding.btnCalendar.visibility = View.GONE
                        mBinding.btnSet.visibility = View.GONE
                    }

                    // 初始化视图和按钮
                    txtTimerView = mBinding.txtTimerView
                    btnStartRegularTime = mBinding.btnStartRegularTime
                    btnEndRegularTime = mBinding.btnEndRegularTime
                    btnCalendar = mBinding.btnCalendar
                    btnSet = mBinding.btnSet
                    // Clearing this flag stops runnableDown, so only runnable can advance the
                    // shared counters on this panel.
                    isDownRunning = false
                    val pair = it.data.pair.toString()
                    val day = it.data.day.toString()
                    // Type 2 shows only the day number; every other type shows both the pair and
                    // the day.
                    if (it.data.type != 2)
                        mBinding.txtWearDetailed.text = "第" + pair + "副，" + "第" + day + "天"
                    else
                        mBinding.txtWearDetailed.text = "第" + day + "天"
                    // The date shown is the device's current date, not a date taken from the
                    // record.
                    val currentDate: LocalDate = LocalDate.now()
                    val formatter: DateTimeFormatter =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd") // 自定义日期格式
                    val formattedDate: String = currentDate.format(formatter)
                    mBinding.txtWearDateValue.text = formattedDate
                    // remainingDay 1 and 0 both show the second tip; any other value shows the
                    // first tip with the count inserted, so 12 puts 12 into the sentence.
                    if (it.data.remainingDay == 1) {
                        mBinding.txtBottomTip2.visibility = View.VISIBLE
                        mBinding.txtBottomTip1.visibility = View.GONE
                    } else if (it.data.remainingDay != 0) {
                        mBinding.txtBottomTip1.visibility = View.VISIBLE
                        mBinding.txtBottomTip2.visibility = View.GONE
                        mBinding.txtBottomTip1.text =
                            "还需" + it.data.remainingDay + "天，就可以拥有更美的笑容哦~"
                    } else {
                        mBinding.txtBottomTip2.visibility = View.VISIBLE
                        mBinding.txtBottomTip1.visibility = View.GONE
                    }
                    if (it.data.wearStatus == 4 || it.data.wearStatus == 3) {
                        if (it.data.wearStatus == 4) {
                            mBinding.imgTiming3.visibility = View.VISIBLE
                            mBinding.imgTiming2.visibility = View.GONE
                            mBinding.imgTiming1.visibility = View.GONE
                            // Seeds the counters from todayDuration in seconds: 3725 becomes 1 h,
                            // 2 min and 5 s, shown as 01:02:05. A null todayDuration throws
                            // NullPointerException at the assertion.
                            val time = it.data.todayDuration
                            hours = time?.div(3600)!!
                            minutes = (time / 60) % 60
                            seconds = (time / 1) % 60
                            updateTimerText()
                            // The guard stops a second post of runnable when status 4 arrives
                            // again, for example after refreshUI; two posted copies would each add
                            // one second per tick.
                            if (!isRunning) {
                                isRunning = true
                                // 开始计时
                                handler.post(runnable)
                            }
                            mBinding.btnStartRegularTime.visibility = View.GONE
                            mBinding.btnEndRegularTime.visibility = View.VISIBLE
                            mBinding.txtWearDetailed.visibility = View.VISIBLE
                            mBinding.txtWearDateValue.visibility = View.VISIBLE
                        } else {
                            mBinding.imgTiming3.visibility = View.GONE
                            mBinding.imgTiming2.visibility = View.VISIBLE
                            mBinding.imgTiming1.visibility = View.GONE
                            mBinding.txtWearDetailed.visibility = View.VISIBLE
                            mBinding.txtWearDateValue.visibility = View.VISIBLE
                            // Status 3 keeps the counters and the shown text as they are and stops
                            // ticking only by clearing the flag.
                            isRunning = false
                        }
                    } else {
                        // Reached only for status 2, which hides the detail lines and leaves the
                        // timer stopped.
                        mBinding.imgTiming3.visibility = View.GONE
                        mBinding.imgTiming2.visibility = View.GONE
                        mBinding.imgTiming1.visibility = View.VISIBLE
                        mBinding.txtWearDetailed.visibility = View.GONE
                        mBinding.txtWearDateValue.visibility = View.GONE
                        mBinding.txtBottomTip1.visibility = View.GONE
                        isRunning = false
                    }
                    // 设置开始按钮的点击事件
                    btnStartRegularTime!!.setOnClickListener {
                        // Each click cancels the request still pending and schedules a new one
                        // DEBOUNCE_TIME later, so a burst of clicks sends one startRecordsTime
                        // call, 500 ms after the last click.
                        debounceRunnable?.let { handler.removeCallbacks(it) }
                        debounceRunnable = Runnable {
                            synchronized(lock) {
                                mViewModel.startRecordsTime(object :
                                    WearViewModel.RecordTimeCallback {
                                    override fun onRecordTimeStarted() {
                                        // Reads the latest start result from the view model inside
                                        // the callback; when it is null or not successful nothing
                                        // changes, and the buttons stay as they were.
                                        val data =
                                            mViewModel.startRecordsTimeDataUiStatus.value
                                        if (data != null && data.success) {
                                            // Starts runnable only if it is not already counting
                                            // and the buttons still show the idle state, so a
                                            // repeated callback cannot post it twice.
                                            if (!isRunning && mBinding.btnStartRegularTime.visibility == View.VISIBLE && mBinding.btnEndRegularTime.visibility == View.GONE) {
                                                isRunning = true
                                                // 开始计时
                                                handler.post(runnable)
                                            }
                                            mBinding.btnStartRegularTime.visibility = View.GONE
                                            mBinding.btnEndRegularTime.visibility = View.VISIBLE
                                            mBinding.txtWearDetailed.visibility = View.VISIBLE
                                            mBinding.txtWearDateValue.visibility = View.VISIBLE
                                            // refreshUI fetches the status again, so the record
                                            // that follows redraws the panel; a status 4 record
                                            // then seeds the counters from todayDuration.
                                            refreshUI()
                                        }
                                    }
                                })
                            }
                        }
                        handler.postDelayed(debounceRunnable!!, DEBOUNCE_TIME)
                    }

                    // 设置结束按钮的点击事件
                    btnEndRegularTime!!.setOnClickListener {
                        // Only the dialog's onCommit callback swaps the buttons and sends the
                        // pause; showing the dialog alone changes no timing state.
                        synchronized(lock) {
                            val wearDialogFragment = HandbookDialogFragment.newInstance()
                            wearDialogFragment.setHandbookBindDialogListener(object :
                                HandbookDialogFragment.HandbookBindDialogListener {
                                override fun onCommit(
                                    reason: Int,
                                    notDuration: Int
                                ) {
                                    // The buttons switch before the pause request returns; the
                                    // refreshUI in bind's callback then redraws from the status
                                    // the server reports.
                                    mBinding.btnEndRegularTime.visibility =
                                        View.GONE
                                    mBinding.btnStartRegularTime.visibility =
                                        View.VISIBLE
                                    bind(reason, notDuration)
                                }
                            })
                            // Shown through childFragmentManager, so the dialog belongs to this
                            // fragment rather than to the activity.
                            wearDialogFragment.show(childFragmentManager, "handbook_dialog")
                        }
                    }

                    // Opens the diary page, and returning through mLaunch fetches the status
                    // again.
                    btnCalendar.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + "/wear/wear-diary"
                        )
                        mLaunch.launch(intent)
                    })

                    // Uses the wearSetUrl picked for this record, so type 2 users reach
                    // setting-retainer.
                    btnSet.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + wearSetUrl
                        )
                        mLaunch.launch(intent)
                    })
                }

                5 -> { // 返回
                    mBinding.wearInitialPage.visibility = View.GONE
                    mBinding.wearRegularTime1.visibility = View.GONE
                    mBinding.wearRegularBack.visibility = View.VISIBLE
                    mBinding.wearEnd.visibility = View.GONE
                    // Stopping the wear timer leaves runnableDown as the only writer of the shared
                    // counters.
                    isRunning = false
                    mBinding.txtBottomTip1.visibility = View.GONE
                    mBinding.txtBottomTip2.visibility = View.GONE
                    // recordTakeOffDuration is treated as minutes here, matching the times-60
                    // conversion below.
                    mBinding.txtCountdownTip.text =
                        "我们会在" + it.data.recordTakeOffDuration + "分钟后提醒您戴回牙套"
                    // Seeds and starts the count only once per take-off, so later status 5
                    // records, such as the one after the reminder button's refresh, keep the
                    // running count until another branch clears isDownRunning.
                    if (!isDownRunning) {
                        // takeOffDuration is the seconds already spent off, split the same way as
                        // todayDuration; a null value starts from 00:00:00.
                        val time = it.data.takeOffDuration
                        if (time != null) {
                            hours = time.div(3600)
                            minutes = (time / 60) % 60
                            seconds = (time / 1) % 60
                        } else {
                            hours = 0
                            minutes = 0
                            seconds = 0
                        }
                        // A null recordTakeOffDuration throws NullPointerException here; 30
                        // minutes gives 1800 seconds.
                        totalTimeInMillis = (it.data.recordTakeOffDuration!! * 60)
                        isDownRunning = true
                        // 开始计时
                        handler.post(runnableDown)
                    }
                    txtWearCountdown = mBinding.txtWearCountdown
                    val btnWearCountdown = mBinding.btnWearCountdown
                    // 设置倒计时按钮的点击事件
                    btnWearCountdown.setOnClickListener {
                        // Starts timing again and refreshes on the callback, so the panel moves to
                        // whatever status the server returns next.
                        synchronized(lock) {
                            mViewModel.startRecordsTime(object :
                                WearViewModel.RecordTimeCallback {
                                override fun onRecordTimeStarted() {
                                    refreshUI()
                                }
                            })
                        }
                    }
                }

                6 -> { //'无状态',
                    mBinding.wearInitialPage.visibility = View.GONE
                    mBinding.wearRegularTime1.visibility = View.GONE
                    mBinding.wearRegularBack.visibility = View.GONE
                    mBinding.wearEnd.visibility = View.VISIBLE
                    isRunning = false
                    isDownRunning = false
                    mBinding.txtBottomTip1.visibility = View.GONE
                    mBinding.txtBottomTip2.visibility = View.GONE
                    mBinding.txtWearDetailed.visibility = View.GONE
                    mBinding.txtWearDateValue.visibility = View.GONE
                    mBinding.btnStartRegularTime.visibility = View.VISIBLE
                    mBinding.btnEndRegularTime.visibility = View.GONE
                    // Zeroing the counters and removing queued runnable callbacks resets the wear
                    // timer at once, while runnableDown stops through its flag.
                    hours = 0
                    minutes = 0
                    seconds = 0
                    mBinding.txtTimerView.text = "00:00:00"
                    handler.removeCallbacks(runnable)
                    mBinding.btnCalendarEnd.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + "/wear/wear-diary"
                        )
                        mLaunch.launch(intent)
                    })
                    mBinding.btnSetEnd.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + wearSetUrl
                        )
                        mLaunch.launch(intent)
                    })
                    // Opens the step1 page directly, unlike btnSetEnd, which follows wearSetUrl.
                    mBinding.btnWearEnd.setOnClickListener(throttleFirst(500L) {
                        val intent = Intent(requireActivity(), H5Activity::class.java)
                        intent.putExtra(
                            "extra_url",
                            UrlLocal.getUrl("Online3H5") + "/wear/wear-phase/step1"
                        )
                        mLaunch.launch(intent)
                    })

                }
            }
        }
    }

    // 暂停佩戴计时
    internal fun bind(reason: Int, notDuration: Int) {
        // Builds the pause request from the dialog's reason and notDuration, sends it, and redraws
        // through refreshUI once the view model calls back.
        val wearDailyPauseReq = WearDailyPauseReq()
        wearDailyPauseReq.reason = reason
        wearDailyPauseReq.takeOffDuration = notDuration
        mViewModel.pauseRecordsTime(wearDailyPauseReq, object : WearViewModel.RecordTimeCallback {
            override fun onRecordTimeStarted() {
                refreshUI()
            }
        })
    }


    // 创建一个锁对象
    val lock = Any()
    /**
     * One handler carries the debounce request, runnable and runnableDown; onDestroy removes both
     * timer runnables from it.
     */
    val handler = TimerHandler()
    /**
     * Read by the runnables on every tick, so clearing a flag stops that runnable after its
     * current tick without removing callbacks.
     */
    private var isRunning = false
    private var isDownRunning = false
    /**
     * Shared by both runnables, which increment the same fields, and formatted by updateTimerText
     * and startCountdown; the status branches clear one flag before starting the other runnable.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds = 0
    /**
     * Adds one second with carry, so 00:59:59 becomes 01:00:00, and re-posts itself every 1000 ms
     * while isRunning holds; hours have no upper bound.
     */
    internal val runnable: Runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            if (isRunning) {
                seconds++
                if (seconds == 60) {
                    seconds = 0
                    minutes++
                    if (minutes == 60) {
                        minutes = 0
                        hours++
                    }
                }
                // 更新计时器显示
                updateTimerText()

                // 每秒更新一次
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Uses the same carry as runnable but counts the taken-off time upward from the seeded value
     * and hands each new total to startCountdown.
     */
    private val runnableDown: Runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            if (isDownRunning) {
                seconds++
                if (seconds == 60) {
                    seconds = 0
                    minutes++
                    if (minutes == 60) {
                        minutes = 0
                        hours++
                    }
                }
                // Runs after the increment, so the reminder check sees the total that includes
                // this second.
                startCountdown()
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Each field is padded to two digits, so hours above 99 simply print wider.
     */
    @SuppressLint("DefaultLocale")
    internal fun updateTimerText() {
        // 更新计时器显示
        val duration = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        txtTimerView.text = duration
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing both timer runnables stops the ticks, and their view updates, once the fragment
        // is destroyed.
        handler.removeCallbacks(runnable)
        handler.removeCallbacks(runnableDown)
    }

    /**
     * Shows the taken-off time and checks whether this second is a reminder mark.
     */
    @SuppressLint("DefaultLocale")
    private fun startCountdown() {
        // 更新计时器显示
        val duration = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        txtWearCountdown.text = duration

        // Elapsed seconds, so 1:00:05 gives 3605.
        val status = (hours * 60 * 60) + (minutes * 60) + seconds

        // Reminders fire at the limit and at 10, 20, 30, 60 and 120 minutes past it: with a
        // 1800-second limit that is 1800, 2400, 3000, 3600, 5400 and 9000. Exact equality fires
        // each mark once, and a seed already past a mark skips it.
        if (status == totalTimeInMillis || status == totalTimeInMillis + 600 || status == totalTimeInMillis + 1200 || status == totalTimeInMillis + 1800 || status == totalTimeInMillis + 3600 || status == totalTimeInMillis + 7200) {
            // The final fallback message is used only at the limit itself, since every later
            // offset has its own branch.
            val popUp =
                if (status == totalTimeInMillis + 600) {
                    "该戴牙套了\uD83D\uDE32"
                } else if (status == totalTimeInMillis + 1200) {
                    "真的该戴牙套啦~\uD83D\uDE05"
                } else if (status == totalTimeInMillis + 1800) {
                    "怎么还不带牙套呀？\uD83D\uDE25"
                } else if (status == totalTimeInMillis + 3600) {
                    "戴上牙套了吗？\uD83D\uDE33"
                } else if (status == totalTimeInMillis + 7200) {
                    "是忘记开始计时了吗？\uD83E\uDD79"
                } else {
                    "该戴牙套喽~\uD83D\uDE04"
                }
            // In the foreground the reminder appears as a dialog on the host activity; otherwise
            // it goes out as a notification.
            if (appLifecycleObserver.isAppInForeground()) {
                // 创建警告框
                val builder = AlertDialog.Builder(activity)
                builder.setIcon(R.mipmap.ic_start)
                builder.setTitle("温馨提示")
                builder.setMessage(popUp)

                // 设置可点击外部取消
                builder.setCancelable(true)

                // 添加按钮
                builder.setPositiveButton("我知道了") { dialog, _ ->
                    // 关闭对话框
                    dialog.dismiss()
                }

                // 显示警告框
                builder.create().show()
            } else
                showNotification("温馨提示", popUp)
        }
    }

    private fun showNotification(title: String, message: String) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        val context = requireContext()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Check if the device is running Android Oreo or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel for Android Oreo and later
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Wear Fragment Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Android 8.0 and later need a channel before posting, and creating an existing
            // channel again with the same ID has no effect.
            notificationManager.createNotificationChannel(channel)
        }

        // Configure the notification
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // Build the notification
        val notification = builder.build()

        // Display the notification
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    // 刷新UI 函数
    internal fun refreshUI() {
        // Fetches the status again and calls initObserve once more, so each call registers another
        // set of observers.
        initView()
        initObserve()
    }
}
