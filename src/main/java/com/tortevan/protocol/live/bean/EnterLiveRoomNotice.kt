/*
 * Holds one room-entry notice as a mutable Struct in which every field may be null, so readers
 * must check each one before use.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Data-class equality, hashCode and copy cover all nine properties.
 */
data class EnterLiveRoomNotice(
    @JvmField
    var userId: String?,
    @JvmField
    var content: String?,
    @JvmField
    var userCover: String?,
    @JvmField
    var liveId: String?,
    @JvmField
    var memberInfo: MemberInfo?,
    @JvmField
    var seatEffects: SeatEffects?,
    @JvmField
    var userName: String?,
    @JvmField
    var liveEnterEffect: LiveEnterEffect?,
    @JvmField
    var crownLevel: Int?
) : Struct
