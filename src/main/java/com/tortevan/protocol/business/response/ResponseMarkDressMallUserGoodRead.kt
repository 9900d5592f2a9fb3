/*
 * The whole response is a single nullable integer rcode.
 */
package com.tortevan.protocol.business.response

import com.zentezo.quasafen.lthrift.Struct

data class ResponseMarkDressMallUserGoodRead(@JvmField var rcode:Int?):Struct
