/*
 * A compound form field that inflates a layout with a title, an input box, a label image and a
 * divider line, and sets them up once in the constructor from the form_edit_view XML attributes.
 * After that, callers write and read the text with setResult and getResult and toggle editing with
 * setEnable. Calling checkInput before submitting rejects an empty value with a toast that names
 * the field.
 */
package com.lanmeria.secretary.widget.edittext

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanmeria.secretary.R
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.toast

class NewFormEditText : RelativeLayout {

    lateinit var titleTv: TextView
    lateinit var inputEdit: EditText
    lateinit var labelImg: ImageView
    lateinit var lineImg: View

    var showLabel: Boolean = false
    /**
     * Copy of the title text, used in the checkInput message.
     */
    var titleLocal: String = ""

    /**
     * Requires form_edit_title to be set, because the title is asserted non-null. The other
     * attributes have defaults: input type 0, disabled, label and line hidden, and no length
     * limit.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //加载xml布局
        val view = LayoutInflater.from(context).inflate(R.layout.layout_new_form_edittext, this, true)

        //获取自定义属性和控件
        titleTv = view.findViewById(R.id.title_textview)
        inputEdit = view.findViewById(R.id.input_edt)
        labelImg = view.findViewById(R.id.label_img)
        lineImg = view.findViewById(R.id.view_section1_line)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.form_edit_view)
        val hint = typeArray.getString(R.styleable.form_edit_view_form_edit_hint)
        inputEdit.hint = hint
        val title = typeArray.getString(R.styleable.form_edit_view_form_edit_title)
        titleTv.text = title
        titleLocal = title!!
        val type = typeArray.getInt(R.styleable.form_edit_view_form_edit_type, 0)
        inputEdit.inputType = type
        val enable = typeArray.getBoolean(R.styleable.form_edit_view_form_edit_enable, false)
        inputEdit.isEnabled = enable
        if (enable) {
            inputEdit.setTextColor(Color.parseColor("#333333"))
        } else {
            inputEdit.setTextColor(Color.parseColor("#AAAAAA"))
        }
        val showLabel = typeArray.getBoolean(R.styleable.form_edit_view_form_edit_show_label, false)
        labelImg.visibility = if (showLabel) View.VISIBLE else View.GONE

        val showLine = typeArray.getBoolean(R.styleable.form_edit_view_form_edit_show_line, false)
        this.showLabel = showLabel
        if (showLine) {
            lineImg.visibility = View.VISIBLE
        } else {
            lineImg.visibility = View.GONE
        }

        // A max_num of 0 means no limit. Any other value, e.g. 11, replaces the input's filters
        // with a single LengthFilter that caps the text at 11 characters.
        val maxNum = typeArray.getInt(R.styleable.form_edit_view_form_edit_max_num, 0)
        if (maxNum != 0) {
            val filter = arrayOfNulls<InputFilter>(1)
            filter.set(0, InputFilter.LengthFilter(maxNum))
            inputEdit.filters = filter
        }
        // Must come after the last attribute read, because the TypedArray cannot be used once it
        // is recycled.
        typeArray.recycle()
    }

    /**
     * Delegates to the two-argument constructor, so all setup happens there.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)


    fun setResult(result: String) {
        inputEdit.setText(result)
    }

    fun getResult(): String {
        return inputEdit.text.toString()
    }

    /**
     * Changes only the enabled state; the text color chosen in the constructor stays the same.
     */
    fun setEnable(enable: Boolean) {
        inputEdit.isEnabled = enable
    }

    /**
     * Returns false and shows "<title>不能为空" when the field is empty; otherwise it returns true
     * without any message.
     */
    fun checkInput(): Boolean {
        var flag = true
        if (Strings.isNullOrEmpty(inputEdit.text.toString())) {
            toast(context, "$titleLocal" + "不能为空")
            flag = false
        }
        return flag
    }

}
