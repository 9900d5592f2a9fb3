package com.zentezo.gift.panel

interface ILiveGift {
    /**
     * 数据的唯一标识
     */
    fun getGiftId(): Long

    /**
     * 数据对应的视图类型
     */
    fun getViewType(): Int

    /**
     * The selection state lives on the gift itself and is toggled by GiftSelector.
     */
    fun isSelected(): Boolean
    fun setSelected(isSelected: Boolean)
}
