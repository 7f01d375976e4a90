/*
 * A form row showing a title and a read-only result value, with an optional label and divider, for
 * values set by code rather than typed. The constructor inflates the layout into this view, binds
 * the child views and applies the XML attributes, and every other member uses those bindings.
 * Callers write the value through resultText, then call checkInput to require that one was set.
 */
package com.lanmeria.secretary.widget.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import com.lanmeria.secretary.R
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.toast

class FormClickEditText : RelativeLayout {

    lateinit var titleTv: TextView
    lateinit var resultTv: TextView
    lateinit var labelImg: TextView
    lateinit var lineImg: View

    var code=""
    private var titleLocal = ""

    var spareCode1=""
    var spareCode2=""
    var spareCode3=""
    var spareCode4=""

    var showLabel = false

    /**
     * Setting a value resets the text color the constructor may have lightened for a hint, lifts
     * the line limit and aligns the text top-left so long values wrap downward; for example, after
     * a hint, assigning "A" switches the color from #ffcccccc to #333333.
     */
    var resultText: String
        get() = resultTv.text.toString()
        set(text) {
            resultTv.setTextColor(Color.parseColor("#333333"))
            resultTv.maxLines = Integer.MAX_VALUE
            resultTv.gravity = Gravity.TOP or Gravity.LEFT
            resultTv.text = text
        }

    fun setHint(text: String) {
        resultTv.hint = text
    }

    @SuppressLint("MissingInflatedId")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_form_click_edit, this, true)
        titleTv = inflate.findViewById(R.id.title_textview)
        resultTv = inflate.findViewById(R.id.content_textview)
        labelImg = inflate.findViewById(R.id.label_img)
        lineImg = inflate.findViewById(R.id.view_section1_line)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.form_click_edit_view)

        val title = ta.getString(R.styleable.form_click_edit_view_click_edit_title)
        titleTv.text = title
        // The title attribute is required: when the layout omits it, getString returns null and
        // the constructor throws.
        titleLocal = title!!

        showLabel = ta.getBoolean(R.styleable.form_click_edit_view_click_edit_show_label, false)
        if (showLabel) {
            labelImg.visibility = View.VISIBLE
        } else {
            labelImg.visibility = View.GONE
        }

        val showLine = ta.getBoolean(R.styleable.form_click_edit_view_click_edit_show_line, false)
        if (showLine) {
            lineImg.visibility = View.VISIBLE
        } else {
            lineImg.visibility = View.GONE
        }


        val hint = ta.getString(R.styleable.form_click_edit_view_click_edit_hint)
        if (!hint.isNullOrBlank()) {
            resultTv.setTextColor(Color.parseColor("#ffcccccc"))
            resultTv.hint = hint
        }
        // Recycling must come after every attribute read above.
        ta.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs)


    /**
     * 检查输入，false是没有输入
     */
    fun checkInput(): Boolean {
        var check = true
        // Only the text counts, never the hint, so a row showing just its hint fails, a toast
        // naming the title appears and false is returned.
        if (Strings.isNullOrEmpty(resultTv.text.toString())) {
            check = false
            toast(context, titleLocal + "不能为空")
        }
        return check
    }
}
