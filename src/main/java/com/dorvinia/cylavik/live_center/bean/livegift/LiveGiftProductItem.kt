/*
 * Wraps a LiveGiftProduct as a MultiType Item so it can appear in list adapters.
 */
package com.dorvinia.cylavik.live_center.bean.livegift

import com.tortevan.protocol.business.bean.LiveGiftProduct

import me.drakeet.multitype.Item

class LiveGiftProductItem(val data: LiveGiftProduct) : Item
