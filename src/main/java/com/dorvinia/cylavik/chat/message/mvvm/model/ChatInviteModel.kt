/*
 * Fetches chat live-mode invite data from a remote invite service and hands the result to a
 * caller's callback. getChatInviteData launches a coroutine in the given scope, sends an empty
 * request through the shared client, and wraps the caller's lambda in ChatInviteCallback. On
 * success it posts any prompt in the response and then passes the data on. On error it logs and
 * passes null, so the callback runs in both outcomes.
 */
package com.dorvinia.cylavik.chat.message.mvvm.model

import com.tortevan.protocol.social.request.RequestGetChatLiveMode
import com.tortevan.protocol.social.request.ResponseGetChatLiveMode
import com.tortevan.protocol.social.service.InviteServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatInviteModel {

    companion object {
        private const val TAG = "ChatInviteModel"

        fun getChatInviteData(scope: CoroutineScope, callback: (ResponseGetChatLiveMode?) -> Unit) {
            scope.launch {
                Logz.tag(TAG).d("Get Chat Invite")
                inviteServiceClient.getChatLiveMode(RequestGetChatLiveMode(), ChatInviteCallback(callback))
            }
        }

        /**
         * Created once when the companion is first used, and shared by every call to
         * getChatInviteData.
         */
        val inviteServiceClient: InviteServiceClient = InviteServiceClient().applyDefaultConfig()

        private class ChatInviteCallback(val callback: (ResponseGetChatLiveMode?) -> Unit) :
                MethodCallback<ITResponse<ResponseGetChatLiveMode>> {

            override fun onSuccess(result: ITResponse<ResponseGetChatLiveMode>?) {
                handleResponse(result)
            }

            override fun onError(e: Exception?) {
                Logz.tag(TAG).w("Get Chat Invite Error, error: ${e?.message}")
                callback(null)
            }

            // The response code is only logged, so the data is forwarded whatever the code. A null
            // response or missing data reaches the callback as null. Any prompt is posted before
            // the callback runs.
            fun handleResponse(response: ITResponse<ResponseGetChatLiveMode>?) {
                Logz.tag(TAG).d("Get Chat Invite Success, code: ${response?.code}")

                response?.data?.prompt?.let { prompt ->
                    PromptUtil.getInstance().postPrompt(prompt)
                }

                callback(response?.data)
            }
        }
    }
}
