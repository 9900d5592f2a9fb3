/*
 * Holds a restriction type, a timestamp kept as a string, and the associated UserPunish value.
 */
package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.UserPunish
import com.zentezo.quasafen.lthrift.Struct

data class ImPrivateRestriction(
    @JvmField var type:Int?,
    @JvmField var timestamp:String?,
    @JvmField var userPunish: UserPunish?,
):Struct
