/*
 * Holds a user's crown asset: a level, a crown image URL and an expiration time.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class UserAssetCrown(@JvmField var level: Int?, @JvmField var crownUrl: String?, @JvmField var expirationTime: Long?) : Struct
