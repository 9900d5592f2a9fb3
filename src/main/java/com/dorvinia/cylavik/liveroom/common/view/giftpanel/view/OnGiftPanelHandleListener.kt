/*
 * Callbacks from a gift panel: dismissal, and a tap on one gift.
 */
package com.dorvinia.cylavik.liveroom.common.view.giftpanel.view

import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftProductItem

interface OnGiftPanelHandleListener {
    fun onGiftPanelDismiss()
    fun onItemClick(gift: LiveGiftProductItem)
}
