/*
 * Carries a reward rate level and a reward rate as two nullable, mutable string fields.
 */
package com.tortevan.protocol.live.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RewardRateInfo(

    @JvmField
    var rewardRateLevel: String?,
    @JvmField
    var rewardRate: String?
) : Struct {
}
