/*
 * Callbacks reporting a retry's start, success or failure for an appId.
 */
package com.zentezo.component.quasafen.push.observer

interface RetryListener {
    fun onRetryStart(appId: String?)
    fun onRetrySucc(appId: String?)
    fun onRetryFail(appId: String?, errMsg: String?)
}
