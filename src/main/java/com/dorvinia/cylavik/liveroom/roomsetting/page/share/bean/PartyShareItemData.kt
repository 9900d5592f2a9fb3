/*
 * Wraps a SocialUserInfo with a mutable selection flag and search type for the party share list.
 * The companion turns raw user lists into unselected wrappers and turns wrappers back into user id
 * lists.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean

import com.tortevan.protocol.social.bean.SocialUserInfo

data class PartyShareItemData(
    val raw: SocialUserInfo,
    var isSelected: Boolean,
    var searchType: PartyShareSearchType = PartyShareSearchType.None
) {
    companion object {
        fun wrapperList(raw: List<SocialUserInfo>): MutableList<PartyShareItemData> {
            val result = mutableListOf<PartyShareItemData>()
            raw.forEach { item -> result.add(wrapper(item)) }
            return result
        }

        /**
         * New wrappers start unselected, with search type None.
         */
        fun wrapper(raw: SocialUserInfo): PartyShareItemData {
            return PartyShareItemData(raw, false)
        }

        /**
         * Items with a null user or an empty id are skipped, so three items where one has a null
         * user give two ids.
         */
        fun toUserIdList(wrapper: List<PartyShareItemData>): List<String> {
            val result = mutableListOf<String>()
            wrapper.forEach { item ->
                val userId = item.raw.user?.userId ?: ""
                if (userId.isNotEmpty()) {
                    result.add(userId)
                }
            }
            return result
        }
    }
}
