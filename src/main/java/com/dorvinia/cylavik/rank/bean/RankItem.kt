/*
 * One ranked entry for the list adapter, with every field a nullable var. RankMember.toRankItem
 * builds it with vipUrl null, and Serializable lets it go into a Bundle.
 */
package com.dorvinia.cylavik.rank.bean

import com.tortevan.protocol.activities.bean.InteractiveInfo
import com.tortevan.protocol.activities.bean.RankMemberBaseInfo
import com.tortevan.protocol.activities.bean.RankUserBaseInfo
import java.io.Serializable
import me.drakeet.multitype.Item

class RankItem (
        var index: Int?,
        var info: RankUserBaseInfo?,
        var interactiveInfo: InteractiveInfo?,
        var memberInfo: RankMemberBaseInfo?,
        var score: Long?,
        var vipLevel: Int?,
        var vipUrl: String? = null

) : Item, Serializable
