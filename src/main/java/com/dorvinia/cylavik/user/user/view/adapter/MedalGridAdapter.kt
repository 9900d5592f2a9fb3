/*
 * Binds SuccessMedal items into a grid of three columns, with convert passing each cell to
 * bindItem. bindItem sets the cell's end margin by column from a cached value and gives the
 * content itemWidth as its width and a height of at least 116dp. It then loads the colour image as
 * a GIF with cross-fade and shows the medal name.
 */
package com.dorvinia.cylavik.user.user.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.user.R

class MedalGridAdapter(val itemWidth: Int, layoutResId: Int, data: MutableList<SuccessMedal>) :
    BaseQuickAdapter<SuccessMedal, BaseViewHolder>(layoutResId, data) {

    private val imageOptions: ImageLoaderOptions = ImageLoaderOptions.Builder()
        .enableCrossFade()
        .asGif()
        .build()

    private var itemMarginEnd = -1

    protected fun bindItem(holder: BaseViewHolder, item: SuccessMedal) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // the last item of each row of three has no end margin
        if (itemMarginEnd < 0) {
            itemMarginEnd = layoutParams.marginEnd
        }
        // Position 5 gives 5 % 3 == 2, the third column.
        if (holder.adapterPosition % 3 == 2) {
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginEnd = itemMarginEnd
        }
        val contentLayoutParams =
            holder.getView<ConstraintLayout>(R.id.centent_cl).layoutParams as ViewGroup.MarginLayoutParams
        contentLayoutParams.width = itemWidth

        // Below 116dp the cell is taller than it is wide; otherwise it is square.
        contentLayoutParams.height = if (itemWidth < ScreenUtils.dpToPx(116f)) {
            ScreenUtils.dpToPx(116f)
        } else {
            itemWidth
        }
        val view = holder.getView<ImageView>(R.id.item_medal_iv)
        LZImageLoader.getInstance().displayImage(item.colorImageUrl, view, imageOptions)

        holder.getView<TextView>(R.id.item_medal_title).text = item.name
    }

    override fun convert(holder: BaseViewHolder, item: SuccessMedal) {
        bindItem(holder, item)
    }
}
