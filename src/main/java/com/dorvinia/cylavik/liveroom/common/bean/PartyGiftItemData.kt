/*
 * Adapts shop gifts and backpack goods into one ILiveGift item type for the gift panel. Each item
 * is tagged with a PartyGiftType view type and keeps its source object in rawData.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.tortevan.protocol.user.bean.BackpackGoods
import com.zentezo.gift.panel.ILiveGift
import com.dorvinia.cylavik.liveroom.common.def.PartyGiftType

class PartyGiftItemData : ILiveGift {

    companion object {
        fun fromGift(raw: LiveGiftProduct): PartyGiftItemData {
            return PartyGiftItemData().apply {
                // A missing or non-numeric productId becomes giftId 0; for example, "abc" gives 0,
                // so several gifts can share id 0.
                giftId = raw.productId?.toLongOrNull() ?: 0
                viewType = PartyGiftType.Gift.value
                rawData = raw
            }
        }

        fun fromGiftList(rawList: List<LiveGiftProduct>): List<PartyGiftItemData> {
            return rawList.map { fromGift(it) }
        }

        fun fromBackpack(raw: BackpackGoods): PartyGiftItemData {
            return PartyGiftItemData().apply {
                giftId = raw.stockId
                viewType = PartyGiftType.Backpack.value
                rawData = raw
            }
        }

        fun fromBackpackList(rawList: List<BackpackGoods>): List<PartyGiftItemData> {
            return rawList.map { fromBackpack(it) }
        }
    }

    override var giftId: Long = 0
    override var viewType: Int = PartyGiftType.Gift.value
    /**
     * Its class follows viewType: a LiveGiftProduct for Gift and a BackpackGoods for Backpack.
     */
    var rawData: Any? = null
    override var isSelected: Boolean = false
}
