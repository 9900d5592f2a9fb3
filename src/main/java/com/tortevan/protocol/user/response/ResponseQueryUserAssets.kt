package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserAssets
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//钱包信息
data class ResponseQueryUserAssets(
    //提示信息
    @JvmField
    var prompt: Prompt?,
    //返回码
    @JvmField
    var rcode: Int?,
    //用户资产列表
    @JvmField
    var userAssets: List<UserAssets>?,
	//建议最大缓存时间
    @JvmField
    var maxCacheTime: Int?,
) : Struct
