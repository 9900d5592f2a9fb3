/*
 * Sends the push token, channel type and app version as one PUSH_CONFIG request through
 * IM5TaskQueue, and reports the outcome on the main thread as onEvent(true) or onError.
 */
package com.zentezo.im5.sdk.core

import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.netadapter.base.IM5TaskQueue
import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject

/**
 * Tells the server the device's push token, so it can push while the app is not connected.
 */
class PushConfigService {
    fun setPushConfig(token: String, channelType: Int, appVer: Int, observer: IM5Observer<Boolean>?) {
        val body = JSONObject().put("token", token).put("channelType", channelType).put("appVer", appVer)
        IM5TaskQueue.instance().send(IM5Cmd.PUSH_CONFIG, Requests.bytes(body)) { errType, errCode, errMsg, response ->
            val result = Requests.result(errType, errCode, errMsg, response)
            Requests.onMain {
                if (result.ok) observer?.onEvent(true) else observer?.onError(result.errType, result.errCode, result.errMsg)
            }
        }
    }
}
