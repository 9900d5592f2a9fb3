package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 获取用户是否未查看最新榜单
 */
data class RequestGetRankListUnread(
    @JvmField
    var rankFeatureCode: String?,
    @JvmField
    var rankSuffixName: String?,
    @JvmField
    var refresh: Boolean?,
    @JvmField
    var activityName: String?,
) : Struct
