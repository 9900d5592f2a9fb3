/*
 * Pairs a prompt with an effect struct in one response, and both fields may be null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseSendGift(
    @JvmField
    public var prompt: Prompt?,
    @JvmField
    public var effect: LiveRoomEffectStruct?
):Struct
