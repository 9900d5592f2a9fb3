package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 提示弹窗按钮对象
 */
data class PromptButton(
    @JvmField var type:kotlin.Int?,
    @JvmField var text:kotlin.String?,
    @JvmField var action:kotlin.String?
) : Struct
