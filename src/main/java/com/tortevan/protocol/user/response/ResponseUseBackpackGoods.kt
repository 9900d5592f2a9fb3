package com.tortevan.protocol.user.response

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//使用背包子项的响应包
data class ResponseUseBackpackGoods(
    //提示信息
    @JvmField
    var prompt: Prompt?,
    //使用的效果
    @JvmField
    var effect: LiveRoomEffectStruct?,
) : Struct
