/*
 * Wraps one nullable list of medal types, which may itself contain null entries.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetMedalList(
    @JvmField var successMedalTypes: MutableList<SuccessMedalType?>?
): Struct
