/*
 * Holds a nullable list of Int codes, where a null list and an empty list are distinct values.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetFinishGuideRecord(
    /**
     * 新手引导类型
     */
    @JvmField
    var types: List<Int>?
) : Struct
