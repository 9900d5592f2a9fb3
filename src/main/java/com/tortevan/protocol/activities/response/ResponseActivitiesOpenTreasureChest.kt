package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * @Title: 领取宝箱
 *
 */
data class ResponseActivitiesOpenTreasureChest(
    //返回码1:成功
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var status: Int?,
    @JvmField var canRewardTimeStamp: String?,
    @JvmField var canRewardIntervalTimeStamp: String?,
    @JvmField var gainCoin: Int?,
) : Struct
