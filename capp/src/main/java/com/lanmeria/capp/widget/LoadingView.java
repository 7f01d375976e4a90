/*
 * Builds its whole view tree in code: a centred ProgressBar and an error column (message, reload,
 * back) stacked in one FrameLayout, with only one of the two visible at a time. mTarget remembers
 * where the cover was last attached, so show() and showNullPage() can add it back after remove()
 * without another init call. The listener passed to show() receives both error-page buttons.
 */
package com.lanmeria.capp.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A white cover with a spinner while a screen loads its data, and an error page with reload and back
 * buttons when loading fails. init() puts it over the whole content; init(tag) puts it into the view
 * tagged so (a FrameLayout around the screen's body), leaving the rest usable.
 */
public class LoadingView extends FrameLayout {
    /**
     * Used only to find the content frame and the decor view that init() and init(tag) attach to.
     */
    private final Activity mActivity;
    private final ProgressBar mProgress;
    private final LinearLayout mErrorPage;
    /**
     * Parent chosen by the last attach; while it is null, ensureAttached falls back to covering
     * the whole content.
     */
    private ViewGroup mTarget;
    private LoadingViewListener mListener;

    public LoadingView(Activity activity) {
        super(activity);
        mActivity = activity;
        setBackgroundColor(Color.WHITE);
        // A clickable cover takes the taps itself, so the views beneath it do not get them while
        // it is shown.
        setClickable(true);
        mProgress = new ProgressBar(activity);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mErrorPage = new LinearLayout(activity);
        mErrorPage.setOrientation(LinearLayout.VERTICAL);
        mErrorPage.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(activity);
        text.setText("加载失败，请检查网络");
        mErrorPage.addView(text);
        Button reload = new Button(activity);
        reload.setText("重新加载");
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the spinner before the listener reloads; if loading fails
                // again, the caller must call showNullPage() to bring the error page back.
                showProgress();
                if (mListener != null) {
                    mListener.onReload();
                }
            }
        });
        mErrorPage.addView(reload);
        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBack();
                }
            }
        });
        mErrorPage.addView(back);
        addView(mErrorPage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void init() {
        // android.R.id.content is the activity's content frame, so the cover lies over everything
        // set with setContentView.
        attach((ViewGroup) mActivity.findViewById(android.R.id.content));
    }

    /**
     * Covers only the view with this tag; without one, the whole content.
     */
    public void init(String tag) {
        // Searches the whole window for the tag; if no view has it (null) or the view is not a
        // ViewGroup, the whole content is covered instead.
        View target = mActivity.getWindow().getDecorView().findViewWithTag(tag);
        if (target instanceof ViewGroup) {
            attach((ViewGroup) target);
        } else {
            init();
        }
    }

    private void attach(ViewGroup target) {
        // A view can have only one parent, and adding it to a second one throws
        // IllegalStateException, so it is detached first.
        remove();
        mTarget = target;
        // Added as the last child, so inside a FrameLayout it is drawn above the body it covers.
        target.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show(LoadingViewListener listener) {
        mListener = listener;
        ensureAttached();
        showProgress();
    }

    public void remove() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void showNullPage() {
        ensureAttached();
        mProgress.setVisibility(GONE);
        mErrorPage.setVisibility(VISIBLE);
    }

    private void ensureAttached() {
        // Never attached: cover the whole content; attached before but removed since: go back to
        // the same target.
        if (mTarget == null) {
            init();
        } else if (getParent() == null) {
            attach(mTarget);
        }
    }

    private void showProgress() {
        mProgress.setVisibility(VISIBLE);
        mErrorPage.setVisibility(GONE);
    }

    public interface LoadingViewListener {
        void onReload();

        void onBack();
    }
}
