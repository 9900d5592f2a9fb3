/*
 * giftId matches gifts across pages, and GiftSelector sets isSelected.
 */
package com.zentezo.gift.panel

interface ILiveGift {
    /**
     * 数据的唯一标识
     */
    val giftId: Long

    /**
     * 数据对应的视图类型
     */
    val viewType: Int

    var isSelected: Boolean
}
