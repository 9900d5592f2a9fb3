/*
 * Shows one gift-wall entry in a RecyclerView. The provider inflates item_gift_wall into a
 * GiftWallViewHolder. bindItem then passes each LiveWallGift to that holder, which loads the gift
 * image and writes a short count label.
 */
package com.dorvinia.cylavik.user.gift.view.adapter.provider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.common.base.views.adapters.BaseItemProvider
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.gift.bean.LiveWallGift

import java.text.DecimalFormat

class GiftWallItemProvider : BaseItemProvider<LiveWallGift, GiftWallItemProvider.GiftWallViewHolder>() {
    class GiftWallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(liveWallGift: LiveWallGift) {
            val wallGift = liveWallGift.data
            val itemFl = itemView.findViewById<ImageView>(R.id.gift_img)
            val itemTv = itemView.findViewById<TextView>(R.id.gift_count)
            LZImageLoader.getInstance().displayImage(wallGift.imageUrl, itemFl)
            val giftCount = wallGift.giftCount
            // Counts above 9999 are shown in units of ten thousand ("w")
            if (giftCount > 9999) {
                try {
                    val format = DecimalFormat("0.0")
                    val float = wallGift.giftCount.toFloat() / 10000
                    itemTv.text = String.format("%sw", format.format(float))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                itemTv.text = giftCount.toString()
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row to the parent itself instead of
        // the inflater doing it.
        val itemView = inflater.inflate(R.layout.item_gift_wall, parent, false)
        return GiftWallViewHolder(itemView)
    }

    override fun bindItem(holder: GiftWallViewHolder, data: LiveWallGift, position: Int) {
        holder.bind(data)
    }
}
