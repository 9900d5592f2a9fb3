/*
 * Response struct with a result code, a list of dynamic texts and a performance id.
 */
package com.tortevan.protocol.common.reponse

import com.tortevan.protocol.common.DynamicText
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetAPPDynamicText(
    @JvmField
    var rcode: Int?,
    @JvmField
    var textList: List<DynamicText>?,
    @JvmField
    var performanceId:String?
) : Struct
