/*
 * Binds a list row's portrait view to an image URL, loading it as a center-cropped, cached GIF
 * through the shared image loader.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.StrokeUserPortrait
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader

class UserPortraitViewHolder(
    private val view: StrokeUserPortrait
) : RecyclerView.ViewHolder(view) {
    /**
     * The options builder is created once per holder, and build() is called again on each load.
     */
    private val options = ImageLoaderOptions.Builder()
        .asGif()
        .centerCrop()
        .enableCache()

    fun loadImage(imgUrl: String) {
        LZImageLoader.getInstance()
            .displayImage(imgUrl, view, options.build())
    }
}
