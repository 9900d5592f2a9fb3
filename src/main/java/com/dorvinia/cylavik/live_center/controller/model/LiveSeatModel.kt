/*
 * Wraps each seat call on the live seat service client in a coroutine launched in the caller's
 * scope, so every method returns at once and reports only through its optional callback. Each
 * method logs its inputs, sends one request, logs the result code and passes the outcome to the
 * callback. It then looks up a property named "prompt" on the response class by reflection and
 * hands its value to showPrompt. The callback therefore runs inside the coroutine, before the
 * prompt step. The object keeps no mutable state, and guestOperation2 is the only method that
 * calls itself, to retry taking a seat.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveApplyOnSeat
import com.tortevan.protocol.live.bean.MicEmoji
import com.tortevan.protocol.live.request.RequestBeInvitedUpMicOpResult
import com.tortevan.protocol.live.request.RequestGetLiveSeats
import com.tortevan.protocol.live.request.RequestGetMicEmoji
import com.tortevan.protocol.live.request.RequestGuestOperation
import com.tortevan.protocol.live.request.RequestInviteUserUpMic
import com.tortevan.protocol.live.request.RequestManageGuest
import com.tortevan.protocol.live.request.RequestManageSeat
import com.tortevan.protocol.live.request.RequestPickMicEmoji
import com.tortevan.protocol.live.request.RequestProcessingApplyOnSeat
import com.tortevan.protocol.live.response.ResponseBeInvitedUpMicOpResult
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseGetMicEmoji
import com.tortevan.protocol.live.response.ResponseGuestOperation
import com.tortevan.protocol.live.response.ResponseInviteUserUpMic
import com.tortevan.protocol.live.response.ResponseManageGuest
import com.tortevan.protocol.live.response.ResponseManageSeat
import com.tortevan.protocol.live.response.ResponsePickMicEmoji
import com.tortevan.protocol.live.response.ResponseProcessingApplyOnSeat
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.controller.constant.LiveAnswerOnSeatInviteOp
import com.dorvinia.cylavik.live_center.controller.constant.LiveGuestSeatSelfOperation
import com.dorvinia.cylavik.live_center.controller.constant.LiveManageEmptySeatOperation
import com.dorvinia.cylavik.live_center.controller.constant.LiveManageGuestSeatOperation
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Singleton with no fields besides constants, so the methods can be called from any scope without
 * setup.
 */
object LiveSeatModel {
    const val LOG_TAG = "LiveSeatModel"
    /**
     * Total number of attempts for TakeSeat, the first one included: attempts run with retryTime
     * 0, 1, 2, 3 and 4, and the last one stops because 4 < 5 - 1 is false.
     */
    private const val MAX_RETRY_COUNT = 5
    /**
     * 获取麦上用户
     */
    fun getLiveSeats2(
            liveId: String,
            timestamp: Long,
            scope: CoroutineScope,
            callback: ((ResponseGetLiveSeats?) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d(
                        "getLiveSeats() called "
                        + "with: liveId = $liveId, timestamp = $timestamp, scope = $scope, callback = $callback",
                )
            // The launched job is not returned, so the caller cannot await or cancel this request
            // except through its own scope.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.getLiveSeats(
                        RequestGetLiveSeats(liveId, timestamp),
                    )

                Logz.tag(LOG_TAG).d("getLiveSeats() called with: result ${result.code}")
                // A nonzero code never invokes the callback, so a caller waiting on it hears
                // nothing on failure; only the log records it.
                if (result.code == 0) {
                    // A zero code does not guarantee data, which is why the callback takes a
                    // nullable response.
                    callback?.invoke(result.data)
                } else {
                    Logz.tag(LOG_TAG).d("Get Live Seats Error")
                }
                var promptData: Prompt? = null
                // Scans every member property of the response class and uses only the one named
                // "prompt"; if none has that name, promptData stays null.
                ResponseGetLiveSeats::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        // The cast assumes the prompt property is declared as a var typed Prompt?,
                        // matching KMutableProperty1 with that receiver.
                        val promptProperty = property as KMutableProperty1<ResponseGetLiveSeats, Prompt?>
                        // With no response data the getter is not called and promptData stays
                        // null.
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                // Runs whatever the code was, so a prompt the server sends with a failed response
                // is still shown, after the callback.
                showPrompt(promptData)
            }
    }

    /**
     * 申请上麦/取消申请/下麦
     */
    fun guestOperation2(
            liveId: String,
            operation: LiveGuestSeatSelfOperation,
            scope: CoroutineScope,
            targetSeatId: Int = -1,
            retryTime: Int = 0,
            callback: ((Int, ResponseGuestOperation?) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d(
                        "guestOperation() called with: "
                        + "liveId = $liveId, operation = $operation, scope = $scope, targetSeatId = $targetSeatId, "
                        + "retryTime = $retryTime, callback = $callback",
                )
            // targetSeatId defaults to -1 and is sent unchanged, and the operation is sent as its
            // value field.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.guestOperation(
                        RequestGuestOperation(
                            liveId,
                            operation.value,
                            targetSeatId,
                        ),
                    )
                Logz.tag(LOG_TAG).d("guestOperation() called with: result ${result.code}")
                // Success reports code 0 with null data, even when the response carried data.
                if (result.code == 0) {
                    callback?.invoke(0, null)
                } else {
                    // Only TakeSeat failures go through the retry rules; leaving, cancelling or
                    // any other operation reports its failure code once.
                    if (operation == LiveGuestSeatSelfOperation.TakeSeat) {
                        // 上麦失败时，除以下错误码外都会重试
                        when (result.code) {
                            // These codes are reported at once, without retrying and without
                            // response data.
                            4, 6, 7, 1000, 10, 12, 2001 -> {
                                callback?.invoke(result.code, null)
                            }
                            // Code 11 is the one failure case that passes the response data along
                            // with the code.
                            11 -> {
                                callback?.invoke(result.code, result.data)
                            }
                            else -> {
                                // Example: an attempt with retryTime 3 fails with code 5, so since
                                // 3 < 4 a new attempt starts with retryTime 4; if that one fails
                                // too, 4 < 4 is false and the callback gets the last code.
                                if (retryTime < MAX_RETRY_COUNT - 1) {
                                    // The retry launches a new coroutine in the same scope with no
                                    // delay, and this attempt continues to its own prompt step.
                                    // Each failed attempt can show a prompt, while the callback
                                    // fires once, from the attempt that ends the chain.
                                    guestOperation2(
                                            liveId,
                                            operation,
                                            scope,
                                            targetSeatId,
                                            retryTime = retryTime + 1,
                                            callback = callback,
                                    )
                                } else {
                                    // The code reported after the last attempt is that attempt's
                                    // code; earlier codes are only logged.
                                    callback?.invoke(result.code, null)
                                }
                            }
                        }
                    } else {
                        // Non-TakeSeat failures get the code and null data.
                        callback?.invoke(result.code, null)
                    }
                }
                var promptData: Prompt? = null
                ResponseGuestOperation::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseGuestOperation, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 管理员管理嘉宾
     */
    fun manageGuest2(
            liveId: String,
            operation: LiveManageGuestSeatOperation,
            scope: CoroutineScope,
            targetUserId: String,
            callback: ((Int) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d(
                        "manageGuest() called with: "
                        + "liveId = $liveId, operation = $operation, scope = $scope, targetUserId = $targetUserId, callback = $callback",
                )
            // The operation is sent as its value field together with the target user id.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.manageGuest(
                        RequestManageGuest(
                            liveId,
                            operation.value,
                            targetUserId,
                        ),
                    )
                Logz.tag(LOG_TAG).d("manageGuest() called with: result ${result.code}")
                // The callback gets the raw code for success and failure alike, and callers must
                // treat 0 as success themselves.
                callback?.invoke(result.code)
                var promptData: Prompt? = null
                ResponseManageGuest::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseManageGuest, Prompt?>
                        // Same reflective lookup as above; a null response body leaves the prompt
                        // null.
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 管理空位
     */
    fun manageSeat2(
            liveId: String,
            operation: LiveManageEmptySeatOperation,
            seatNum: Int,
            scope: CoroutineScope,
            callback: ((Int) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d(
                        "manageSeat() called with: liveId = $liveId, operation = $operation, seatNum = $seatNum, scope = $scope, callback = $callback",
                )
            // seatNum is sent unchanged; this method does not check it against any seat range.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.manageSeat(
                        RequestManageSeat(
                            liveId,
                            operation.value,
                            seatNum,
                        ),
                    )
                Logz.tag(LOG_TAG).d("manageSeat() called with: result ${result.code}")
                // The raw code goes to the callback whether the seat operation succeeded or not,
                // before any prompt is shown.
                callback?.invoke(result.code)
                var promptData: Prompt? = null
                ResponseManageSeat::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseManageSeat, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 邀请用户上麦
     */
    fun inviteUserOnSeat2(
            liveId: String,
            tartUserId: String,
            scope: CoroutineScope,
            callback: ((Int) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d("inviteUserOnSeat() called with: liveId = $liveId, tartUserId = $tartUserId, scope = $scope, callback = $callback")
            // The target user id is sent as given; no check is made that it is non-empty.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.inviteUserUpMic(
                        RequestInviteUserUpMic(
                            liveId,
                            tartUserId,
                        ),
                    )
                Logz.tag(LOG_TAG).d("inviteUserOnSeat() called with: result ${result.code}")
                // Like manageGuest2, only the code reaches the callback; response data is used
                // only for the prompt.
                callback?.invoke(result.code)
                var promptData: Prompt? = null
                ResponseInviteUserUpMic::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseInviteUserUpMic, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 被邀请用户操作
     */
    fun answerOnSeatInvite2(
            liveId: String,
            inviteUid: String,
            op: LiveAnswerOnSeatInviteOp,
            inviteUniqueId: String,
            scope: CoroutineScope,
            callback: ((ResponseBeInvitedUpMicOpResult?) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d("answerOnSeatInvite() called with: liveId = $liveId, inviteUid = $inviteUid, op = $op, inviteUniqueId = $inviteUniqueId, scope = $scope, callback = $callback")
            // The answer is sent as op.value together with the inviter id and the invite unique
            // id, all unchanged.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.beInvitedUpMicOpResult(
                        RequestBeInvitedUpMicOpResult(
                            liveId,
                            inviteUid,
                            op.value,
                            inviteUniqueId,
                        ),
                    )
                Logz.tag(LOG_TAG).d("answerOnSeatInvite() called with: result ${result.code}")
                // On success the callback gets the response data, which may itself be null.
                if (result.code == 0) {
                    callback?.invoke(result.data)
                } else {
                    // On failure the callback gets null, so a caller cannot tell a failure from a
                    // success without data; the code only reaches the log.
                    callback?.invoke(null)
                }
                var promptData: Prompt? = null
                ResponseBeInvitedUpMicOpResult::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseBeInvitedUpMicOpResult, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 获取麦上表情
     */
    fun getMicEmoji2(
            liveId: String,
            scope: CoroutineScope,
            callback: ((ResponseGetMicEmoji?) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d("getMicEmoji() called with liveId = $liveId, callback = $callback")
            // Sends only the live id; this request carries no other parameters.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.getMicEmoji(
                        RequestGetMicEmoji(
                            liveId,
                        ),
                    )
                Logz.tag(LOG_TAG).d("getMicEmoji() called with: result ${result.code}")
                if (result.code == 0) {
                    // On success the callback gets the response data; as elsewhere it may be null.
                    callback?.invoke(result.data)
                } else {
                    // Failure is reported as null, with no code passed on.
                    callback?.invoke(null)
                }
                var promptData: Prompt? = null
                ResponseGetMicEmoji::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseGetMicEmoji, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 选择麦上表情
     */
    fun pickMicEmoji2(
            liveId: String,
            micEmoji: MicEmoji,
            scope: CoroutineScope,
            callback: ((ResponsePickMicEmoji?) -> Unit)? = null,
        ) {
            Logz.tag(LOG_TAG)
                .d("pickMicEmoji() called with liveId = $liveId, micEmoji = $micEmoji, callback = $callback")
            // The chosen MicEmoji object is sent as given.
            scope.launch {
                val result =
                    LiveServiceHolder.instance.seatServiceClient.pickMicEmoji(
                        RequestPickMicEmoji(
                            liveId,
                            micEmoji,
                        ),
                    )
                Logz.tag(LOG_TAG).d("pickMicEmoji() called with: result: ${result.code}")
                if (result.code == 0) {
                    // Callback gets the response data on success and null on failure, as in
                    // getMicEmoji2.
                    callback?.invoke(result.data)
                } else {
                    callback?.invoke(null)
                }
                var promptData: Prompt? = null
                ResponsePickMicEmoji::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponsePickMicEmoji, Prompt?>
                        result.data?.let { promptData = promptProperty.get(it) }
                    }
                }
                showPrompt(promptData)
            }
    }

    /**
     * 处理麦序申请
     */
    fun processingApplyOnSeat2(
        op: Int,
        applyOnSeats: List<LiveApplyOnSeat>,
        scope: CoroutineScope,
        callback: ((ITResponse<ResponseProcessingApplyOnSeat>) -> Unit)?,
    ) {
        Logz.tag(LOG_TAG)
            .d("processingApplyOnSeat() called with op = $op, applyOnSeats = $applyOnSeats")
        // op is a raw Int passed through unchanged, unlike the other methods, which send the value
        // field of an operation constant.
        scope.launch {
            val result = LiveServiceHolder.instance.seatServiceClient
                .processingApplyOnSeat(RequestProcessingApplyOnSeat(op, applyOnSeats))
            Logz.tag(LOG_TAG).d("processingApplyOnSeat() called with: result: ${result.code}")
            // The whole ITResponse goes to the callback, so the caller sees both the code and the
            // data and decides success itself. The callback has no default, so callers must pass
            // it, even if only as null.
            callback?.invoke(result)
            var promptData: Prompt? = null
            ResponseProcessingApplyOnSeat::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseProcessingApplyOnSeat, Prompt?>
                    // The prompt is taken from result.data, the same response object the callback
                    // has just received.
                    result.data?.let { promptData = promptProperty.get(it) }
                }
            }
            // As in every method, the prompt step runs after the callback returns, so anything the
            // callback shows comes first.
            showPrompt(promptData)
        }
    }
}
