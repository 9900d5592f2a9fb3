/*
 * Fetches a user's received gifts through the gift service client, inside a coroutine scope the
 * caller supplies. The callback gets the response data when the code is 0 and null for any other
 * code.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.business.request.RequestGetReceivedGifts
import com.tortevan.protocol.business.request.ResponseGetReceivedGifts
import com.dorvinia.cylavik.assets_module.controller.component.IReceiveGiftController
import com.dorvinia.cylavik.assets_module.model.UserAssetsModel
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceiveGiftController : IReceiveGiftController {

    companion object {
        const val TAG = "ReceiveGiftController"
    }

    override fun getReceivedGifts(
        scope: CoroutineScope,
        userId: String,
        after: String,
        callback: ((ResponseGetReceivedGifts?) -> Unit)?
    ) {
        // Runs in the caller's scope, so if that scope is cancelled before the response arrives,
        // the callback never runs.
        scope.launch {
            Logz.tag(TAG).d("getReceivedGifts")
            val response = UserAssetsModel.getGiftServiceClient().getReceivedGifts(
                RequestGetReceivedGifts(
                    userId,
                    after
                )
            )
            // The prompt is shown before the code is checked, so it appears on failure as well as
            // on success.
            response.data?.prompt?.let { showPrompt(it) }
            Logz.tag(TAG).d("getReceivedGifts success, code: ${response.code}")
            if (response.code == 0) {
                callback?.invoke(response.data)
            }else{
                Logz.tag(TAG).w("getReceivedGifts, error")
                callback?.invoke(null)
            }
        }
    }
}
