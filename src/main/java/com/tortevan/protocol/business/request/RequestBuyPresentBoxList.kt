/*
 * Request struct with four nullable string fields, all of which the data class compares for
 * equality.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestBuyPresentBoxList(@JvmField var presentBoxId: String?, @JvmField var channel: String?, @JvmField var dataPoint: String?, @JvmField var goodsId: String?) : Struct
