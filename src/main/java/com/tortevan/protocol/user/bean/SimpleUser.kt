/*
 * Holds a user's id, Int gender, portrait, name, band and animateAvatar, each nullable and
 * mutable.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class SimpleUser(
    @JvmField var userId: String?,
    @JvmField var gender: Int?,
    @JvmField var portrait: String?,
    @JvmField var name: String?,
    @JvmField var band: String?,
    @JvmField var animateAvatar: String?,
) : Struct
