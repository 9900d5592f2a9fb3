/*
 * Holds one season award entry: index, task id and a nullable list of rank awards.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SeasonAwardVO(
    @JvmField
    var index: String?,
    @JvmField
    var taskId: String?,
    @JvmField
    var rankAwardList: List<RankAward>?,
) : Struct
