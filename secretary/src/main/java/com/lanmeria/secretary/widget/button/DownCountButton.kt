/*
 * Turns a text view into a button that counts down whatever remains of a 60-second window measured
 * from startTime. startCountDown replaces any running countdown with a coroutine tied to the given
 * lifecycle, which updates the label on the main thread each second while keeping the view
 * disabled, then restores the default look. cancel and setCanEnabled both consult the shared job.
 */
package com.lanmeria.secretary.widget.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownCountButton : AppCompatTextView {

    var startTime = 0L
    var job: Job? = null
    var mShouldResetEnable: () -> Boolean = { true }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Set startTime first: at its default of 0 the window has long passed, so the button just
     * resets. Example: 15,500 ms elapsed leaves 44,500 ms, so second is 44 and labels 44 s through
     * 0 s appear, 45 ticks.
     */
    fun startCountDown(lifecycleOwner: LifecycleOwner) {
        setTextColor(Color.parseColor("#999999"))
        job?.run {
            if (this.isActive) this.cancel()
        }

        val computeCountDownSecond = computeCountDownSecond()
        if (computeCountDownSecond == 0) {
            setDefaultStatus(mShouldResetEnable)
            return
        }

        job = lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val second = computeCountDownSecond / 1000
            for (i in second downTo 0) {
                withContext(Dispatchers.Main) { setStatus("$i s", false) }
                delay(1000)
            }
            withContext(Dispatchers.Main) {
                // Applies the default label and color, then the next line overrides the label for
                // the finished state.
                setDefaultStatus(mShouldResetEnable)
                setText("重新获取")
            }
        }
    }

    fun cancel() {
        job?.cancel()
        setDefaultStatus(mShouldResetEnable)
    }

    // Remaining milliseconds of the 60 s window since startTime, or 0 once it has passed
    private fun computeCountDownSecond(): Int {
        val time = Date().time
        val spaceTime = time - startTime
        return if (spaceTime >= 60 * 1000) 0 else (60 * 1000 - spaceTime).toInt()
    }

    private fun init() {

    }

    private fun setDefaultStatus(response: () -> Boolean) {
        setText("获取验证码")
        setTextColor(Color.parseColor("#02CFAA"))
        // This only ever enables the view; when the predicate returns false, the current enabled
        // state is kept.
        if (response()) {
            isEnabled = true
        }
    }

    internal fun setStatus(text: String, enable: Boolean) {
        Log.d("WF", "second $text")
        setText(text)
        isEnabled = enable
    }


    fun setCanEnabled(enabled: Boolean) {
        // Ignored while a countdown is running, so callers cannot re-enable the button partway
        // through it.
        if (job?.isActive == true) return
        isEnabled = enabled
    }
}
