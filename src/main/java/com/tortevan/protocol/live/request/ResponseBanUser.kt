/*
 * Struct wrapping a single nullable Prompt from the common protocol package.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

@Keep
data class ResponseBanUser(
    @JvmField var prompt: Prompt?
) : Struct
