/*
 * Records a gift being given as flat strings, with separate id and name fields for the sender and
 * for the receiver.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class GiveGiftInfo(
    @JvmField
    var liveId: String?,
    @JvmField
    var roomBand: String?,
    @JvmField
    var userId: String?,
    @JvmField
    var userName: String?,
    @JvmField
    var toUserId: String?,
    @JvmField
    var toUserName: String?,
    @JvmField
    var giftIcon: String?,
    @JvmField
    var giftCount: Int?
) : Struct
