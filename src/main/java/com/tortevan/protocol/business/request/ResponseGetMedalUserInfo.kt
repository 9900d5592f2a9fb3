/*
 * Wraps one nullable list of medal type user info entries, each non-null.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetMedalUserInfo(
    @JvmField var medalTypeUserInfo: MutableList<MedalTypeUserInfo>?
): Struct
