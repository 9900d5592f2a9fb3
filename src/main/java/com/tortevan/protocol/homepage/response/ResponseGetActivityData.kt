package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.ActivityPopup
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 首页活动弹窗数据请求
 */
data class ResponseGetActivityData(
    @JvmField var rcode: Int?,
    @JvmField var activitys: List<ActivityPopup>?,
):Struct
