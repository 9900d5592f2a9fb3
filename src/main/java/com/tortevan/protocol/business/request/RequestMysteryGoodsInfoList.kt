/*
 * Request struct carrying one optional paid flag.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestMysteryGoodsInfoList(
    @JvmField
    var isPaid: Boolean?
): Struct
