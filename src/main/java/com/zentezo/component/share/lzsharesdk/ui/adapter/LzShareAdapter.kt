/*
 * getView reuses convertView only when it is a LinearLayout, and otherwise builds a new cell with
 * newCell. In either case it relies on child 0 being the badge and child 1 the title. Every bind
 * resets the badge background, text colour and text and the title text, so a recycled cell keeps
 * nothing from the item it showed before.
 */
package com.zentezo.component.share.lzsharesdk.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.zentezo.component.share.lzsharesdk.ui.item.LzShareItem

/**
 * The share panel's grid adapter: one cell a platform, a round badge with the platform's short
 * text over its name. A cell's item id is its platform type, which the panel hands on when clicked.
 */
class LzShareAdapter(private val context: Context, private val items: List<LzShareItem>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): LzShareItem = items[position]

    /**
     * The grid's item id for a cell is its item's platform type.
     */
    override fun getItemId(position: Int): Long = items[position].platformType.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cell = convertView as? LinearLayout ?: newCell()
        val item = items[position]
        val badge = cell.getChildAt(0) as TextView
        val title = cell.getChildAt(1) as TextView
        // A missing background resource becomes 0, which clears the background a recycled cell may
        // still carry.
        badge.setBackgroundResource(item.backgroundRes ?: 0)
        badge.setTextColor(item.textColor)
        // A missing string resource gives empty text rather than leaving the old text in place.
        badge.text = item.imageTextRes?.let { context.getString(it) } ?: ""
        title.text = item.titleRes?.let { context.getString(it) } ?: ""
        return cell
    }

    private fun newCell(): LinearLayout {
        val density = context.resources.displayMetrics.density
        // The badge is a 48 dp square; at density 2.0 that is 96 px on each side.
        val size = (48 * density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // 12 dp of padding above and below; for example, 24 px at density 2.0.
            setPadding(0, (12 * density).toInt(), 0, (12 * density).toInt())
            addView(TextView(context).apply { gravity = Gravity.CENTER }, LinearLayout.LayoutParams(size, size))
            addView(TextView(context).apply { gravity = Gravity.CENTER })
        }
    }
}
