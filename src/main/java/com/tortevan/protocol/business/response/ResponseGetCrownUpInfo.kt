package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import com.tortevan.protocol.user.bean.CrownUpInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取 CrownUp 信息的响应体
 * @Field prompt : 提示信息
 * @Field crownAlertInfo : CrownUp 提醒信息
 * @Field broadcastInfo : CrownUp 广播信息
 */
data class ResponseGetCrownUpInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var crownAlertInfo: CrownUpInfo?,
    @JvmField var broadcastInfo: CrownUpBroadcastInfo?
) : Struct
