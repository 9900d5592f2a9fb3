package com.tortevan.protocol.activities.response

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 排行成员
 */
data class ActRankMember(
    @JvmField
    var rankNo: Int?,
    @JvmField
    var memberId: String?,
    @JvmField
    var memberIcon: String?,
    @JvmField
    var memberDecorate: String?,
    @JvmField
    var memberName: String?,
    @JvmField
    var simpleUser: SimpleUser?,
) : Struct
