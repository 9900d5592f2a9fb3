package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 *
 *
 * @Title: 开宝箱活动和上线第一条实名倒计时
 *
 */
data class ResponseActivitiesTabRedotShow(
    @JvmField var prompt:Prompt?,
    //返回码1:成功
    @JvmField var rcode:Int?,
    //红点
    @JvmField var redDot:Int?,
    @JvmField var serverTimeStamp:Long?,
    @JvmField var refreshTimeStamp:Long?,
):Struct
