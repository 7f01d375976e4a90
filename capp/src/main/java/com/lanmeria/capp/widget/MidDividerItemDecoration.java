/*
 * Overrides both the item offsets and the drawing of DividerItemDecoration so that the item at
 * adapter position itemCount - 1 gets neither space nor divider. Every other item keeps the
 * parent's offset and gets the divider drawn into the bottom edge (vertical) or right edge
 * (horizontal) of its decorated bounds.
 */
package com.lanmeria.capp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A DividerItemDecoration that draws its divider only between items, not after the last one.
 */
public class MidDividerItemDecoration extends DividerItemDecoration {
    /**
     * Copy of the orientation given to the parent, read by onDraw to choose the edge.
     */
    private final int mOrientation;
    /**
     * Reused for each child, so drawing allocates nothing.
     */
    private final Rect mBounds = new Rect();

    public MidDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, only position 4 gets an empty rect; positions 0 to 3 get the parent's
        // divider-sized offset.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = getDrawable();
        // Without a divider drawable or a layout manager there is nothing to draw.
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The bounds include the decoration offset and margins, so the divider fills the last
            // intrinsic-height pixels of the space reserved by getItemOffsets.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == VERTICAL) {
                // Adding the translation makes dividers follow items while they animate.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
