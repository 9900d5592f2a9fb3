/*
 * Maps ActivitiesBanner entries of a multitype list to a carousel row. Creation inflates
 * activities_item_banner_provider and builds an ActivitiesBannerHolder that carries this
 * provider's page-change callback. Binding hands the whole banner to the holder, which sets up the
 * carousel from it. Every holder this provider creates shares the same callback instance.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBanner
import me.drakeet.multitype.ItemViewBinder

class ActivitiesBannerProvider(
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback
) : ItemViewBinder<ActivitiesBanner, ActivitiesBannerHolder>() {

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup
    ): ActivitiesBannerHolder {
        return createBannerHolder(inflater, group)
    }

    protected open fun createBannerHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ActivitiesBannerHolder {
        // The inflater parameter goes unused here, and the layout is inflated without being
        // attached to parent.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.activities_item_banner_provider, parent, false)
        return ActivitiesBannerHolder(v, onPageChangeCallback)
    }

    override fun onBindViewHolder(
            holder: ActivitiesBannerHolder,
            item: ActivitiesBanner
    ) {
        bindBanner(holder, item)
    }

    protected open fun bindBanner(holder: ActivitiesBannerHolder, banner: ActivitiesBanner) {
        holder.bindBanner(banner)
    }

}
