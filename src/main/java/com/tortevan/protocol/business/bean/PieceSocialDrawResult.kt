/*
 * Describes one draw outcome, tying the awarded prop, its quality, amount and valid time to a draw
 * record id.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialDrawResult(
    @JvmField
    var drawRecordId: String?,//抽奖id
    @JvmField
    var propId: String?,//道具id
    @JvmField
    var propType: Int?,//道具类型
    @JvmField
    var quality: Int?,//品质
    @JvmField
    var awardNum: Int?,//奖励数量
    @JvmField
    var propName: String?,//道具名称
    @JvmField
    var propPhoto: String?,//道具图标
    @JvmField
    var validTime: Int?//道具有效时间
) : Struct
