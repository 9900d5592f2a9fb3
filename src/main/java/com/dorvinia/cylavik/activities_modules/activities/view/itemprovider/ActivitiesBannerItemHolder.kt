/*
 * Binds one standalone banner item. It loads the dispatch cover into the iv_banner image with the
 * loader's default settings. On tap, it runs the dispatch's action if there is one and then
 * reports the click. Unlike the carousel page holder, this one does not throttle taps.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.common.AppDispatch
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.event3.trackBannerClick

class ActivitiesBannerItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once, when the holder is built from the inflated layout.
     */
    val imageView: ImageView = view.findViewById(R.id.iv_banner)

    fun bindData(data: AppDispatch) {
        LZImageLoader.getInstance().displayImage(data.cover, imageView)
        ReplaceMethodProcessor.onClick(itemView) {
            // A null or empty action means no navigation, but the click below is still reported.
            if (!data.action.isNullOrEmpty()) {
                ModuleServiceUtil.HostService.actionService.action(data.action, itemView.context)
            }
            // A missing dispatch id is reported as 0
            trackBannerClick((data.dispatchId64 ?: 0L).toString(), null)
        }
    }
}
