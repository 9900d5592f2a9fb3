/*
 * Holds a response code and a nullable list of mic emojis, as a Struct.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.live.bean.MicEmoji
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetMicEmoji(
    @JvmField
    var rcode: Int?,
    @JvmField
    var emojiList: List<MicEmoji>?
) : Struct
