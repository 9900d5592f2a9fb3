/*
 * Binds UserGift items into a grid of four columns. convert hands each cell to bindItem, which
 * sets the cell's end margin by column, makes the content a square of itemWidth, loads the gift
 * image as a GIF with cross-fade and shows the count. The end margin is read once from the first
 * bound cell and cached in defaultMarginEnd, and every later bind restores it from that value.
 */
package com.dorvinia.cylavik.user.user.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.UserGift
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.user.R

class GiftAdapter(
    val itemWidth: Int,
    layoutResId: Int,
    data: MutableList<UserGift>
) : BaseQuickAdapter<UserGift, BaseViewHolder>(layoutResId, data) {

    private val imageOptions: ImageLoaderOptions = ImageLoaderOptions.Builder()
        .enableCrossFade()
        .asGif()
        .build()

    /**
     * End margin of a freshly inflated cell, read on the first bind.
     */
    private var defaultMarginEnd: Int? = null

    protected fun bindItem(holder: BaseViewHolder, item: UserGift) {
        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // lp.marginEnd is read only while the cache is empty, because a recycled last-column cell
        // already holds 0 there and must not become the cached value.
        val marginEnd = defaultMarginEnd ?: lp.marginEnd.also { defaultMarginEnd = it }
        // the last item of each row of four has no end margin
        if (holder.adapterPosition % 4 == 3) {
            lp.marginEnd = 0
        } else {
            lp.marginEnd = marginEnd
        }
        val layoutParams = holder.getView<ConstraintLayout>(R.id.centent_cl).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = itemWidth
        layoutParams.width = itemWidth
        val view = holder.getView<ImageView>(R.id.item_gift_iv)
        LZImageLoader.getInstance().displayImage(item.gift?.giftUrl, view, imageOptions)
        // A null count shows as x1.
        holder.getView<TextView>(R.id.item_gift_title).text = "x${item.count ?: 1}"
    }

    override fun convert(holder: BaseViewHolder, item: UserGift) {
        bindItem(holder, item)
    }
}
