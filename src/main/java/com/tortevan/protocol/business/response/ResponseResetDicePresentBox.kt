/*
 * Response struct pairing a nullable Prompt with a PresentBoxInfo for the dice present box, both
 * as public JVM fields.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PresentBoxInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseResetDicePresentBox (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var presentBox: PresentBoxInfo?
) : Struct
