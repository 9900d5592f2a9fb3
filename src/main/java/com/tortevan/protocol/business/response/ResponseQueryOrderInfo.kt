/*
 * Response struct pairing a nullable Prompt with SubscibeOrderInfo; @JvmField exposes both as
 * fields without getters or setters.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.SubscibeOrderInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQueryOrderInfo (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var orderInfo: SubscibeOrderInfo?
) : Struct
