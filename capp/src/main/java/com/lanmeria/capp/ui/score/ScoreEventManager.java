/*
 * Vertical list of ScoreItem views built from a list of events. When collapsed, the first three
 * items are always visible and the rest are hidden. setData clears and rebuilds the children, then
 * collapses. toggle switches between expanded and collapsed and returns the new state for the
 * caller's label. Close clicks on an item are passed to the CloseListener with that item's event
 * id.
 */
package com.lanmeria.capp.ui.score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanmeria.capp.ui.score.model.Event;

import java.util.List;

public class ScoreEventManager extends LinearLayout {

    /**
     * Set only by expand/collapse, and only when they find four or more children. With three or
     * fewer children the flag keeps its previous value.
     */
    private boolean mIsExpand = false;
    private CloseListener mCloseListener;

    public CloseListener getmCloseListener() {
        return mCloseListener;
    }

    public void setmCloseListener(CloseListener mCloseListener) {
        this.mCloseListener = mCloseListener;
    }

    public ScoreEventManager(Context context) {
        super(context);
        init();
    }

    public ScoreEventManager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreEventManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoreEventManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
    }

    public void addItem(ScoreItem item) {
        addView(item);
    }

    public void setData(List<Event> events) {
        removeAllViews();
        // The event is final so each item's close callback reports its own event id.
        for (final Event event : events) {
            ScoreItem scoreItem = new ScoreItem(getContext());
            // ScoreItem's one-argument constructor does not inflate its layout, so init() must run
            // before setData.
            scoreItem.init();
            scoreItem.setData(
                    event.getEventTypeDid(),
                    event.getEventName(),
                    event.getEventRemark(),
                    event.getEventCount(),
                    event.getEventMaxCount(),
                    event.getEventStatus(),
                    0,
                    event.getEventNumber());

            addItem(scoreItem);

            scoreItem.setListener(new ScoreItem.OnCloseClickListener() {
                @Override
                public void onCloseClick() {
                    // The listener is read at click time, so clicks before a listener is set do
                    // nothing.
                    if (mCloseListener != null) {
                        mCloseListener.onClose(event.getEventId());
                    }
                }
            });
        }

        // Each rebuild starts collapsed.
        collection();
    }

    /**
     * 展开
     */
    public void expand() {

        // Indexes 3 and up are the extra items. With 6 children, indexes 5, 4 and 3 become
        // visible. With 3 or fewer, nothing happens and toggle keeps returning false.
        if (getChildCount() < 4) return;

        int count = getChildCount() - 1;
        while (count >= 3) {
            View childAt = getChildAt(count);
            if (childAt != null) {
                childAt.setVisibility(VISIBLE);
            }
            count--;
        }

        mIsExpand = true;
    }

    /**
     * 收起
     */
    public void collection() {

        // Same range as expand: only children from index 3 upward are hidden, so the first three
        // stay visible.
        if (getChildCount() < 4) return;

        int count = getChildCount() - 1;
        while (count >= 3) {
            View childAt = getChildAt(count);
            if (childAt != null) {
                childAt.setVisibility(GONE);
            }
            count--;
        }

        mIsExpand = false;
    }

    /**
     * Returns the state after switching: true means the extra items are now shown.
     */
    public boolean toggle(){

        if(mIsExpand){
            collection();
        }else{
            expand();
        }

        return mIsExpand;
    }

    interface CloseListener {
        void onClose(int eventId);
    }
}
