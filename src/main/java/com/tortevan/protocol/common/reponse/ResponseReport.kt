/*
 * Response struct holding a single nullable prompt and nothing else.
 */
package com.tortevan.protocol.common.reponse

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseReport(
    @JvmField
    var prompt: Prompt?


) : Struct
