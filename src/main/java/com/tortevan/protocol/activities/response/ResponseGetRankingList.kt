/*
 * Wraps one nullable RankV2Info value, and data class equality compares only that value.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.RankV2Info
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetRankingList(
    @JvmField
    var data: RankV2Info?
) : Struct
