/*
 * A Struct request of five nullable strings; as a data class it compares and hashes by every
 * field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestReplacementSubscribeOrder(
    @JvmField var goodsId: String?,
    @JvmField var channel: String?,
    @JvmField var dataPoint: String?,
    @JvmField var extra: String?,
    @JvmField var planId: String?
) : Struct
