package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**购买礼包*/
data class ResponseBuyPresentBoxList(
    @JvmField var prompt: Prompt?, @JvmField var orderId: String?, @JvmField var credentialId: String?, @JvmField var payParams: String?
) : Struct
