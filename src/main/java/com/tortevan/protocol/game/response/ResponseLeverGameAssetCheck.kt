package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 杠杆资产检测返回
 */
data class ResponseLeverGameAssetCheck(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var assetPass: Int?,
    @JvmField var supplyAmount: Int?,
    @JvmField var remainDailyTimes: Int?,
    @JvmField var totalDailyTimes: Int?,
    @JvmField var nextClaimTimeMills: Int?,
    @JvmField var cost: Int?
) : Struct
