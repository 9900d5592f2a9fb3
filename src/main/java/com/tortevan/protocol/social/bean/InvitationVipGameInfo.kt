/*
 * Holds the VIP-room game details that InvitationInfo carries in its invitationVipGameInfo field,
 * as a Struct of nullable fields.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is a nullable var with no default, so callers must handle any field being absent.
 */
data class InvitationVipGameInfo(
    /** 组队ID */
    @JvmField var groupId: String?,
    /** VIP房玩法ID */
    @JvmField var gameId: String?,
    /** VIP房玩法配置ID */
    @JvmField var gameConfigId: String?,
    /** 封顶规则 */
    @JvmField var winUpto: Int?,
    /** 锁定筹码 */
    @JvmField var bets: Int?,
    /** 玩法子类型 */
    @JvmField var gameSubType: Int?
) : Struct
