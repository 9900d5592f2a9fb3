/*
 * Holds a sound-wave asset's colour string and its expiration time.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class UserAssetSoundWave(@JvmField var color: String?, @JvmField var expirationTime: Long?) : Struct
