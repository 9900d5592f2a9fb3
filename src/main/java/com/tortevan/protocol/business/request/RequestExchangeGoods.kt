/*
 * Request struct carrying a single nullable goods config id as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestExchangeGoods(@JvmField var goodsConfigId: String?) : Struct
