package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.live.bean.LiveApplyOnSeat
import com.tortevan.protocol.live.bean.MicEmoji
import com.tortevan.protocol.live.response.ResponseBeInvitedUpMicOpResult
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseGetMicEmoji
import com.tortevan.protocol.live.response.ResponseGuestOperation
import com.tortevan.protocol.live.response.ResponsePickMicEmoji
import com.tortevan.protocol.live.response.ResponseProcessingApplyOnSeat
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.live_center.bean.user.UserAudioData
import com.dorvinia.cylavik.live_center.controller.constant.LiveAnswerOnSeatInviteOp
import com.dorvinia.cylavik.live_center.controller.constant.LiveGuestSeatSelfOperation

/**
 * 座位与用户关联控制器接口
 */
interface ILiveSeatController : ILiveController {
    /**
     * Seat polling runs between this call and stopLiveSeatPolling. The interface ties its end to
     * no other method, so whoever starts polling is responsible for stopping it. Getting seats
     * once with a timestamp goes through getLiveSeats instead.
     */
    fun startLiveSeatPolling()
    /**
     * Stops only the periodic polling. It does not touch seat data already held by the controller.
     * Clearing that data is described under release.
     */
    fun stopLiveSeatPolling()
    /**
     * Takes no arguments and returns nothing, so whatever it applies must come from state already
     * held inside the controller. Results can only be observed through the controller's other
     * queries, such as isUserOnSeat or getUserAudioData.
     */
    fun applyCacheData()

    //获取直播间座位列表
    fun getLiveSeats(liveId: String, timestamp: Long,callback: ((ResponseGetLiveSeats?) -> Unit)? = null)

    /**
     * 闭麦
     */
    fun closeMic(callback: ((Int) -> Unit)? = null)

    /**
     * 开麦
     */
    fun openMic(callback: ((Int) -> Unit)? = null)

    /**
     * 禁麦
     */
    fun closeGuestMic(targetUserId: Long,callback: ((Int) -> Unit)? = null)

    /**
     * 解禁麦上麦
     */
    fun openGuestMic(targetUserId: Long,callback: ((Int) -> Unit)? = null)

    /**
     * 静音用户
     */
    fun muteUserOnSeat(userId: String, mute: Boolean)

    /**
     * 设置自身麦克风状态
     */
    fun setSelfMicStatus(isOpen: Boolean)

    /**
     * 获取麦位列表表情
     */
    fun getMicEmoji(liveId: String, callback: ((ResponseGetMicEmoji?) -> Unit)?)

    /**
     * 发射麦位表情
     */
    fun pickMicEmoji(liveId: String,micEmoji:MicEmoji,callback: ((ResponsePickMicEmoji?) -> Unit)?)

    /**
     * 锁麦
     * @param seat Int 座位号
     */
    fun lockSeat(seat: Int, callback: ((Int) -> Unit)? = null)

    /**
     * 解除锁麦
     */
    fun unlockSeat(seat: Int, callback: ((Int) -> Unit)? = null)

    /**
     * 判断该用户是否在麦上
     * @param userId String 用户id
     * @return Boolean 是否在麦上
     */
    fun isUserOnSeat(userId: String): Boolean

    /**
     * 判断用户是否麦上关麦
     */
    fun isUserOnSeatMute(userId: String): Boolean

    /**
     * 将某人邀请上麦
     */
    fun inviteUserOnSeat(tartUserId: String,callback: ((Int) -> Unit)? = null)

    /**
     * 自身上麦
     * @param targetSeatId Int 目标麦位，-1为未指定
     * @param callback Function2<Int?, ResponseGuestOperation, Unit>? 用户上麦接口回调
     */
    fun requestOnSeat(
        targetSeatId: Int = -1,
        operation: LiveGuestSeatSelfOperation = LiveGuestSeatSelfOperation.TakeSeat,
        callback: ((errorCode: Int, response: ResponseGuestOperation?) -> Unit)? = null,
    )

    /**
     * 获取房间内用户的uid:唯一
     * @param userId String 用户id
     * @return Long? 用户唯一UID
     */
    fun getUserUniqueId(userId: String): Long?


    /**
     * 获取房间内用户唯一UID对应的用户id
     * @param uniqueId Long 用户唯一UID
     * @return String? 用户id
     */
    fun getUserId(uniqueId: Long): String?

    /**
     * 获取用户音频数据
     * @param userId String 用户id
     * @return UserAudioData? 当前用户的音频数据
     */
    fun getUserAudioData(userId: String): UserAudioData?


    /**
     * 取消上麦申请
     */
    fun cancelOnSeat(callback: ((Int) -> Unit)? = null)

    /**
     * 放麦
     * @param targetUserId Long uid信息
     * @param callback Function1<Int, Unit>? 直播间麦上用户请求回调
     */
    fun kickGuestSeat(targetUserId: Long,callback: ((Int) -> Unit)? = null)

    /**
     * 下麦
     */
    fun leaveSeat(callback: ((Int) -> Unit)? = null)

    /**
     * 回复用户邀请上麦的结果
     */
    fun answerOnSeatInvite(inviteUid:String,op: LiveAnswerOnSeatInviteOp,inviteUniqueId:String,callback: ((ResponseBeInvitedUpMicOpResult?) -> Unit)? = null)


    /**
     * 主播处理申请者的上麦申请
     * @param op Int 处理操作
     * @param applyOnSeats List<LiveApplyOnSeat> 上麦用户列表
     * @param callback Function1<ITResponse<ResponseProcessingApplyOnSeat>, Unit>? 处理结果回调
     */
    fun processingApplyOnSeat(
        op: Int, applyOnSeats: List<LiveApplyOnSeat>,callback: ((ITResponse<ResponseProcessingApplyOnSeat>) -> Unit)?
    )

    /**
     * 设置用户音频是否静音
     * @param silent Boolean 传入是否静音
     */
    fun setSelfVolumeSilent(silent:Boolean)

    /**
     * 释放资源与清空数据
     */
    fun release()




}
