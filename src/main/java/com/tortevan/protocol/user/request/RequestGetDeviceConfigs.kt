/*
 * Carries the device model and memory as nullable strings, so memory is text, not a number.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetDeviceConfigs(
    /**
     * 设备型号
     */
    @JvmField
    var model: String?,
    /**
     * 内存容量
     */
    @JvmField
    var memory: String?
) : Struct
