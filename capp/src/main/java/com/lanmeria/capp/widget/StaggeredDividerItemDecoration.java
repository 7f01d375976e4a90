/*
 * Converts the spacing from dp to pixels once. It then splits the horizontal spacing per span so
 * that the gap left of the first column, each gap between columns and the gap right of the last
 * column all come to mSpacing.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps of spacing dp around and between the columns of a staggered grid, and below every
 * item; the first row also gets one above.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public StaggeredDividerItemDecoration(Context context, int spacingDp) {
        // Adding 0.5f rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
        // so 14.
        mSpacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With any other layout manager, outRect is left as it was given.
        if (!(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // With 2 spans and 10 px: span 0 gets left 10 and right 5, span 1 gets left 5 and right
        // 10, so the gap between the columns is 5 + 5 = 10.
        outRect.left = mSpacing - spanIndex * mSpacing / spanCount;
        outRect.right = (spanIndex + 1) * mSpacing / spanCount;
        // Items at the first spanCount adapter positions also get spacing above them.
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
