/*
 * A Struct request of three nullable Long ids, an Int source and a string count.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestSendGift(
    @JvmField var targetId: Long?,
    @JvmField var liveId: Long?,
    @JvmField var productId: Long?,
    @JvmField var source: Int?,
    @JvmField var countString: String?
) : Struct
