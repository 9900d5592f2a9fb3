/*
 * Binds one gift product to a recycled panel row. It loads the cover, formats the price and routes
 * taps to the listener. It also sets the visibility of the VIP medal icon and the lock mask.
 * Because holders are reused, each visibility is set explicitly on every path, so that state from
 * a previous item does not carry over.
 */
package com.dorvinia.cylavik.liveroom.common.view.giftpanel.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.formatLargePrice
import com.dorvinia.cylavik.ext.formatPrice
import com.dorvinia.cylavik.ext.gone
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftProductItem
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.transaction.PCTransactionCenter

class GiftPanelItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "GiftPanelItemHolder"
    }

    /**
     * The builder is kept for the holder's lifetime, and build() is called per image to get
     * GIF-enabled, cached options.
     */
    private val displayOptions = ImageLoaderOptions.Builder().asGif().enableCache()

    private fun handleItemClick(listener: GiftItemClickListener?, item: LiveGiftProductItem, view: View) {
        listener?.onGiftItemClick(item)
    }


    fun bindData(data: LiveGiftProductItem, onHandleListener: GiftItemClickListener?) {
        LZImageLoader.getInstance().displayImage(
                data.data.cover,
                itemView.findViewById<ImageView>(R.id.gift_panel_item_icon_iv),
                displayOptions.build()
        )
        // Prices above 999999999 use the large-number format. A null price is treated as 0 and
        // goes through formatPrice.
        itemView.findViewById<TextView>(R.id.gift_panel_item_price_tv).text =
                if (data.data.price?.let { it > 999999999 } == true) (data.data.price
                        ?: 0).formatLargePrice() else (data.data.price ?: 0).formatPrice()
        ReplaceMethodProcessor.onClick(itemView) { handleItemClick(onHandleListener, data, it) }


        val mGiftItemPriceTv = itemView.findViewById<View>(R.id.gift_panel_item_price_tv)


        val mGiftItemVipIv = itemView.findViewById<View>(R.id.gift_panel_item_mask_iv)
        // The mask is hidden first and then set from the level comparison at the end of the
        // method.
        mGiftItemVipIv.gone()
        // The medal icon is shown and loaded only when vipMedal and its imageUrl are both present.
        // Otherwise the chain yields null and the icon is hidden below.
        val mGiftItemMask = data.data.vipMedal?.let {
            it.imageUrl?.let {
                val ivVipMedal = itemView.findViewById<View>(R.id.gift_panel_item_vip_medal_icon_iv)
                ivVipMedal.setVisibleOrGone(true)
                LZImageLoader.getInstance().displayImage(
                        it,
                        itemView.findViewById<ImageView>(R.id.gift_panel_item_vip_medal_icon_iv),
                        displayOptions.build()
                )
            }
        }
        if (mGiftItemMask == null) {
            itemView.findViewById<View>(R.id.gift_panel_item_vip_medal_icon_iv).setVisibleOrGone(false)
        }
        // The mask is shown while the user's subscription level is below the gift's required level
        val currentLevel = PCTransactionCenter.getSubscriptionController()?.getUserSubscribeInfoByCache()?.level
                ?: VipSubscribeLevel.NORMAL.level
        // Both sides fall back to NORMAL. So a gift without a medal, viewed by a user without
        // cached subscription info, compares equal and leaves the mask hidden.
        val minLevel = data.data.vipMedal?.level ?: VipSubscribeLevel.NORMAL.level
        itemView.findViewById<View>(R.id.gift_panel_item_mask_iv).setVisibleOrGone(currentLevel < minLevel)
    }
}
