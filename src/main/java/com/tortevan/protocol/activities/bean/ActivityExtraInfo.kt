/*
 * A Struct that holds one nullable integer, the cycle type for an activity's extra info.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ActivityExtraInfo(
        /**
         * 周期类型
         */
        @JvmField
        var cycleType: Int?,
): Struct
