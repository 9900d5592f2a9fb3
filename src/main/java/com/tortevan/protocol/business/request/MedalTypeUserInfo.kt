/*
 * Groups a user's medal data for one modelType: the exp text, the unread medals and the attained
 * medal ids.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MedalTypeUserInfo(
    @JvmField var modelType: Int?,
    @JvmField var exp: String?,
    @JvmField var unReadMedalList: List<String>?,
    @JvmField var attainedMedalIds: List<String>?
) : Struct
