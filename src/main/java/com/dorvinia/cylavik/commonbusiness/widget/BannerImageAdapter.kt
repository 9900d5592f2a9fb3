/*
 * Supplies banner pages from a list of nullable image strings: each page is a full-size,
 * center-cropped StrokeUserPortrait wrapped in a UserPortraitViewHolder, and binding passes that
 * page's string to the holder's loadImage.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.view.ViewGroup
import android.widget.ImageView
import com.dorvinia.cylavik.common.base.views.StrokeUserPortrait
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(list: List<String?>) : BannerAdapter<String?, UserPortraitViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): UserPortraitViewHolder? {
        // A null parent gives no holder, because the view is built from the parent's context.
        if (parent == null) return null
        val imageView = StrokeUserPortrait(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return UserPortraitViewHolder(imageView)
    }

    override fun onBindView(holder: UserPortraitViewHolder?, data: String?, position: Int, size: Int) {
        // A null string returns early, so loadImage is not called and the holder keeps whatever it
        // showed before.
        holder?.loadImage(data ?: return)
    }
}
