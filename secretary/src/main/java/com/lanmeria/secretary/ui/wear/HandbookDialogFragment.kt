/*
 * A bottom-anchored dialog collects a reason and a reminder duration, then hands both to a
 * listener. Preset labels and add/reduce buttons edit an hours field and a minutes field. The
 * numbers are kept only as the text of those two views, and every handler reads them back with
 * toInt. Confirm maps the checked radio button to a code from 1 to 5 and converts the time to
 * minutes. It calls onCommit only when both are valid, then dismisses the dialog.
 */
package com.lanmeria.secretary.ui.wear

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.ActivityHandbookBinding
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast

class HandbookDialogFragment : DialogFragment() {
    private lateinit var mBinding: ActivityHandbookBinding
    /**
     * Taken from the binding in onViewCreated; being lateinit, touching these before that point
     * throws.
     */
    private lateinit var txt15MinuteTimer: TextView
    private lateinit var txt30MinuteTimer: TextView
    private lateinit var txt45MinuteTimer: TextView
    private lateinit var txt1HourTimer: TextView
    private lateinit var txt2HourTimer: TextView
    /**
     * When null, the confirm button does nothing at all: no toast, no dismissal.
     */
    var listener: HandbookBindDialogListener? = null



    /**
     * Queues removal of this fragment before showing it; any exception from either step is printed
     * instead of thrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface HandbookBindDialogListener {
        /**
         * reason is 1 to 5 in radio order (food, teeth, motion, work, other); notDuration is total
         * minutes, always greater than zero.
         */
        fun onCommit(reason: Int, notDuration:Int)
    }

    companion object {
        @JvmStatic
        fun newInstance() = HandbookDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentNoPaddingStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view:View = inflater.inflate(R.layout.activity_handbook, container, false)
        // Binding is bound to the inflated view; onViewCreated depends on mBinding being set here.
        mBinding = ActivityHandbookBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        txt15MinuteTimer = mBinding.txt15MinuteTimer
        txt30MinuteTimer = mBinding.txt30MinuteTimer
        txt45MinuteTimer = mBinding.txt45MinuteTimer
        txt1HourTimer = mBinding.txt1HourTimer
        txt2HourTimer = mBinding.txt2HourTimer

        // Each preset overwrites both fields, so 1 hour shows 01:00 whatever was there before.
        txt15MinuteTimer.setOnClickListener {
            mBinding.txtMinuteTimerView.text = String.format("%02d", 15)
            mBinding.txtHourTimerView.text = String.format("%02d", 0)
        }
        txt30MinuteTimer.setOnClickListener {
            mBinding.txtMinuteTimerView.text = String.format("%02d", 30)
            mBinding.txtHourTimerView.text = String.format("%02d", 0)
        }
        txt45MinuteTimer.setOnClickListener {
            mBinding.txtMinuteTimerView.text = String.format("%02d", 45)
            mBinding.txtHourTimerView.text = String.format("%02d", 0)
        }
        txt1HourTimer.setOnClickListener {
            mBinding.txtMinuteTimerView.text = String.format("%02d", 0)
            mBinding.txtHourTimerView.text = String.format("%02d", 1)
        }
        txt2HourTimer.setOnClickListener {
            mBinding.txtMinuteTimerView.text = String.format("%02d", 0)
            mBinding.txtHourTimerView.text = String.format("%02d", 2)
        }

        // Steps down one minute, borrowing an hour at :00: 01:00 becomes 00:59, and 00:00 stays
        // unchanged.
        mBinding.btnReduce.setOnClickListener {
            if (mBinding.txtMinuteTimerView.text.toString().toInt() > 0) {
                mBinding.txtMinuteTimerView.text =
                    String.format("%02d", mBinding.txtMinuteTimerView.text.toString().toInt() - 1)

            } else {
                // borrow an hour when the minutes are used up
                if (mBinding.txtHourTimerView.text.toString().toInt() > 0) {
                    mBinding.txtMinuteTimerView.text = String.format("%02d", 59)
                    mBinding.txtHourTimerView.text =
                        String.format("%02d", mBinding.txtHourTimerView.text.toString().toInt() - 1)
                }
            }
        }
        mBinding.btnAdd.setOnClickListener {
            // Adds only while hours are below 2, rolling 59 minutes into the next hour: 01:59
            // becomes 02:00, after which adds are ignored.
            if (mBinding.txtHourTimerView.text.toString().toInt() < 2) {
                if(mBinding.txtMinuteTimerView.text.toString().toInt() == 59){
                    mBinding.txtMinuteTimerView.text = String.format("%02d", 0)
                    mBinding.txtHourTimerView.text =
                        String.format("%02d", mBinding.txtHourTimerView.text.toString().toInt() + 1)
                }else{
                    mBinding.txtMinuteTimerView.text =
                        String.format("%02d", mBinding.txtMinuteTimerView.text.toString().toInt() + 1)
                }
            }
        }
        mBinding.btnConfirm.setOnClickListener(throttleFirst(500L) {
            listener?.let {
                // The first checked button in this order decides the code; with none checked, a
                // toast is shown and the listener is not called.
                var checkId = 0
                if (mBinding.radioFood.isChecked) {
                    checkId = 1
                } else if (mBinding.radioTeeth.isChecked) {
                    checkId = 2
                } else if (mBinding.radioMotion.isChecked) {
                    checkId = 3
                } else if (mBinding.radioWork.isChecked) {
                    checkId = 4
                } else if (mBinding.radioOther.isChecked) {
                    checkId = 5
                }else{
                    requireActivity().toast("\u8bf7\u9009\u62e9\u60a8\u6458\u4e0b\u7259\u5957\u539f\u56e0\uff1f")
                    return@throttleFirst
                }

                // Hours times 60 plus minutes, e.g. 01:30 gives 90.
                val duration = (mBinding.txtHourTimerView.text.toString().toInt() * 60) + mBinding.txtMinuteTimerView.text.toString().toInt()
                // A zero total (00:00) is rejected with a toast instead of being committed.
                if(duration<=0){
                    requireActivity().toast("\u8bf7\u9009\u62e9\u63d0\u9192\u60a8\u4f69\u6234\u7684\u65f6\u95f4\uff1f")
                    return@throttleFirst
                }
                // Dismissal happens only after a successful commit; rejected input leaves the
                // dialog open.
                it.onCommit(checkId,duration)
                dismiss()
            }

        })
    }
    /**
     * Same effect as assigning the public listener property.
     */
    fun setHandbookBindDialogListener(listener: HandbookBindDialogListener){
        this.listener = listener
    }
    override fun onStart() {
        super.onStart()
        // The window is reached through safe calls because dialog may be null; the layout is full
        // width, content height, at the bottom.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
    }


}
