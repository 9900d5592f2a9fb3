/*
 * Holder for one banner page. It loads an AppDispatch cover into its ImageView as a cached GIF. On
 * tap, it sends the item's action string to the host action service and records a banner click.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.common.AppDispatch
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.event3.trackBannerClick

class ActivitiesBannerImageHolder(view: ImageView) : RecyclerView.ViewHolder(view) {

    val imageView: ImageView = view

    /**
     * The builder is kept for the holder's lifetime, and build() runs on every bind.
     */
    private val options = ImageLoaderOptions.Builder()
            .asGif()
            .enableCache()

    fun bindData(data: AppDispatch) {
        LZImageLoader.getInstance().displayImage(data.cover, imageView, options.build())
        ReplaceMethodProcessor.onClick(itemView) {
            // Ignore taps that repeat within 1000 ms
            if (CommonSystemUtils.isWithinInterval(1000)) {
                return@onClick
            }
            if (!data.action.isNullOrEmpty()) {
                ModuleServiceUtil.HostService.actionService.action(data.action, itemView.context)
            }
            // The click is tracked even when action is null or empty, and a null dispatchId64 is
            // reported as "0".
            trackBannerClick((data.dispatchId64 ?: 0L).toString(), null)
        }
    }
}
