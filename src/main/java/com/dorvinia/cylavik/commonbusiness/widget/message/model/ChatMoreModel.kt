/*
 * Wraps four social-service calls behind a companion object, and each method launches its work in
 * a coroutine scope the caller supplies, then reports back through a plain callback. The
 * invite-list and invite-to-live requests go through a shared InviteServiceClient with
 * MethodCallback adapters that turn errors into null or false. The piece-stats and claim requests
 * call the replaceable PieceSocialServiceClient directly and read the response code in the same
 * coroutine. A prompt carried in any response is shown or posted alongside the result.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.model

import com.tortevan.protocol.business.request.RequestClaimFriendsGive
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.service.PieceSocialServiceClient
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.tortevan.protocol.social.request.RequestChatFunctionList
import com.tortevan.protocol.social.request.RequestInviteUserToLive
import com.tortevan.protocol.social.request.ResponseChatFunctionList
import com.tortevan.protocol.social.request.ResponseInviteUserToLive
import com.tortevan.protocol.social.service.InviteServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatMoreModel {
    companion object {
        private const val TAG = "ChatInviteModel"
        private val inviteServiceClient = InviteServiceClient().applyDefaultConfig()

        /**
         * Held in a var so setPieceSocialServiceClient can replace it. queryMyPieceStats and
         * claimFriendsGive read it through the getter inside their coroutines, so a swap affects
         * only calls that read it after the swap.
         */
        private var pieceSocialServiceClient = PieceSocialServiceClient().applyDefaultConfig()

        fun getPieceSocialServiceClient(): PieceSocialServiceClient {
            return pieceSocialServiceClient
        }

        fun setPieceSocialServiceClient(pieceSocialServiceClient: PieceSocialServiceClient) {
            Companion.pieceSocialServiceClient = pieceSocialServiceClient
        }

        fun getInviteServiceClient(): InviteServiceClient {
            return inviteServiceClient
        }

        fun getChatInviteData(
            scope: CoroutineScope,
            userId: String,
            callback: (ResponseChatFunctionList?) -> Unit
        ) {
            // The coroutine only sends the request; the result arrives later through
            // ChatInviteCallback, not from this block.
            scope.launch {
                Logz.tag(TAG).d("Get Chat Invite")
                getInviteServiceClient().chatLiveAppList(
                    RequestChatFunctionList(userId),
                    ChatInviteCallback(callback)
                )
            }
        }

        fun requestInviteUserToLive(
            userIds: List<String>,
            liveInfo: InvitationLiveInfo,
            scope: CoroutineScope,
            callback: ((Boolean) -> Unit)?
        ) {
            scope.launch {
                getInviteServiceClient().inviteUserToLive(
                    RequestInviteUserToLive(userIds, liveInfo, ""),
                    InviteUserToLiveCallback(callback)
                )
            }
        }

        fun queryMyPieceStats(scope: CoroutineScope, callback: (ResponseMyPieceStats?) -> Unit) {
            scope.launch {
                val reqData = RequestMyPieceStats(2)
                // Unlike the invite calls, the response is returned here and handled in the same
                // coroutine, with no separate callback object.
                val response = getPieceSocialServiceClient().myPieceStats(reqData)
                Logz.tag(TAG).d("queryMyPieceStats resp code: ${response.code}")
                // Only code 0 hands data to the caller. Any other code yields null, so a failure
                // looks the same as a success whose data is null.
                if (response.code == 0) {
                    callback(response.data)
                } else {
                    callback(null)
                }
                // Runs after the callback and whatever the code, so a prompt from a failed
                // response is still shown.
                response.data?.prompt.showPrompt()
            }
        }

        fun claimFriendsGive(
            scope: CoroutineScope,
            giveRecord: String,
            callback: (Int) -> Unit
        ) {
            scope.launch {
                val giveReqData = RequestClaimFriendsGive(giveRecord)

                val response = getPieceSocialServiceClient().claimFriendsGive(giveReqData)

                Logz.tag(TAG).d("claimFriendsGivePiece code: ${response.code}")

                // The raw code is passed on with no check here, so the caller decides what counts
                // as success.
                callback(response.code)
                response.data?.prompt.showPrompt()
            }

        }


        private class ChatInviteCallback(
            private val callback: (ResponseChatFunctionList?) -> Unit
        ) : MethodCallback<ITResponse<ResponseChatFunctionList>> {
            /**
             * An exception reaches the caller as null, the same value as a success response
             * without data.
             */
            override fun onError(e: Exception?) {
                Logz.tag(TAG).w("Get Chat Invite Error, error: ${e?.message}")
                callback(null)
            }

            override fun onSuccess(response: ITResponse<ResponseChatFunctionList>?) {
                Logz.tag(TAG).d("Get Chat Invite Success, code: ${response?.code}")
                // The prompt is posted before the callback runs, so it is queued even if the
                // callback throws.
                response?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
                callback(response?.data)
            }
        }

        private class InviteUserToLiveCallback(
            private val callback: ((Boolean) -> Unit)?
        ) : MethodCallback<ITResponse<ResponseInviteUserToLive>> {
            override fun onError(e: Exception?) {
                // The callback is optional, and an exception is reported as false, just like a
                // nonzero code.
                callback?.invoke(false)
            }

            override fun onSuccess(response: ITResponse<ResponseInviteUserToLive>?) {
                response?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
                // A missing response counts as a refused invite
                callback?.invoke(response?.code == 0)
            }
        }
    }

}
