package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 首页tab信息
 *
 * @property exId TAB类型
 * @property tabName Tab名称
 * @property flag 显示标记
 * @property action 跳转协议
 * @property tabIcon Tab图标
 */
data class HomeTabData(
    @JvmField
    var exId: String?,
    @JvmField
    var tabName: String?,
    @JvmField
    var flag: Int?,
    @JvmField
    var action: String?,
    @JvmField
    var tabIcon: String?,
) : Struct
