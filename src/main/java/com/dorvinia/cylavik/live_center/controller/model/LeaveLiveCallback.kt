/*
 * Turns a leave-live service reply into a single Boolean for the caller. An error logs its message
 * and reports false. A reply logs its code, posts any prompt found in its data through PromptUtil,
 * and reports true only when the code is 0.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.live.response.ResponseLeaveLive
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz

class LeaveLiveCallback(val callback: (Boolean) -> Unit) :
    MethodCallback<ITResponse<ResponseLeaveLive>> {
    override fun onError(e: Exception?) {
        Logz.tag(LiveLifeCycleModel.TAG).d("Leave Live Error, error：${e?.message}")
        callback.invoke(false)
    }

    override fun onSuccess(result: ITResponse<ResponseLeaveLive>?) {
        handleResult(result)
    }

    fun handleResult(result: ITResponse<ResponseLeaveLive>?) {
        Logz.tag(LiveLifeCycleModel.TAG).d("Leave Live Success, code：${result?.code}")
        result?.data?.prompt?.let {
            PromptUtil.getInstance().postPrompt(it)
        }
        // A null result makes the comparison null == 0, so the caller gets false.
        callback.invoke(result?.code == 0)
    }
}
