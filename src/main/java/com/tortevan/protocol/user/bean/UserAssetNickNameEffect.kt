/*
 * Holds nickname styling as font and effect colour strings plus an expiration time.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class UserAssetNickNameEffect(
        @JvmField var fontColor: String?,
        @JvmField var effectColor: String?,
        @JvmField var expirationTime: Long?
) : Struct
