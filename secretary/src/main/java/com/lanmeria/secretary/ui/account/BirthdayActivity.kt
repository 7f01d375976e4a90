/*
 * Lets the user pick a birthday with a date picker and submits it through BirthdayViewModel when
 * the toolbar action is used. An optional "birthday" extra in yyyy-MM-dd form fills in the text
 * and sets the picker's starting date; without it the picker starts at today. The chosen date is
 * kept only in birthdayTextview, whose text is both shown and sent. A successful commit returns
 * RESULT_OK and closes the screen.
 */
package com.lanmeria.secretary.ui.account

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityBirthdayBinding
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class BirthdayActivity : BaseActivity<ActivityBirthdayBinding>(), MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {

    private val mViewModel: BirthdayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar {
            // The text is replaced only by the picker or by a non-empty extra. While it still
            // equals this fixed string, nothing has been chosen, so the action finishes without
            // sending a request.
            if (mBinding.birthdayTextview.text.toString() != "请选择您的生日") {
                mViewModel.updateBirthday(mBinding.birthdayTextview.text.toString())
            } else {
                finish()
            }
        }
        immerse(true, mBinding.root)
        setTitle("编辑生日")
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initObserve() {
        // Only success closes the screen. A failed commit posts success = false, which is ignored
        // here, so the page stays open for another try.
        mViewModel.commitDataUiStatus.observe(this) {
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun initView() {
        val birthday = intent.getStringExtra("birthday")
        if (Strings.isNullOrEmpty(birthday)) {
            mBinding.birthdayLayout.setOnClickListener(throttleFirst(500L) { _: View ->
                val localDate = Calendar.getInstance()
                val listener = DatePickerDialog.OnDateSetListener { v, y, m, d ->
                    mBinding.birthdayTextview.text = "$y-${fillZero(m + 1)}-${fillZero(d)}"
                }
                DatePickerDialog(
                    this,
                    AlertDialog.THEME_HOLO_LIGHT,
                    listener,
                    localDate[Calendar.YEAR],
                    localDate[Calendar.MONTH],
                    localDate[Calendar.DAY_OF_MONTH]
                ).show()
            })
        } else {
            mBinding.birthdayTextview.text = birthday
            mBinding.birthdayTextview.setTextColor(Color.parseColor("#333333"))
            // The extra must match yyyy-MM-dd exactly, or parse throws while the screen is being
            // set up.
            val localDate = LocalDate.parse(birthday, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            mBinding.birthdayLayout.setOnClickListener(throttleFirst(500L) { _: View ->
                Calendar.getInstance()
                val listener = DatePickerDialog.OnDateSetListener { v, y, m, d ->
                    mBinding.birthdayTextview.text = "$y-${fillZero(m + 1)}-${fillZero(d)}"
                    mBinding.birthdayTextview.setTextColor(Color.parseColor("#333333"))
                }
                // DatePickerDialog months are zero-based
                DatePickerDialog(
                    this,
                    AlertDialog.THEME_HOLO_LIGHT,
                    listener,
                    localDate.year,
                    localDate.monthValue - 1,
                    localDate.dayOfMonth
                ).show()
            })
        }
    }

    /**
     * Left-pads one-digit values with a zero, so 7 becomes "07" and 12 stays "12". This keeps
     * month and day at two digits, in the same yyyy-MM-dd form the extra is parsed with.
     */
    private fun fillZero(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
    }

    override fun getBinding() = ActivityBirthdayBinding.inflate(layoutInflater)
}
