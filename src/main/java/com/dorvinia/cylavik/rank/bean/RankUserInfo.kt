/*
 * Rank user profile bean; toRankUserInfo fills every field except dynamicMemberIcon, which stays
 * null.
 */
package com.dorvinia.cylavik.rank.bean

import java.io.Serializable
import me.drakeet.multitype.Item

class RankUserInfo (
        var userId: Long?,
        var name: String?,
        var avatar: String?,
        var avatarWidget: String?,
        var bandNo: String?,
        var nationalFlagUrl: String?,
        var vipLevel: Int?,
        var dynamicMemberIcon: String? = null
) : Item, Serializable
