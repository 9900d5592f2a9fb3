/*
 * Holds a chat bubble asset: its id, text colour, bubble image string and expiration time.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class UserAssetsBubble(
        @JvmField
        var bubbleId: Long?,
        @JvmField
        var textColor: String?,
        @JvmField
        var bubbleImage: String?,
        @JvmField
        var expirationTime: Long?
) : Struct
