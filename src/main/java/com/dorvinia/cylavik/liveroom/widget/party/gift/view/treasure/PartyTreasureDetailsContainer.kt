package com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.loadImage

/**
 * One row of the treasure box's details page: a cell for each gift the box may hold, with its
 * cover, name and price. Null gifts are skipped.
 */
class PartyTreasureDetailsContainer(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(gifts: List<LiveGiftProduct?>) {
        removeAllViews()
        gifts.filterNotNull().forEach { gift -> addView(createCell(gift), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    private fun createCell(gift: LiveGiftProduct): LinearLayout {
        val cell = LinearLayout(context)
        cell.orientation = VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val size = 56.dpToPxInt()
        val cover = ImageView(context)
        cover.loadImage(gift.cover)
        cell.addView(cover, LayoutParams(size, size))
        cell.addView(TextView(context).apply { text = gift.name ?: "" })
        cell.addView(TextView(context).apply { text = (gift.price ?: 0).toString() })
        return cell
    }
}
