/*
 * Response struct pairing a nullable Prompt with a SubscibeApplyOrderInfo; both fields are public,
 * mutable and nullable, with no defaults.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.SubscibeApplyOrderInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseReplacementSubscribeOrder (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var orderInfo: SubscibeApplyOrderInfo?
) : Struct
