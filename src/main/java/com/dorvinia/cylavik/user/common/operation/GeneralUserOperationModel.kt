/*
 * Sends protobuf requests for live-room moderation actions and for user feedback, and exposes each
 * reply as an RxJava Observable. Every method follows the same steps. It creates a request builder
 * and a response builder and wraps them in a PBRxTask tagged with an op code. It fills a fresh
 * RequestHead and the call's fields, then maps each emitted response builder to a built message.
 * Most methods also subscribe on the io scheduler and show any server prompt through PromptUtil
 * before the caller sees the reply.
 */
package com.dorvinia.cylavik.user.common.operation

import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.pongpong.PongpongBasic
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The class is open, and requestPullBlack is open too, so a subclass can replace the blacklist
 * call while the other requests keep their shared pipeline.
 */
open class GeneralUserOperationModel {
    /**
     * Each constant here is passed to setOP by exactly one method, which ties a request type to
     * its op code; requestFeedback uses its own literal instead.
     */
    companion object {
        /**
         * 大玩法操作-踢人
         */
        const val OP_KICK_USER = 12595

        /**
         * 大玩法-ktv 语聊房 麦位管理
         */
        const val OP_CHANGE_HOST = 4714

        /**
         * 大玩法-ktv房享唱/语聊房房间麦位操作
         */
        const val OP_SEAT_LOCK = 4706

        /**
         * PK对战玩法操作-请下麦
         */
        const val OP_MANAGE_GUEST = 4705

        /**
         * 通用-执行拉黑、取消拉黑
         */
        const val  OP_PULL_BLACK = 24618

        /**
         * 语音连麦回调
         */
        const val OP_UGC_APPLY_MIC = 24898

        /**
         * 大玩法操作-禁言
         */
        const val OP_BAN_COMMENT = 24867

        /**
         * 大玩法操作-点名
         */
        const val OP_CALL_OPERATION = 4709

    }

    /**
     * PK对战玩法操作-请下麦操作
     */
    object StatusConstants {
        const val ONE = 1
        const val TWO = 2
    }

    /**
     * 大玩法-ktv 语聊房 麦位管理参数
     */
    object ToggleConstants {
        /**
         * requestChangeHost writes these values into req.type: isSetToHost true becomes ONE (1)
         * and false becomes TWO (2).
         */
        const val ONE = 1//设为主持人
        const val TWO = 2//撤回主持人
    }

    object ModeConstants {
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
    }

    object SwitchConstants {
        const val ONE = 1
        const val TWO = 2
    }

    /**
     * 大玩法操作-踢人
     */
    fun requestKickUser(
        liveId: Long,
        targetUserId: Long,
        operation: Int,
    ): Observable<ZalneRaBusiness.ResponseLZPPKickUserOperation> {
        // The response builder is handed to PBRxTask together with the request, and observe()
        // emits it back; the map step below calls build() on it to produce the typed reply.
        val req = ZalneRaBusiness.RequestLZPPKickUserOperation.newBuilder()
        val pbResp = ZalneRaBusiness.ResponseLZPPKickUserOperation.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_KICK_USER)
                // Every method sets priority 0 except requestPullBlack, which leaves PBRxTask's
                // own default in place.
                setPriority(0)
            }
        // A new head is built on each call, so no head is shared between requests or reused across
        // retries of the same call.
        req.head = RequestHead.buildHead()
        req.liveId = liveId
        req.targetUserId = targetUserId
        req.operation = operation

        // subscribeOn moves subscription, and with it the request's start, onto the io scheduler.
        // map then builds the reply, and doOnNext runs as a side effect before the subscriber's
        // onNext. An error skips both steps and reaches the caller without any prompt.
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                // A reply without a prompt is passed on unchanged, and a reply with a prompt is
                // shown and still emitted.
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * PK对战玩法操作-请下麦
     */
    fun requestLiveFunModeManageGuest(
        liveId: Long,
        userId: Long,
        operation: Int,
    ): Observable<LZLiveBusinessPtlbuf.ResponseLiveFunModeManageGuest> {
        val req = LZLiveBusinessPtlbuf.RequestLiveFunModeManageGuest.newBuilder()
        val pbResp = LZLiveBusinessPtlbuf.ResponseLiveFunModeManageGuest.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_MANAGE_GUEST)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        // The caller's userId is written to the request's targetUserId field, so it names the
        // guest being acted on, not the caller.
        req.targetUserId = userId
        req.operation = operation
        req.liveId = liveId

        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * 大玩法-麦位锁定
     * @param liveId 房间Id
     * @param operation 1 关闭主持模式 2 开始主持模式(4人->6人)  3 开始高保真模式（4人->4人）
     * @param seat 指定操作麦位
     */
    fun requestSeatLock(
        liveId: Long,
        operation: Int,
        seat: Int,
    ): Observable<LZLiveBusinessPtlbuf.ResponseLiveFunModeLockSeat> {
        val req = LZLiveBusinessPtlbuf.RequestLiveFunModeLockSeat.newBuilder()
        val pbResp = LZLiveBusinessPtlbuf.ResponseLiveFunModeLockSeat.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_SEAT_LOCK)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        req.liveId = liveId
        req.operation = operation
        // The seat and operation values are sent exactly as given; no range check happens here, so
        // an invalid seat or mode is left for the server to reject.
        req.seat = seat
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * ktv 语聊房 麦位管理操作
     * @param liveId 房间ID, 或者频道ID（在线KTV房）
     * @param userId 目标麦位用户userId
     * @param isSetToHost 操作，true-1 设为主持人 false-2 撤回主持人
     */
    fun requestChangeHost(
        liveId: Long,
        userId: Long,
        isSetToHost: Boolean,
    ): Observable<LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost> {
        val req = LZLiveBusinessPtlbuf.RequestLiveFunHandleRoomHost.newBuilder()
        val pbResp = LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_CHANGE_HOST)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        req.userId = userId
        // The Boolean is turned into the 1/2 protocol value here, which means callers of this
        // method never pass raw ToggleConstants themselves.
        req.type =
            if (isSetToHost) {
                ToggleConstants.ONE
            } else {
                ToggleConstants.TWO
            }
        req.liveId = liveId
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }


    /**
     * 语音连麦回调
     * @param liveId 房间ID, 或者频道ID（在线KTV房）
     * @param seat 目标麦位
     */
    fun requestUGCApplyMic(
        liveId: Long,
        seat: Int,
    ): Observable<PongPongBusiness.ResponseUGCApplyMic> {
        val req = PongPongBusiness.RequestUGCApplyMic.newBuilder()
        val pbResp = PongPongBusiness.ResponseUGCApplyMic.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_UGC_APPLY_MIC)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        req.liveId = liveId
        // The seat is forwarded unchecked, just as in requestSeatLock, and the reply uses the same
        // prompt handling as the other methods.
        req.seat = seat
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * 执行拉黑、取消拉黑操作
     * @param userId 用户id
     * @param action 1拉黑，2取消拉黑
     */
    open fun requestPullBlack(
        userId: Long,
        action: Int,
    ): Observable<PongpongBasic.ResponsePullBlack> {
        val req = PongpongBasic.RequestPullBlack.newBuilder()
        val pbResp = PongpongBasic.ResponsePullBlack.newBuilder()

        // Unlike most methods here, this one sets no priority, skips the F5(Schedulers.io()) step,
        // and does not parse a response prompt. Callers must handle any prompt themselves.
        req.head = RequestHead.buildHead()
        // The target goes into targetUid, which is a different field name from the targetUserId
        // used by the kick and ban requests.
        req.targetUid = userId
        req.action = action

        // Since no scheduler is chained, the task is subscribed on whichever thread calls
        // subscribe, unless the caller adds a scheduler of its own.
        return PBRxTask(req, pbResp).apply {
            this.setOP(OP_PULL_BLACK)
        }.observe().map {
            // The only step after observe() is the build, so a returned ResponsePullBlack reaches
            // the subscriber exactly as the server sent it.
            it.build()
        }
    }

    /**
     * ktv包厢 大玩法-房控 禁言
     * @param liveId 房间id
     * @param targetUserId 目标userId
     * @param operation 操作类型，1 取消禁言，2 禁言
     */
    fun requestBanComment(
        liveId: Long,
        targetUserId: Long,
        operation: Int,
    ): Observable<PongPongBusiness.ResponseBanLiveComment> {
        val req = PongPongBusiness.RequestBanLiveComment.newBuilder()
        val pbResp = PongPongBusiness.ResponseBanLiveComment.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_BAN_COMMENT)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        req.liveId = liveId
        req.targetUserId = targetUserId
        // The operation is forwarded as an Int with no check, so any value other than the
        // documented 1 or 2 is left for the server to handle.
        req.operation = operation
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * ktv包厢 大玩法-点名操作
     * @param liveId 房间id
     * @param targetSeatId 编号
     * @param operation 操作类型 1 取消 2 点名
     */
    fun requestCallOperation(
        liveId: Long,
        targetSeatId: Int,
        operation: Int,
    ): Observable<LZLiveBusinessPtlbuf.ResponseLiveFunModeGuestOperation> {
        val req = LZLiveBusinessPtlbuf.RequestLiveFunModeGuestOperation.newBuilder()
        val pbResp = LZLiveBusinessPtlbuf.ResponseLiveFunModeGuestOperation.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                setOP(OP_CALL_OPERATION)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        req.liveId = liveId
        // In this request a seat number is the target rather than a user ID, unlike
        // requestKickUser and requestBanComment.
        req.targetSeatId = targetSeatId
        req.operation = operation
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }.doOnNext {
                if (it.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                }
            }
    }

    /**
     * 反馈
     * @param jsonStr 内容
     */
    fun requestFeedback(jsonStr: String): Observable<LZUserCommonPtlbuf.ResponseFeedBack> {
        val req = LZUserCommonPtlbuf.RequestFeedBack.newBuilder()
        val pbResp = LZUserCommonPtlbuf.ResponseFeedBack.newBuilder()

        val pbRxTask =
            PBRxTask(req, pbResp).apply {
                // The op code is given as a literal rather than as one of the companion constants,
                // so changing it means editing this line directly.
                setOP(8)
                setPriority(0)
            }
        req.head = RequestHead.buildHead()
        // The string is placed into comments unchanged; no JSON parsing or validation is done
        // before it is sent.
        req.comments = jsonStr
        // There is no doOnNext prompt step on this chain, so the built ResponseFeedBack goes
        // straight to the subscriber and any message shown to the user is left to the caller.
        return pbRxTask.observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }
    }

}
