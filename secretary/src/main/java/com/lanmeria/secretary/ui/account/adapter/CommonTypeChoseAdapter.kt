/*
 * Shows each TypeVO as a row with its content text and a tick that appears when ischeck is true.
 * The row background depends on where the row sits: a single row gets the fully rounded card, the
 * first and last rows get top- and bottom-rounded cards, and middle rows get back the layout's own
 * background. That background is cached from the first view holder created.
 */
package com.lanmeria.secretary.ui.account.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanmeria.secretary.R
import com.lanmeria.secretary.net.bean.TypeVO

class CommonTypeChoseAdapter : BaseQuickAdapter<TypeVO, QuickViewHolder>() {
    /**
     * Constant state of the item layout's own background, cached once so that middle rows can each
     * get a fresh Drawable from newDrawable.
     */
    private var defaultBackground: Drawable.ConstantState? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: TypeVO?
    ) {
        holder.setText(R.id.content_textview, item?.content)
        holder.setVisible(R.id.tick_img, item!!.ischeck)
        // Example with 3 items: position 0 gets the top card, position 2 the bottom card and
        // position 1 the default background. With 1 item the first branch wins, so that item is
        // never given only the top card.
        when {
            items.size == 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_10dp_card)
            }

            items.size > 1 && position == 0 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_top_10dp_card)
            }

            items.size > 1 && position == items.size-1 -> {
                holder.itemView.setBackgroundResource(R.drawable.shape_bottom_10dp_card)
            }

            else -> {
                // Resetting the background is needed because a recycled holder may still carry a
                // rounded background from an end position.
                holder.itemView.background = defaultBackground?.newDrawable()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.item_common_type_chose, parent).also {
        // Only the first holder created fills the cache, and it stays null if the layout has no
        // background.
        if (defaultBackground == null) defaultBackground = it.itemView.background?.constantState
    }
}
