package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 发送交互结果
 */
data class RequestSendSocialInteractResult(
    @JvmField var type: Int?,
    @JvmField var interactiveId: String?,
    @JvmField var data: String?
):Struct
