/*
 * Shows one medal per item by loading its colorImageUrl into the item image. convert delegates to
 * bindItem, and the GIF and cross-fade options are built once per adapter and reused for every
 * bind.
 */
package com.dorvinia.cylavik.user.user.view.adapter

import android.widget.ImageView
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.user.R

class MedalAdapter(layoutResId: Int, data: MutableList<SuccessMedal>) :
    BaseQuickAdapter<SuccessMedal, BaseViewHolder>(layoutResId, data) {

    private val imageOptions: ImageLoaderOptions = ImageLoaderOptions.Builder()
        .enableCrossFade()
        .asGif()
        .build()

    protected fun bindItem(holder: BaseViewHolder, item: SuccessMedal) {
        val view = holder.getView<ImageView>(R.id.item_medal_iv)
        // The URL is passed on unchanged, so a null colorImageUrl goes straight to LZImageLoader.
        LZImageLoader.getInstance().displayImage(item.colorImageUrl, view, imageOptions)
    }

    override fun convert(holder: BaseViewHolder, item: SuccessMedal) {
        bindItem(holder, item)
    }
}
