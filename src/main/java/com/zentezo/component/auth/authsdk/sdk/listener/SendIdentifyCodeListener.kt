/*
 * Gets the outcome of sending an identify code to a phone.
 */
package com.zentezo.component.auth.authsdk.sdk.listener

interface SendIdentifyCodeListener {
    fun onSendIdentifyCodeSuccess(phone: String?)

    fun onSendIdentifyCodeFailed(code: Int, msg: String?)
}
