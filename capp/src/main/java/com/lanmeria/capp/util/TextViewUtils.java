/*
 * Styles parts of a TextView's current text with spans. setTextStarRed colors a string red, while
 * makeUrl and makeSpan color it blue and attach a MyUrlSpan that starts a given Intent on tap;
 * ToDBC converts full-width characters to half-width. Every span method finds its target with
 * indexOf, so only the first occurrence is marked. makeUrl puts the span-bearing copy back into
 * the view, while makeSpan returns it.
 */
package com.lanmeria.capp.util;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class TextViewUtils {
    /**
     * 将指定字段标记成红色
     *
     * @param text
     */
    public static void setTextStarRed(String text, TextView... tvs) {
        // Any exception, such as one from a null text, is swallowed, and the remaining views are
        // then skipped.
        try {
            for (TextView tv : tvs) {
                String tvStr = tv.getText().toString();
                int color = Color.parseColor("#FF6666");
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                SpannableString builder = new SpannableString(tvStr);
                int start = tvStr.indexOf(text);
                int length = text.length();
                int end = start + length;
                if (start != -1) {
                    builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(builder);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A URLSpan whose click starts the held Intent with the widget's context instead of opening
     * the URL; every caller here passes an empty URL.
     */
    static class MyUrlSpan extends URLSpan {
        Intent intent;

        public MyUrlSpan(String url, Intent intent) {
            super(url);
            this.intent = intent;
        }

        @Override
        public void onClick(View widget) {
            widget.getContext().startActivity(intent);
        }
    }

    public static void makeUrl(String text, TextView tv, final Intent intent) {
        String tvStr = tv.getText().toString();
        int color = Color.BLUE;
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        SpannableString builder = new SpannableString(tvStr);
        int start = tvStr.indexOf(text);
        int length = text.length();
        int end = start + length;
        if (start == -1) {
            return;
        }
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyUrlSpan myUrlSpan = new MyUrlSpan("", intent);
        builder.setSpan(myUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
        // LinkMovementMethod routes taps to clickable spans; without it the MyUrlSpan never fires.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * text and intent are parallel arrays: the i-th string gets intent[i], so intent needs at
     * least as many entries as text. If any string is missing from the view, the method returns
     * before setText, and the view keeps its old text with no spans.
     */
    public static void makeUrl(String[] text, TextView tv, final Intent[] intent) {
        String tvStr = tv.getText().toString();
        int color = Color.BLUE;
        SpannableString builder = new SpannableString(tvStr);
        int index = 0;
        for (String str : text) {
            int start = tvStr.indexOf(str);
            int length = str.length();
            int end = start + length;
            if (start == -1) {
                return;
            }
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            MyUrlSpan myUrlSpan = new MyUrlSpan("", intent[index]);
            builder.setSpan(myUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index++;
        }
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns null when text is absent; otherwise the caller must set the text and a
     * LinkMovementMethod itself for the click to work.
     */
    public static SpannableString makeSpan(String text, String tvStr, final Intent intent) {
        int color = Color.BLUE;
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        SpannableString builder = new SpannableString(tvStr);
        int start = tvStr.indexOf(text);
        int length = text.length();
        int end = start + length;
        if (start == -1) {
            return null;
        }
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyUrlSpan myUrlSpan = new MyUrlSpan("", intent);
        builder.setSpan(myUrlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 全角转半角
     *
     * @param input String.
     * @return 半角字符串.
     */
    public static String ToDBC(String input) {

        char[] c = input.toCharArray();

        for (int i = 0; i < c.length; i++) {

            // 12288 is the ideographic space, which maps to the ASCII space 32.
            if (c[i] == 12288) {

                c[i] = (char) 32;

                continue;

            }


            // The full-width ASCII forms 65281 to 65374 sit 65248 above their ASCII counterparts,
            // e.g. full-width 'Ａ' 65313 becomes 'A' 65.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);

            }

        }

        return new String(c);

    }


}
