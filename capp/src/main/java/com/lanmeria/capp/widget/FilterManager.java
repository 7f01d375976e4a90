package com.lanmeria.capp.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a group of FilterButtons one sort control: a tap turns the tapped button to descending, or
 * flips its order if it is already sorting, and clears the others. Only the tapped button is
 * reported.
 */
public class FilterManager {
    private final List<FilterButton> mButtons = new ArrayList<>();
    private FilterManagerListener mListener;

    public void registerButton(FilterButton... buttons) {
        for (final FilterButton button : buttons) {
            mButtons.add(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTap(button);
                }
            });
        }
    }

    public void setListener(FilterManagerListener listener) {
        mListener = listener;
    }

    private void onTap(FilterButton tapped) {
        int oldStatus = tapped.getStatus();
        int newStatus = oldStatus == FilterButton.STATUS_DESC ? FilterButton.STATUS_ASC : FilterButton.STATUS_DESC;
        for (FilterButton button : mButtons) {
            if (button != tapped) {
                button.setStatus(FilterButton.STATUS_NONE);
            }
        }
        tapped.setStatus(newStatus);
        if (mListener != null) {
            mListener.onFilterChanged(tapped.getId(), oldStatus, newStatus);
        }
    }

    public interface FilterManagerListener {
        void onFilterChanged(int viewId, int oldStatus, int newStatus);
    }
}
