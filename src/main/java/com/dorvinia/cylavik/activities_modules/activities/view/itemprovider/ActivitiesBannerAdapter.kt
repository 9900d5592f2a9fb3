/*
 * Supplies the carousel's pages. Each AppDispatch in the list becomes one ImageView that fills its
 * parent and is center-cropped, wrapped in an ActivitiesBannerImageHolder. Binding hands the item
 * to that holder, which loads the cover and handles taps.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.ViewGroup
import android.widget.ImageView
import com.tortevan.protocol.common.AppDispatch
import com.youth.banner.adapter.BannerAdapter

class ActivitiesBannerAdapter(
        list: List<AppDispatch>
) : BannerAdapter<AppDispatch, ActivitiesBannerImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ActivitiesBannerImageHolder {
        return ActivitiesBannerImageHolder(
                ImageView(parent!!.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
        )
    }

    /**
     * A null holder skips the whole call, including the data!! check; otherwise data must be
     * non-null.
     */
    override fun onBindView(holder: ActivitiesBannerImageHolder?, data: AppDispatch?, position: Int, size: Int) {
        holder?.bindData(data!!)
    }
}
