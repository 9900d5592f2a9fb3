/*
 * Data class Struct with nullable userId and after, exposed as Java fields.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetReceivedGifts(
        @JvmField
        var userId: String?,
        @JvmField
        var after: String?) : Struct
