/*
 * Data class Struct of four nullable fields; currency is an Int, the rest are Strings.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetRechargeDataList(
        @JvmField
        var performanceId: String?,
        @JvmField
        var publishChannel: String?,
        @JvmField
        var terminal: String?,
        @JvmField
        var currency: Int?) : Struct
