package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveConfig
import com.tortevan.protocol.live.bean.LiveDetailProperty
import com.tortevan.protocol.live.bean.LiveUserRelation
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Description: 获取直播间基本信息
 */
data class ResponseGetDetailLive(
    /** 直播间概览数据 */
    @JvmField var simpleLive: SimpleLive?,
    /** 请求消息提示 */
    @JvmField var prompt: Prompt?,
    /** 直播间详细数据 */
    @JvmField var detailProperty: LiveDetailProperty?,
    /** 用户和直播间的关系 */
    @JvmField var userRelation: LiveUserRelation?,
    /** 直播间的配置项信息 */
    @JvmField var liveConfig: LiveConfig?
): Struct
