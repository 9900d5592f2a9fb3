/*
 * Response struct holding only a nullable Prompt, exposed through @JvmField as a public mutable
 * field.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseReplacePlatformBack (
    @JvmField
    var prompt: Prompt?
) : Struct
