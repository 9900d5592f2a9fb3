/*
 * Response struct holding a single nullable prompt, shaped like ResponseReport.
 */
package com.tortevan.protocol.common.reponse

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseSetNotificationStatus(
    @JvmField
    var prompt: Prompt?

) : Struct
