/*
 * Holds a response carrying a nullable live share info and a prompt, as a Struct.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveShareInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetLiveShareInfo(
    @JvmField
    var shareInfo: LiveShareInfo?,
    @JvmField
    var prompt: Prompt?
) : Struct
