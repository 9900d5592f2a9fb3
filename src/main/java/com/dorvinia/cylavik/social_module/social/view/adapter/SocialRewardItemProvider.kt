/*
 * Supplies the reward row layout for SocialRewardItem entries in a multi-type RecyclerView list;
 * reward rows take no click listener, and all drawing is left to SocialRewardHolder.bindReward.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.SocialRewardItem
import me.drakeet.multitype.ItemViewBinder

class SocialRewardItemProvider : ItemViewBinder<SocialRewardItem, SocialRewardHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SocialRewardHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.social_rewards_item_provider, parent, false)
        return SocialRewardHolder(itemView)
    }

    override fun onBindViewHolder(holder: SocialRewardHolder, data: SocialRewardItem) {
        // This runs on every bind, so a recycled holder replays its animation for the new item.
        holder.bindReward(data)
    }
}
