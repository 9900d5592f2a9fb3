/*
 * Fetches piece-management info through the client from StoreServiceHelper in a coroutine. It
 * reduces the info to a show flag and a red-dot count for the caller. It caches the info on
 * StoreDataHelper when the call succeeds. Then it passes any prompt on the response body to
 * showPrompt.
 */
package com.dorvinia.cylavik.store.store.mvvm.model

import com.tortevan.protocol.business.request.RequestGetPieceManageInfo
import com.tortevan.protocol.business.response.ResponseGetPieceManageInfo
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.store.store.helper.StoreDataHelper
import com.dorvinia.cylavik.store.store.helper.StoreServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class PieceModel {
    companion object {


        fun getPieceManageInfo(
            scope: CoroutineScope,
            callback: (showSwitch: Boolean, receiveRedDotNum: Int) -> Unit
        ) {
            scope.launch {
                val res = StoreServiceHelper.getDressMallServiceClient().getPieceManageInfo(
                    RequestGetPieceManageInfo(
                    )
                )
                // Only code 0 counts as success. Missing fields fall back to false and 0, so a
                // code-0 response with no body gives callback(false, 0) and caches null.
                if (res.code == 0) {
                    callback(
                        res.data?.piecetManageInfo?.showSwitch ?: false,
                        res.data?.piecetManageInfo?.receiveRedDotNum ?: 0
                    )
                    // The cache is written after the callback, so code inside the callback still
                    // sees the previous value.
                    StoreDataHelper.pieceManageInfo = res.data?.piecetManageInfo
                } else {
                    // On any non-zero code the cached info is left as it was.
                    callback(false, 0)
                }

                // Read the prompt field of the response body reflectively
                var prompt: Prompt? = null
                // The prompt is read even when the call failed, as long as a body came back.
                ResponseGetPieceManageInfo::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = property as KMutableProperty1<ResponseGetPieceManageInfo, Prompt?>
                        res.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
            }
        }
    }
}
