/*
 * Wraps a SendIdentifyCodeListener. Each send result is passed on first and then recorded with
 * AuthStatistics.trackSendIdentify, using status 0 for success and 1 for failure.
 */
package app.auth.callback

import app.auth.stats.AuthStatistics

import com.zentezo.component.auth.authsdk.sdk.listener.SendIdentifyCodeListener

class SendCodeCallbackWrapper(
    private val phone: String,
    private val sendIdentifyCodeListener: SendIdentifyCodeListener
) : SendIdentifyCodeListener {
    /**
     * The parameter phone shadows the constructor's phone, so the number tracked here is the
     * nullable one reported by the callback.
     */
    override fun onSendIdentifyCodeSuccess(phone: String?) {
        sendIdentifyCodeListener.onSendIdentifyCodeSuccess(phone)
        AuthStatistics.trackSendIdentify(
            phone = phone,
            status = 0,
            code = null,
            errMsg = null
        )
    }

    /**
     * This callback gets no phone, so this.phone uses the constructor's value.
     */
    override fun onSendIdentifyCodeFailed(code: Int, msg: String?) {
        sendIdentifyCodeListener.onSendIdentifyCodeFailed(code, msg)
        AuthStatistics.trackSendIdentify(
            phone = this.phone,
            status = 1,
            code = code,
            errMsg = msg
        )
    }
}
