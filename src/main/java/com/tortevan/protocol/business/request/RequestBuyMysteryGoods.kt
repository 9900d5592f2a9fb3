/*
 * Request struct carrying one nullable goods id as a plain Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestBuyMysteryGoods(@JvmField var goodsId: String?) : Struct
