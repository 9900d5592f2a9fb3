package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 挂件信息
 */
data class PendantInfo(
    @JvmField var pendantId: String?,// 挂件标识
    @JvmField var widgetImgUrl: String?,// 挂件图片链接
    @JvmField var actionJson: String?,
    @JvmField var loop: Boolean?,// 是否循环：true 循环
    @JvmField var priority: Int?,// 挂件优先级
    @JvmField var pendantKey: String?,
    @JvmField var pendantType: Int?,
    @JvmField var facadeJson: String?,
    @JvmField var showName: String?,
    @JvmField var bizType: Int?
) :
    Struct
