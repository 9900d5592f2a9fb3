/*
 * Callback through which a gift panel row reports that its product was tapped.
 */
package com.dorvinia.cylavik.liveroom.common.view.giftpanel.binder

import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftProductItem

interface GiftItemClickListener {
    fun onGiftItemClick(data: LiveGiftProductItem)
}
