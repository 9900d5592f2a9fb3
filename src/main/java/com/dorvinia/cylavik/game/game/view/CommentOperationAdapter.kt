/*
 * Binds each comment-operation entry into its row: the row's name view shows the item's name, and
 * the vertical divider line is hidden only for the entry whose adapter position equals the last
 * index of the backing list, so the final option has no trailing separator.
 */
package com.dorvinia.cylavik.game.game.view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.CommentOperationItem

class CommentOperationAdapter(private val items: MutableList<CommentOperationItem>, layoutResId: Int) :
    BaseQuickAdapter<CommentOperationItem, BaseViewHolder>(layoutResId, items) {
    private fun bindItem(holder: BaseViewHolder, item: CommentOperationItem) {
        // The item's position from the adapter is compared with items.size - 1; a list of three
        // entries hides the line only at position 2.
        val isLast: Boolean = getItemPosition(item) == items.size - 1
        val titleText = holder.getView<TextView>(R.id.name)
        val bubbleVerticalLine = holder.getView<View>(R.id.bubble_vertial_line)
        titleText.text = item.name

        if (isLast) {
            bubbleVerticalLine.visibility = View.GONE
        } else {
            bubbleVerticalLine.visibility = View.VISIBLE
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentOperationItem) = bindItem(holder, item)
}
