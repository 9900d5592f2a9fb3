/*
 * Wraps five remote piece requests to the social service client so that each runs in a coroutine
 * on the caller's scope and hands back a result through a callback. Each method follows the same
 * path: it gets a client from StoreMallServiceHelper, builds the typed request, calls the client
 * and logs the response code. It then passes the response data to the callback when the code is 0,
 * or null otherwise. Last, it looks up a "prompt" property on the response data and passes
 * whatever it finds to showPrompt. The class keeps no state, so calls are independent and may run
 * concurrently.
 */
package com.dorvinia.cylavik.store.gift.mvvm.model

import com.tortevan.protocol.business.request.RequestMyFunboxFriends
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.request.RequestPiece4PlatformBack
import com.tortevan.protocol.business.request.RequestPieceGiveByFriends
import com.tortevan.protocol.business.request.RequestQueryPieceCanGive
import com.tortevan.protocol.business.response.ResponseMyFunboxFriends
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.response.ResponsePiece4PlatformBack
import com.tortevan.protocol.business.response.ResponsePieceGiveByFriends
import com.tortevan.protocol.business.response.ResponseQueryPieceCanGive
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.gift.helper.StoreMallServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class MallGiftModel {
    companion object {
        /**
         * Tag used for every debug log line written by this class.
         */
        const val TAG = "MallGiftModel"
    }

    /**
     * Asks the service to give pieces by friends for one performance; the callback receives the
     * ResponsePieceGiveByFriends payload on success or null on any non-zero code.
     */
    fun pieceGiveByFriends(
        scope: CoroutineScope,
        performanceId: String,
        callback: (ResponsePieceGiveByFriends?) -> Unit
    ) {
        scope.launch {
            // A client is fetched on every call rather than kept in a field, so each request uses
            // whatever the helper returns at that moment.
            val pieceSocialServiceClient3 = StoreMallServiceHelper.getPieceSocialServiceClient()
            val bic = RequestPieceGiveByFriends(performanceId)
            val resp = pieceSocialServiceClient3.pieceGiveByFriends(bic)

            Logz.tag(TAG).d("pieceGiveByFriends code: ${resp.code}")
            // Only code 0 counts as success; any other code, negative or positive, reaches the
            // callback as null and hides the payload from the caller.
            if (resp.code == 0) {
                callback.invoke(resp.data)
            } else {
                callback.invoke(null)
            }
            // The prompt is read through the response type's "prompt" property by reflection
            var prompt: Prompt? = null
            // memberProperties is scanned linearly on every call; only a property whose name is
            // exactly "prompt" is read, and if none exists the prompt stays null.
            for (property in ResponsePieceGiveByFriends::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponsePieceGiveByFriends, Prompt?>
                    // The prompt comes from resp.data even when the code was non-zero. For
                    // example, with code 1 and a data object carrying a prompt, the callback gets
                    // null and then that prompt is still shown; with data null, prompt stays null.
                    resp.data?.let { prompt = promptProperty.get(it) }
                }
            }
            // Runs after the callback has returned, so any prompt appears after the caller has
            // handled the result; it is called with a null receiver whenever no prompt was found.
            prompt.showPrompt()
        }
    }

    /**
     * Fetches the friends list for a performance; the request's second argument is fixed at 3 for
     * every call.
     */
    fun queryMyFunboxFriends(
        scope: CoroutineScope,
        performanceId: String,
        callback: (ResponseMyFunboxFriends?) -> Unit
    ) {
        scope.launch {
            val pieceSocialServiceClient3 = StoreMallServiceHelper.getPieceSocialServiceClient()
            val bic =
                RequestMyFunboxFriends(
                    performanceId,
                    3
                )
            val resp = pieceSocialServiceClient3.myFunboxFriends(bic)

            Logz.tag(TAG).d("queryMyFunboxFriends code: ${resp.code}")
            if (resp.code == 0) {
                callback.invoke(resp.data)
            } else {
                callback.invoke(null)
            }
            // The prompt is read through the response type's "prompt" property by reflection
            var prompt: Prompt? = null
            for (property in ResponseMyFunboxFriends::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseMyFunboxFriends, Prompt?>
                    resp.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    /**
     * Fetches piece statistics selected by type, which is passed through unchanged and also
     * written to the log for tracing.
     */
    fun queryMyPieceStats(
        scope: CoroutineScope,
        type: Int,
        callback: (ResponseMyPieceStats?) -> Unit
    ) {
        scope.launch {
            val pieceSocialServiceClient3 = StoreMallServiceHelper.getPieceSocialServiceClient()
            val bic = RequestMyPieceStats(type)
            val resp = pieceSocialServiceClient3.myPieceStats(bic)

            // Logs the requested type beside the code so a failed query can be matched to its
            // input.
            Logz.tag(TAG).d("queryMyPieceStats type: ${type} , resp code: ${resp.code}")
            if (resp.code == 0) {
                callback.invoke(resp.data)
            } else {
                callback.invoke(null)
            }
            // The prompt is read through the response type's "prompt" property by reflection
            var prompt: Prompt? = null
            for (property in ResponseMyPieceStats::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseMyPieceStats, Prompt?>
                    resp.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    /**
     * Asks whether pieces of the given quality can be given for a performance; quality is sent as
     * given and logged with the result code.
     */
    fun queryPieceCanGive(
        scope: CoroutineScope,
        performanceId: String,
        quality: Int,
        callback: (ResponseQueryPieceCanGive?) -> Unit
    ) {
        scope.launch {
            val pieceSocialServiceClient3 = StoreMallServiceHelper.getPieceSocialServiceClient()
            val bic =
                RequestQueryPieceCanGive(
                    performanceId,
                    quality
                )
            val resp = pieceSocialServiceClient3.queryPieceCanGive(bic)

            Logz.tag(TAG).d("queryPieceCanGive quality:${quality},  resp code: ${resp.code}")
            if (resp.code == 0) {
                callback.invoke(resp.data)
            } else {
                callback.invoke(null)
            }
            // The prompt is read through the response type's "prompt" property by reflection
            var prompt: Prompt? = null
            for (property in ResponseQueryPieceCanGive::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseQueryPieceCanGive, Prompt?>
                    resp.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    /**
     * Requests pieces back from the platform for an old prop id; the id is sent unchanged in
     * RequestPiece4PlatformBack.
     */
    fun requestPieceForPlatformBack(
        scope: CoroutineScope,
        oldPropId: String,
        callback: (ResponsePiece4PlatformBack?) -> Unit
    ) {
        scope.launch {
            val pieceSocialServiceClient3 = StoreMallServiceHelper.getPieceSocialServiceClient()
            val bic = RequestPiece4PlatformBack(oldPropId)

            // The response is awaited inside the launched coroutine, so the callback and prompt
            // only run once this call completes; a thrown exception would end the coroutine before
            // either runs.
            val resp = pieceSocialServiceClient3.piece4PlatformBack(bic)
            Logz.tag(TAG).d("requestPieceForPlatformBack code: ${resp.code}")
            if (resp.code == 0) {
                callback.invoke(resp.data)
            } else {
                callback.invoke(null)
            }
            // The prompt is read through the response type's "prompt" property by reflection
            var prompt: Prompt? = null
            for (property in ResponsePiece4PlatformBack::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponsePiece4PlatformBack, Prompt?>
                    resp.data?.let { prompt = promptProperty.get(it) }
                }
            }
            // As in the other methods, a prompt is shown whether the request succeeded or not,
            // provided the response data carried one.
            prompt.showPrompt()
        }
    }
}
