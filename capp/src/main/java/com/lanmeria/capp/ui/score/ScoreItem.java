/*
 * Card view for one score task. init() inflates item_score_task into this FrameLayout, looks up
 * its child views and connects the close icon to an OnCloseClickListener. setData fills the name,
 * a remark with the points in red, the done and maximum counts, and a progress bar of count over
 * maximum. It also shows the status icon and close icon according to eventStatus and eventType.
 * The listener may be set before or after setData because it is read only at click time.
 */
package com.lanmeria.capp.ui.score;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanmeria.capp.R;

public class ScoreItem extends FrameLayout {
    //事件类型：0:一次性
    private static final int EVENT_TYPE_ONETIME = 0;

    private TextView mTextEventName;//事件名称
    private TextView mTextEventRemark;//事件备注
    private TextView mTextEventMaxCount;//完成次数最大
    private TextView mTextEventCount;//完成次数
    private ImageView mImgStatus;//是否能完成
    private ProgressBar mPbProgress;
    private ImageView mImgClose;//关闭按钮

    /**
     * Unlike the other constructors this one does not call init(), so the caller must call init()
     * before setData.
     */
    public ScoreItem(Context context) {
        super(context);
    }

    public ScoreItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoreItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view, and the lookups below search the
        // inflated children.
        View contentView = inflater.inflate(R.layout.item_score_task, this, true);

        mTextEventName = contentView.findViewById(R.id.textView64);
        mTextEventRemark = contentView.findViewById(R.id.textView65);
        mTextEventCount = contentView.findViewById(R.id.textView66);
        mTextEventMaxCount = contentView.findViewById(R.id.textView67);

        mImgStatus = contentView.findViewById(R.id.imageView35);
        mPbProgress = contentView.findViewById(R.id.progressBar3);
        mImgClose = contentView.findViewById(R.id.imageView36);
        mImgClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click with no listener set is ignored.
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    /**
     * @param eventType:      事件类型
     * @param eventName:      事件名称
     * @param eventRemark:    事件备注
     * @param eventCount:     事件完成次数
     * @param eventMaxCount:  事件最大完成次数
     * @param eventStatus：   事件是否可以完成状态
     * @param EventState：    事件一次性任务完成状态
     * @param eventNumber：   事件积分数量
     */
    public void setData(int eventType,
                        String eventName,
                        String eventRemark,
                        int eventCount,
                        int eventMaxCount,
                        int eventStatus,
                        int EventState,
                        int eventNumber) {

        mTextEventName.setText(eventName);
        //设置红颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // The span starts right after the remark, so only the points and the "分" suffix are red.
        // With remark "Daily" (5 characters) and 10 points, the text is "Daily10分" and the span
        // covers positions 5 to 8, "10分".
        SpannableString spannableString = new SpannableString(eventRemark + eventNumber + "分");
        spannableString.setSpan(foregroundColorSpan, eventRemark.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextEventRemark.setText(spannableString);
        // Concatenating with "" passes a String. TextView.setText(int) would instead look the
        // number up as a string resource id.
        mTextEventCount.setText("" + eventCount);
        mTextEventMaxCount.setText("" + eventMaxCount);

        // The maximum is set first because setProgress clamps to the current maximum. With the
        // default maximum of 100, a count of 150 out of 200 would otherwise be cut to 100.
        mPbProgress.setMax(eventMaxCount);
        mPbProgress.setProgress(eventCount);

        // Status 1 shows the status icon. The close icon appears only for one-time events (type
        // 0). Any other status hides both icons.
        if (eventStatus == 1) {
            mImgStatus.setVisibility(VISIBLE);
            if (eventType == EVENT_TYPE_ONETIME) {
                mImgClose.setVisibility(VISIBLE);
            } else {
                mImgClose.setVisibility(GONE);
            }
        } else {
            mImgStatus.setVisibility(GONE);
            mImgClose.setVisibility(GONE);
        }
    }


    //关闭按钮
    private OnCloseClickListener listener;

    public OnCloseClickListener getListener() {
        return listener;
    }

    public void setListener(OnCloseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private callback fired when the close icon is tapped.
     */
    interface OnCloseClickListener {
        void onCloseClick();
    }
}
