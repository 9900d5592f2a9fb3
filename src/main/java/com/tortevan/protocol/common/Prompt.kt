package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 提示接口
 */
data class Prompt(
    // 类型
    @JvmField var type:kotlin.Int?,
    // 提示文案
    @JvmField var msg:kotlin.String?,
    // 去执行的动作
    @JvmField var action:kotlin.String?,
    // 标题
    @JvmField var title:kotlin.String?,
    // 将要显示的按钮
    @JvmField var buttonList:List<PromptButton>?
) : Struct
