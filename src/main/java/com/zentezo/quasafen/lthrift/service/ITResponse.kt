package com.zentezo.quasafen.lthrift.service

/**
 * The reply to a call, as the server writes it: code 0 is success, msg says why otherwise, and
 * data holds the method's response.
 */
class ITResponse<T> {
    @JvmField
    var code: Int = 0

    @JvmField
    var msg: String? = null

    @JvmField
    var data: T? = null
}
