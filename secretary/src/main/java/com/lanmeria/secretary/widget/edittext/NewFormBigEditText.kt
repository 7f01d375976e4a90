/*
 * An editable form row with a title above an input field and an optional label and divider line.
 * The constructor inflates the layout into this view, binds the child views and configures them
 * from XML attributes for hint, title, enabled state, label, line and a length limit. Callers read
 * and replace the typed text through getResult and setResult, and call checkInput to require that
 * something was entered.
 */
package com.lanmeria.secretary.widget.edittext

import android.annotation.SuppressLint
import android.content.Context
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

/**
 * Description:  新版输入框
 */
class NewFormBigEditText : RelativeLayout {

    lateinit var titleTv: TextView
    lateinit var inputEdit: EditText
    lateinit var labelImg: ImageView
    lateinit var lineImg: View

    var showLabel = false
    fun getResult(): String = inputEdit.text.toString()

    fun setResult(text: String) {
        inputEdit.setText(text)
    }

    var titleLocal = ""

    @SuppressLint("MissingInflatedId")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_form_big_edittext, this, true)
        titleTv = inflate.findViewById(R.id.title_textview)
        inputEdit = inflate.findViewById(R.id.input_edt)
        labelImg = inflate.findViewById(R.id.label_img)
        lineImg = inflate.findViewById(R.id.view_section1_line)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.form_edit_view)

        val hint = ta.getString(R.styleable.form_edit_view_form_edit_hint)
        inputEdit.hint = hint

        val title = ta.getString(R.styleable.form_edit_view_form_edit_title)
        titleTv.text = title
        // The title attribute is required: without it getString returns null and construction
        // throws.
        titleLocal = title!!

        // The field is disabled unless the layout sets the enable attribute to true.
        val enable = ta.getBoolean(R.styleable.form_edit_view_form_edit_enable, false)
        inputEdit.isEnabled = enable

        showLabel = ta.getBoolean(R.styleable.form_edit_view_form_edit_show_label, false)
        if (showLabel) {
            labelImg.visibility = View.VISIBLE
        } else {
            labelImg.visibility = View.GONE
        }

        val showLine = ta.getBoolean(R.styleable.form_edit_view_form_edit_show_line, false)
        if (showLine) {
            lineImg.visibility = View.VISIBLE
        } else {
            lineImg.visibility = View.GONE
        }

        // Despite the variable name, the value caps characters, not lines: 200 limits input to 200
        // characters, while 0, the default, leaves the field's filters as they are; a nonzero
        // value replaces any filters already set.
        val maxLines = ta.getInt(R.styleable.form_edit_view_form_edit_max_num, 0)
        if(maxLines!=0){
            inputEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLines))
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
        // A hint alone doesn't count as input, so empty text gives a toast naming the title and a
        // false result.
        if (Strings.isNullOrEmpty(inputEdit.text.toString())) {
            check = false
            toast(context, titleLocal + "不能为空")
        }
        return check
    }
}
