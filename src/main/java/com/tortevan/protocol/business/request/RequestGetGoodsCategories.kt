/*
 * Data class Struct holding one nullable performanceId as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetGoodsCategories(
        @JvmField
        var performanceId: String?) : Struct
