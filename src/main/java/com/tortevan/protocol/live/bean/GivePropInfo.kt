package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 赠送道具信息
 *
 * @param propId String 道具ID
 * @param propType Int 道具类型
 * @param propName String 道具名称
 * @param propCover String 道具图片地址
 * @param toUser SimpleUser 赠送目标用户信息
 * @param count Int 赠送数量
 * @param isFriend Boolean 赠送目标用户是否是好友
 * @param quality Int 道具品质
 * @param giveRecordId String 当前唯一赠送记录ID
 */
data class GivePropInfo(
    @JvmField var propId: String?,
    @JvmField var propType: Int?,
    @JvmField var propName: String?,
    @JvmField var propCover: String?,
    @JvmField var toUser: SimpleUser?,
    @JvmField var count: Int?,
    @JvmField var isFriend: Boolean?,
    @JvmField var quality: Int?,
    @JvmField var giveRecordId: String?,
) : Struct
