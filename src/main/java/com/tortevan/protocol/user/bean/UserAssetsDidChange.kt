package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Describes a change to a user's assets using the userId, a numeric assetsType, a liveId and a
 * markNewlyObtain flag.
 */
data class UserAssetsDidChange(
        @JvmField
        var userId: Long?,
        @JvmField
        var assetsType: Int?,
        @JvmField
        var liveId: Long?,
        @JvmField
        var markNewlyObtain: Boolean?,
) : Struct
