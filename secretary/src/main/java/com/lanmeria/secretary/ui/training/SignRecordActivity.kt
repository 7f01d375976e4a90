/*
 * Shows a user's sign records for one month on a calendar, with a star total and a title. On
 * creation it links messages from SignRecordViewModel, observes its record data, then sets up the
 * calendar and requests the current month. Each month change requests that month again. Each
 * successful response sets the star count and title, and marks each record date that parses on the
 * calendar with its count as the scheme text. SignRecordMonthView turns that scheme text into an
 * icon.
 */
package com.lanmeria.secretary.ui.training

import android.os.Bundle
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivitySignRecordBinding
import com.lanmeria.secretary.net.bean.SignRecordVO
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SignRecordActivity : BaseActivity<ActivitySignRecordBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {

    override fun getBinding(): ActivitySignRecordBinding = ActivitySignRecordBinding.inflate(layoutInflater)

    private val mViewModel by viewModels<SignRecordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, true, mBinding.root)
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initObserve() {
        mViewModel.recordDataUiStatus.observe(this) {
            // Failed loads post null data, so they leave the screen as it was.
            it.data?.let { data ->
                updateUI(data)
            }
        }
    }

    private fun updateUI(signRecordVO: SignRecordVO) {
        mBinding.starCountText.text = "${signRecordVO.recordStars}"
        mBinding.textTitle.text = signRecordVO.recordDate
        signRecordVO.recordList!!.forEach {
            // A null record or date becomes an empty string, which fails to parse and is skipped
            // by the catch below.
            val achievedAt = it?.recordDate ?: ""
            val format = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = format.parse(achievedAt)
                val calendar = Calendar.getInstance()
                calendar.time = date as Date
                // Calendar.MONTH is zero-based and makeCalendar adds one, so a March record yields
                // 2 here and month 3 on the calendar.
                mBinding.calendarView.addSchemeDate(makeCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH), "${it?.recordCount}"))
            } catch (e : ParseException) {
                e.printStackTrace()
            }
        }
    }

    private fun initView() {
        mBinding.calendarView.setMonthView(SignRecordMonthView::class.java)
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mViewModel.getRecordList(year, month)
            // Set at once, then replaced by the response's recordDate when data arrives.
            mBinding.textTitle.text = "${year}年${month}月"
        }
        mBinding.closeImg.setOnClickListener {
            finish()
        }
        loadData()
    }

    private fun makeCalendar(year: Int, month: Int, day: Int, data: String): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month + 1
        calendar.day = day
        calendar.scheme = data
        return calendar
    }

    private fun loadData() {
        Calendar.getInstance().let {
            it.time = Date()
            // Adds one because Calendar.MONTH is zero-based, so the request uses months 1 to 12.
            mViewModel.getRecordList(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1)
        }
    }

}
