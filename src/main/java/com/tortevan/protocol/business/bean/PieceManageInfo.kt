/*
 * Holds the display switch, pending-claim red dot count and level limit; any field may be null.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PieceManageInfo(
    @JvmField
    var showSwitch: Boolean?,//是否显示
    @JvmField
    var receiveRedDotNum: Int?,//待领取红点数量
    @JvmField
    var levelLimit: Int?,//等级限制
) : Struct
