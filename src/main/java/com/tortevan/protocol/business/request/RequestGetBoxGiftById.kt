/*
 * Request struct pairing a nullable product id with a nullable live id.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetBoxGiftById(@JvmField var productId: String?, @JvmField var liveId: String?) : Struct
