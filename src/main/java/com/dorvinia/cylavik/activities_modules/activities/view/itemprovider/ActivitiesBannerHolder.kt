/*
 * Row holder that sets up a Banner carousel of AppDispatch items each time it is bound. It hooks
 * the shared page-change callback into the banner's ViewPager2 and sets a 3000 ms loop. It then
 * installs an ActivitiesBannerAdapter over the banner's raw list and styles a white circle
 * indicator with 6 dp dots and spacing.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBanner
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.tortevan.protocol.common.AppDispatch
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class ActivitiesBannerHolder(
        view: View,
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback
) : RecyclerView.ViewHolder(view) {

    fun bindBanner(banner: ActivitiesBanner) {
        val bannerView = itemView.findViewById<Banner<AppDispatch, ActivitiesBannerAdapter>>(R.id.activities_banner_view)
        // Unregistering first stops a recycled holder from adding the same callback twice, so each
        // page change reaches it once after any number of binds.
        bannerView.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        bannerView.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        bannerView.setLoopTime(3000)
        bannerView.setAdapter(ActivitiesBannerAdapter(banner.raw))
        bannerView.setIndicator(CircleIndicator(itemView.context))
        bannerView.setIndicatorSelectedColor(ColorResUtils.getColor(R.color.white))
        bannerView.setIndicatorNormalColor(ColorResUtils.getColor(R.color.white_70))
        bannerView.setIndicatorSpace(ScreenUtils.dp2px(6f))
        bannerView.setIndicatorWidth(ScreenUtils.dp2px(6f), ScreenUtils.dp2px(6f))
    }
}
