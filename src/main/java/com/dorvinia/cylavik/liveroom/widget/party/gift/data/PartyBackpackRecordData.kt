/*
 * Holds one backpack operation record as nullable fields, usable as a multitype list item and as
 * Serializable.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.data

import me.drakeet.multitype.Item
import java.io.Serializable

class PartyBackpackRecordData(
    val flowDesc: String?,
    val itemId: String?,
    val itemName: String?,
    val itemType: String?,
    val operateType: Int?,
    val sourceType: Int?,
    val updateTime: Long?,
) : Item, Serializable
