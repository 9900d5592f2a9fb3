/*
 * Holds a user's profile details as a Struct. Each field is nullable, so any detail may be absent.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class ComplexUserInfo(
    @JvmField var userId: String?,
    @JvmField var band: String?,
    @JvmField var name: String?,
    @JvmField var portrait: String?,
    @JvmField var gender: Int?,
    @JvmField var country: String?,
    @JvmField var nationalFlagUrl: String?,
    @JvmField var signature: String?,
    @JvmField var animateAvatar : String?,
) : Struct
