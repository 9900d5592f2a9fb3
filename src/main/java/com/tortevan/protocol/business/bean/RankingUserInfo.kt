/*
 * Holds one user's ranking entry as a Struct: profile, position, score and membership, with every
 * field nullable.
 */
package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.ComplexUserInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RankingUserInfo(
    @JvmField
    var userInfo: ComplexUserInfo?,
    @JvmField
    var ranking: Int?,
    @JvmField
    var score: Int?,
    @JvmField
    var userMember: UserMember?
) : Struct
