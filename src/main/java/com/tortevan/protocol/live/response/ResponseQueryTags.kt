package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.TopicTag
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应 - 查询标签
 */
data class ResponseQueryTags(
    @JvmField var rcode: Int?,//状态码
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var tags: List<TopicTag>?,//话题标签
) : Struct
