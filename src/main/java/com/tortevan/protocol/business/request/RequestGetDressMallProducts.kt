/*
 * Data class Struct with two nullable @JvmField fields; equality covers both.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetDressMallProducts(
        @JvmField
        var showVipProducts: Boolean?,
        @JvmField
        var goodsTypes: String?) : Struct
