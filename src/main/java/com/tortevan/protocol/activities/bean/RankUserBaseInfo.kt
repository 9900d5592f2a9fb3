/*
 * Holds a ranked user's base profile (userId, name, avatar, avatarWidget, bandNo, flag and VIP
 * level) as nullable, mutable lthrift Struct fields.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * userId is a nullable Long, so a missing id stays null rather than zero.
 */
data class RankUserBaseInfo(
    @JvmField var userId: Long?,
    @JvmField var name: String?,
    @JvmField var avatar: String?,
    @JvmField var avatarWidget: String?,
    @JvmField var bandNo: String?,
    @JvmField var nationalFlagUrl: String?,
    @JvmField var vipLevel: Int?,
) : Struct {

    override fun toString(): String {
        return "RankUserBaseInfo(userId=$userId, name=$name, avatar=$avatar, avatarWidget=$avatarWidget, bandNo=$bandNo, nationalFlagUrl=$nationalFlagUrl, vipLevel=$vipLevel)"
    }
}
