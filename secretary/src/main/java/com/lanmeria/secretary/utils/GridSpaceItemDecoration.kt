/*
 * Gives each grid item left, right and bottom insets from its column, which is the position modulo
 * spanCount.
 */
package com.lanmeria.secretary.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间距 [columnSpacing] 含左右两边，行间距 [rowSpacing] 在每行下方，单位 px
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Example: with spanCount 3 and spacing 30, the columns get 30/10, 20/20 and 10/30, so
        // both edges and each gap add up to 30.
        outRect.left = columnSpacing - column * columnSpacing / spanCount
        outRect.right = (column + 1) * columnSpacing / spanCount
        outRect.bottom = rowSpacing
    }
}
