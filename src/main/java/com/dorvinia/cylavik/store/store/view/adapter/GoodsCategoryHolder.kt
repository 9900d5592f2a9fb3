/*
 * Displays one sub-category row. On each bind from GoodsCategoryViewBinder, bind passes the item
 * to the row's category view, sets both red-dot images from the item's badge, and installs a click
 * handler that plays a sound effect and then reports the item to the listener.
 * GoodsCategoryAdapter calls onRecycled when the row is recycled.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import kotlinx.android.synthetic.main.goods_sub_category_nav_item_provider.view.category_item_view

class GoodsCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "SocialFriendsHolder"
    }
    
    fun bind(data: GoodsSubCategoryItem, onCategoryItemClickListener: OnSubCategoryItemClickListener) {
        itemView.category_item_view.data = data
        // Both dots use the same isNewGet check on the badge, so they are always shown or hidden
        // together.
        itemView.category_item_view.findViewById<ImageView>(R.id.viewpager_red_dot)
                .setVisibleOrGone(data.badge.isNewGet())
        itemView.category_item_view.findViewById<ImageView>(R.id.viewpager_selected_red_dot)
                .setVisibleOrGone(data.badge.isNewGet())

        // item点击
        ReplaceMethodProcessor.onClick(itemView) {
            PcAudioManager.playSoundEffect("A1")
            onCategoryItemClickListener.onClick(data)
        }
    }
    
    fun onRecycled() {
    
    }
}
