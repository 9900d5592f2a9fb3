/*
 * Connects the piece controller interface to the piece social service. Each call launches a
 * coroutine, sends one request through a shared client and logs the result code. It then reports
 * the code to the caller's callback. After the callback, every method looks up a "prompt" property
 * on its response class by reflection, reads it from the response data and passes the result to
 * showPrompt. The calls share only the scope and the client, so they can be issued in any order
 * and run independently.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.business.bean.GivePieceParams
import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.tortevan.protocol.business.request.RequestClaimFriendsGive
import com.tortevan.protocol.business.request.RequestClaimPlatformBack
import com.tortevan.protocol.business.request.RequestGivePiece
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.request.RequestReplacePlatformBack
import com.tortevan.protocol.business.response.ResponseClaimFriendsGive
import com.tortevan.protocol.business.response.ResponseClaimPlatformBack
import com.tortevan.protocol.business.response.ResponseGivePiece
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.response.ResponseReplacePlatformBack
import com.tortevan.protocol.business.service.PieceSocialServiceClient
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.assets_module.controller.component.IPieceController
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AssetPieceController : IPieceController {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope's other coroutines.
     * Main.immediate starts a launch body without dispatching when already on the main thread, so
     * callbacks and prompts run on the main thread.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    
    /**
     * Built on first use, then reused by all five operations.
     */
    private val pieceSocialServiceClient by lazy {
        PieceSocialServiceClient().applyDefaultConfig()
    }

    //领取好友赠送的碎片
    override fun claimFriendsGive(giveRecord: String, callback: (Int) -> Unit) {
        scope.launch {
            val response = pieceSocialServiceClient.claimFriendsGive(RequestClaimFriendsGive(giveRecord))
            Logz.tag(TAG).d("claimFriendsGivePiece code: ${response.code}")
            // Passes the raw server code, so the caller decides which codes count as success.
            callback.invoke(response.code)
            // findLast picks the last member named prompt. showPrompt is still called, with null,
            // when there is no such member or response.data is null. The prompt is handled only
            // after the callback has returned.
            ResponseClaimFriendsGive::class.memberProperties.findLast { it.name == "prompt" }
                ?.let { it as KMutableProperty1<ResponseClaimFriendsGive, Prompt?> }
                ?.let { property -> response.data?.let { property.get(it) } }
                .let { showPrompt(it) }
        }
    }

    //领取平台返还
    override fun claimPlatformBack(drawRecord: String, callback: (Boolean) -> Unit) {
        scope.launch {
            val response = pieceSocialServiceClient.claimPlatformBack(RequestClaimPlatformBack(drawRecord))
            Logz.tag(TAG).d("claimPlatformBack code: ${response.code}")
            // Only code 0 maps to true: code 0 gives true and code 3 gives false.
            callback.invoke(response.code == 0)
            ResponseClaimPlatformBack::class.memberProperties.findLast { it.name == "prompt" }
                ?.let { it as KMutableProperty1<ResponseClaimPlatformBack, Prompt?> }
                ?.let { property -> response.data?.let { property.get(it) } }
                .let { showPrompt(it) }
        }
    }

    //获取道具统计数据
    override fun getMyPieces(type: Int, callback: (ResponseMyPieceStats?) -> Unit) {
        scope.launch {
            val response = pieceSocialServiceClient.myPieceStats(RequestMyPieceStats(type))
            Logz.tag(TAG).d("queryMyPieceStats type: ${type} , resp code: ${response.code}")
            // Data is passed on only for code 0. With code 0 and no data the caller also gets
            // null, so null alone does not separate failure from an empty result.
            callback.invoke(if (response.code == 0) response.data else null)
            ResponseMyPieceStats::class.memberProperties.findLast { it.name == "prompt" }
                ?.let { it as KMutableProperty1<ResponseMyPieceStats, Prompt?> }
                ?.let { property -> response.data?.let { property.get(it) } }
                .let { showPrompt(it) }
        }
    }

    //赠送道具
    override fun givePiece(
        receiverId: String,
        givePieceParams: GivePieceParams,
        liveId: String,
        source: Int,
        callback: (Int, PieceSocialDrawResult?) -> Unit
    ) {
        scope.launch {
            // The request takes source before liveId, the reverse of this method's parameter
            // order.
            val response = pieceSocialServiceClient.givePiece(RequestGivePiece(
                receiverId,
                givePieceParams,
                source,
                liveId
            ))
            Logz.tag(TAG).d("givePiece code: ${response.code}")
            // The code is always reported, but the draw result only when the code is 0: code 5
            // gives (5, null).
            callback.invoke(response.code, if (response.code == 0) response.data?.drawResult else null)
            ResponseGivePiece::class.memberProperties.findLast { it.name == "prompt" }
                ?.let { it as KMutableProperty1<ResponseGivePiece, Prompt?> }
                ?.let { property -> response.data?.let { property.get(it) } }
                .let { showPrompt(it) }
        }
    }

    //更换平台返还的道具
    override fun replacePlatformBack(
        drawRecordId: String,
        newPropId: String,
        callback: (Boolean) -> Unit
    ) {
        scope.launch {
            val response = pieceSocialServiceClient.replacePlatformBack(
                    RequestReplacePlatformBack(drawRecordId, newPropId)
                )
            Logz.tag(TAG).d("replacePlatformBack code: ${response.code}")
            // Uses the same success rule as claimPlatformBack, so only code 0 reports true.
            callback.invoke(response.code == 0)
            ResponseReplacePlatformBack::class.memberProperties.findLast { it.name == "prompt" }
                ?.let { it as KMutableProperty1<ResponseReplacePlatformBack, Prompt?> }
                ?.let { property -> response.data?.let { property.get(it) } }
                .let { showPrompt(it) }
        }
    }
    companion object{
        /**
         * Log tag shared by every request in this class.
         */
        const val TAG = "AssetPieceController"
    }
}
