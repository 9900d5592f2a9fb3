/*
 * Carries one response as a data class whose four fields are all nullable and publicly mutable.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.LiveWelvaLioWrapper
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseLiveGiftPolling(
    @JvmField
    public var prompt: Prompt?,
    @JvmField
    public var liveWelvaLioData: LiveWelvaLioWrapper?,
    @JvmField
    public var performanceId: String?,
    @JvmField
    public var requestInterval: Int?
):Struct
