/*
 * A labelled input row inflated from layout_common_edit, with a title, an EditText, a clear
 * button, an optional round image, an arrow and a divider. A text watcher attached in the
 * constructor shows the clear button only while there is text. The same watcher keeps text
 * right-aligned while it fits on one line and switches to left alignment once it wraps.
 * setEnableContent turns the row into a read-only display: it disables the field and shows the
 * value as a hint. That value is then read back with getEnableContent rather than getContent.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmeria.capp.R;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.Utils;

public class CommonEditLayout extends LinearLayout {

    private TextView titleTv;
    private EditText contentTV;
    private ImageView rightImg;
    private ImageView delImg;
    private ImageView arrowImg;
    private View partLineView;


    public CommonEditLayout(Context context) {
        super(context);
        initView();
        // Must run after initView, because the listeners are attached to the views that initView
        // looks up.
        initLinstener();
    }

    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        View view = inflate.inflate(R.layout.layout_common_edit, this, true);

        this.titleTv = view.findViewById(R.id.title_textview);
        this.contentTV = view.findViewById(R.id.content_textview);
        this.rightImg = view.findViewById(R.id.right_pic_img);
        this.arrowImg = view.findViewById(R.id.right_arrow_img);
        this.partLineView = view.findViewById(R.id.part_line_view);
        this.delImg = view.findViewById(R.id.del_img);
    }

    private void initLinstener() {
        contentTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear button with GONE. Any other text shows it.
                if (s != null && s.length() == 0) {
                    delImg.setVisibility(GONE);
                } else {
                    delImg.setVisibility(VISIBLE);
                }

                // Zero or one line keeps the text right-aligned next to the title. Two or more
                // lines switch to left alignment so the wrapped text reads normally.
                if (contentTV.getLineCount() <= 1 ){
                    contentTV.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);
                }else {
                    contentTV.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
                }
            }
        });
        delImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged, which then hides this button again.
                contentTV.setText("");
            }
        });
    }

    public void setTitle(String title) {
        this.titleTv.setText(title);
    }

    public void setContent(String content) {
        this.contentTV.setText(content);
    }

    /**
     * Falls back to an empty string instead of null if the field was not found.
     */
    public String getContent() {
        if (contentTV != null) {
            return this.contentTV.getText().toString();
        }
        return "";
    }

    /**
     * Repeats the watcher's alignment rule, because changing the hint does not trigger the text
     * watcher.
     */
    public void setHint(String content) {
        this.contentTV.setHint(content);

        if (contentTV.getLineCount() <= 1 ){
            contentTV.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);
        }else {
            contentTV.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Disables editing and shows the value as a hint in text_hint colour. Any text set by
     * setContent is left unchanged.
     */
    public void setEnableContent(String content) {
        this.contentTV.setEnabled(false);
        this.contentTV.setHintTextColor(getResources().getColor(R.color.text_hint));
        this.contentTV.setHint(content);
    }

    public String getEnableContent() {
        // Reads back the value written as a hint by setEnableContent.
        return contentTV.getHint().toString();
    }

    public void setRightImage(String picUrl) {
        this.rightImg.setVisibility(View.VISIBLE);
        // Loads through the application context from Utils rather than this view's context. The
        // image is cropped to a circle, and the default head image serves as both placeholder and
        // error image.
        GlideApp.with(Utils.getContext())
                .load(picUrl)
                .circleCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(this.rightImg);
    }

    public void showPartLine(boolean isShow) {
        if (isShow) {
            this.partLineView.setVisibility(View.VISIBLE);
        } else {
            this.partLineView.setVisibility(View.INVISIBLE);
        }
    }

    public void setInputType(int type) {
        this.contentTV.setInputType(type);
    }

    public void setMaxLength(int maxLength) {
        // Replaces all existing input filters with a single length limit. For example, 10 stops
        // input at 10 characters.
        this.contentTV.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
        }});
    }
}
