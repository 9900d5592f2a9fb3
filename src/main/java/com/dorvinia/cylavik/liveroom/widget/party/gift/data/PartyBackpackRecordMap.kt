/*
 * Maps protocol backpack operation records into PartyBackpackRecordData, copying each field
 * one-to-one under the same name and keeping list order.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.data

import com.tortevan.protocol.user.bean.BackpackOperateRecord

/**
 * 将BackpackOperateRecord转换为PartyBackpackRecordData
 */
fun List<BackpackOperateRecord>?.toPartyBackpackRecords(): List<PartyBackpackRecordData> {
    val records = mutableListOf<PartyBackpackRecordData>()
    // A null source list gives an empty list rather than null, so callers never need a null check.
    if (this != null) {
        for (item in this) {
            records.add(item.toPartyBackpackRecord())
        }
    }
    return records
}

fun BackpackOperateRecord.toPartyBackpackRecord(): PartyBackpackRecordData {
    return PartyBackpackRecordData(
        flowDesc = flowDesc,
        itemId = itemId,
        itemName = itemName,
        itemType = itemType,
        operateType = operateType,
        sourceType = sourceType,
        updateTime = updateTime
    )
}
