/*
 * Carries a dress mall user's portrait, nickname and ID; every field is nullable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class DressMallUser(
    @JvmField var portrait:String?,//头像
    @JvmField var userName:String?,//昵称
    @JvmField var userId:String?//用户ID
):Struct
