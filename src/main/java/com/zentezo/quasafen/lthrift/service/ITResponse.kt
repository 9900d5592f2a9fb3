package com.zentezo.quasafen.lthrift.service

/**
 * The reply to a call, as the server writes it: code 0 is success, msg says why otherwise, and
 * data holds the method's response. A reply of T is also a reply of T? (the services declare
 * either).
 */
class ITResponse<out T> {
    @JvmField
    var code: Int = 0

    @JvmField
    var msg: String? = null

    @JvmField
    var data: @UnsafeVariance T? = null
}
