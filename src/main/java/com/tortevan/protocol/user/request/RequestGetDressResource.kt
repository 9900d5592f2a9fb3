/*
 * Holds a nullable list of Int type codes as a Struct payload.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetDressResource(
    /**
     * 过滤白名单
     */
    @JvmField
    var types: List<Int>?
) : Struct
