/*
 * Maps ActivitiesBannerItem entries of a multitype list to rows. Creation inflates
 * activities_banner_item_provider into an ActivitiesBannerItemHolder. Binding passes only the
 * item's raw dispatch to that holder. Creation and binding each delegate to a separate helper
 * method.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBannerItem
import me.drakeet.multitype.ItemViewBinder

class ActivitiesBannerItemProvider: ItemViewBinder<ActivitiesBannerItem, ActivitiesBannerItemHolder>() {

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup
    ): ActivitiesBannerItemHolder {
        return createBannerHolder(inflater, group)
    }

    protected open fun createBannerHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ActivitiesBannerItemHolder {
        // The inflater argument goes unused; a fresh one is taken from the parent's context. With
        // attachToRoot false, the parent supplies the layout params and RecyclerView attaches the
        // view itself.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.activities_banner_item_provider, parent, false);
        return ActivitiesBannerItemHolder(v);
    }

    override fun onBindViewHolder(
            holder: ActivitiesBannerItemHolder,
            item: ActivitiesBannerItem
    ) {
        bindBannerItem(holder, item)
    }

    protected open fun bindBannerItem(holder: ActivitiesBannerItemHolder, bannerItem: ActivitiesBannerItem) {
        // Only raw reaches the holder; the holder sees no other field of the item.
        holder.bindData(bannerItem.raw)
    }
}
