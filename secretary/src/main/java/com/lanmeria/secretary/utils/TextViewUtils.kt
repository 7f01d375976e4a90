/*
 * Wraps every occurrence of each key in the TextView's text in a ClickableSpan that starts the
 * Intent at the same index.
 */
package com.lanmeria.secretary.utils

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object TextViewUtils {
    /**
     * 把 [tv] 文字中的每个 keys[i] 变成可点击的链接，点击时启动 intents[i]
     */
    fun makeUrl(keys: Array<String>, tv: TextView, intents: Array<Intent>) {
        val text = SpannableString(tv.text)
        keys.forEachIndexed { i, key ->
            var start = text.indexOf(key)
            // The next search starts after the current match, so overlapping occurrences are not
            // linked twice.
            while (start >= 0) {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.context.startActivity(intents[i])
                    }
                }, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(key, start + key.length)
            }
        }
        tv.text = text
        // Without LinkMovementMethod, ClickableSpans are drawn but touches never reach them.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
