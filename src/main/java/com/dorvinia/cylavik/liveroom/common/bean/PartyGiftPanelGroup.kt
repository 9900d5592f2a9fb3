/*
 * Turns a gift group or backpack group into one panel group with an id, a title and converted
 * items.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.user.bean.BackpackGroup

class PartyGiftPanelGroup(val id: Long, val title: String, val data: List<PartyGiftItemData>) {
    companion object {
        fun convertFrom(raw: LiveGiftGroup): PartyGiftPanelGroup? {
            // A group with null gifts yields null rather than an empty group. Null entries inside
            // the list are dropped, a missing groupId becomes 0 and a missing title becomes an
            // empty string.
            val giftList = raw.gifts ?: return null
            return PartyGiftPanelGroup(
                raw.groupId ?: 0,
                raw.title.orEmpty(),
                PartyGiftItemData.fromGiftList(giftList.filterNotNull())
            )
        }

        fun convertFrom(raw: BackpackGroup): PartyGiftPanelGroup? {
            val backpackList = raw.backpackGoods ?: return null
            return PartyGiftPanelGroup(
                raw.groupId ?: 0,
                raw.title.orEmpty(),
                PartyGiftItemData.fromBackpackList(backpackList)
            )
        }
    }
}
