package com.tortevan.protocol.business.response

import com.zentezo.quasafen.lthrift.Struct

/**
 * 兑换商城道具
 */
data class ResponseExchangeDressMallProduct(@JvmField var rcode:Int?): Struct
