package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 进入特效信息
 */
data class LiveEnterEffect(
    @JvmField var source: Int?,//源
    @JvmField var bgUrl: String?,//背景图片
    @JvmField var animoteIconUrl: String?,//动效图标
    @JvmField var text: String?,//文字
    @JvmField var textColor: String?,//文字颜色
    @JvmField var extraData: String?,//扩展字段
) : Struct
