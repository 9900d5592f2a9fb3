/*
 * Holds mystery store refresh data: a Long countDown, lessRefreshCount, maxRefreshCount and
 * refreshCost, all nullable.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MysteryStoreRefreshInfo(
    @JvmField var countDown: Long?,
    @JvmField var lessRefreshCount: Int?,
    @JvmField var maxRefreshCount: Int?,
    @JvmField var refreshCost: Int?
) : Struct
