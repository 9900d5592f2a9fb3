/*
 * Response struct pairing a nullable Prompt with the queried SubscibePlan, both exposed as public
 * mutable JVM fields.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.SubscibePlan
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQuerySubscribePlan (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var subscribePlan: SubscibePlan?
) : Struct
