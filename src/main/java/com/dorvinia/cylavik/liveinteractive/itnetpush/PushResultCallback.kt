package com.dorvinia.cylavik.liveinteractive.itnetpush

/**
 * The answer to a push request of NetPushRequest: the "data" of a reply whose rCode is 0, or the
 * error code and message of a failed one.
 */
interface PushResultCallback {
    fun onResultSuccess(scene: String)

    fun onResultFailure(err: Int, errMsg: String?)
}
