/*
 * Data class Struct with nullable propTypes and performanceId exposed as Java fields.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetGoodsByType(
        @JvmField
        var propTypes: String?,
        @JvmField
        var performanceId: String?) : Struct
