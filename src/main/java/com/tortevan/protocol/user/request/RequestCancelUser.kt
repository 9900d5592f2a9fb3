/*
 * Pairs nullable AuthInfo verification data with a nullable reason string, and the data class
 * equality compares both.
 */
package com.tortevan.protocol.user.request

import com.tortevan.protocol.user.bean.AuthInfo
import com.zentezo.quasafen.lthrift.Struct

data class RequestCancelUser(
    /**
     * 校验信息
     */
    @JvmField
    var authInfo: AuthInfo?,
    /**
     * 原因
     */
    @JvmField
    var reason: String?
) : Struct
