/*
 * Struct whose one nullable isBanned flag lets null differ from false.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.zentezo.quasafen.lthrift.Struct

@Keep
data class ResponseIsUserBanned(
    @JvmField var isBanned: Boolean?,
) : Struct
