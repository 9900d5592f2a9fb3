/*
 * Holds one friend entry as plain nullable fields. Implementing Item lets it sit in a MultiType
 * adapter list.
 */
package com.dorvinia.cylavik.common.base.models.bean

import java.io.Serializable

import me.drakeet.multitype.Item

/**
 * None of the thirteen parameters has a default, so every caller must pass all of them.
 */
class PieceSocialFriendDataItem (
        val friendType: Int?,
        val materialSvgaUrl: String?,
        val historyGiveNum: Int?,
        val vipImageUrl: String?,
        val vipLevel: Int?,
        val vipSvgaUrl: String?,
        val band: String?,
        val gender: Int?,
        val name: String?,
        val portrait: String?,
        val animPortrait: String?,
        val userId: String?,
        val liveId: String?
):Serializable, Item {

}
