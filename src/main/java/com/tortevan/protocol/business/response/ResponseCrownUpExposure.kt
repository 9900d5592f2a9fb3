package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 冲榜曝光接口
 */
data class ResponseCrownUpExposure(@JvmField var prompt: Prompt?) : Struct
