/*
 * getItemOffsets reserves mSize pixels at each item's bottom or right edge, and onDraw paints a
 * rectangle of mPaint's colour into exactly that strip, spanning the parent inside its padding.
 * Both use isLast, so the item at adapter position itemCount - 1 gets neither the gap nor the
 * line.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid line of the given thickness and colour between the items: below each row for orientation
 * 0 (a vertical list), else right of each column. The last item gets none.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Any orientation value other than 0 gives the strip on the right edge.
     */
    private final boolean mBelow;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public RecyclerViewDivider(Context context, int orientation, int size, int color) {
        mBelow = orientation == 0;
        mSize = size;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (mBelow) {
            // For example, a size of 2 adds 2 px below the item, and onDraw fills those same 2 px.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (mBelow) {
                // The strip starts at the child's bottom plus its bottom margin, where the offset
                // space begins; the child's translation is not added, so lines stay put while
                // items animate.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                int left = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares against the adapter's item count, not the number of children on screen, so only
        // the true last item is skipped.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
