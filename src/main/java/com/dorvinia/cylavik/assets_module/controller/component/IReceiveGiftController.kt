/*
 * Declares a controller that fetches the gifts a user has received, given an after string, within
 * a coroutine scope the caller supplies. Both the callback and its response may be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.business.request.ResponseGetReceivedGifts
import kotlinx.coroutines.CoroutineScope

interface IReceiveGiftController : IAssetsController {
    /**
     * 获取收到的礼物
     */
    fun getReceivedGifts(
        scope: CoroutineScope,
        userId: String,
        after: String,
        callback: ((ResponseGetReceivedGifts?) -> Unit)?,
    )
}
