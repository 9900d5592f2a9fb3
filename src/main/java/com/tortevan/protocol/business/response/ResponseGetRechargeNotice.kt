/*
 * Holds a recharge notice as a pair of nullable title and content strings.
 */
package com.tortevan.protocol.business.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetRechargeNotice(
    @JvmField var title: String?,
    @JvmField var content: String?
) : Struct
