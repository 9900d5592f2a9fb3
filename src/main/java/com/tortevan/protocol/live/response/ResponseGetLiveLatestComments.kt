package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.DetailImage
import com.tortevan.protocol.live.bean.LiveCommentsWrapper
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Description: 获取直播间最新评论
 */
data class ResponseGetLiveLatestComments(
    /** 请求消息提示 */
    @JvmField var prompt: Prompt?,
    /** 评论列表数据 */
    @JvmField var liveComments: LiveCommentsWrapper?,
    /** 直播间的场次 ID */
    @JvmField var performanceId: String?,
    /** 客户端拉取评论数据的请求间隔 */
    @JvmField var requestInterval: Int?,
    /** 详情图片信息 */
    @JvmField var detailImage: DetailImage?,
): Struct
