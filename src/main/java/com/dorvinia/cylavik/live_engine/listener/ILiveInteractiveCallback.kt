package com.dorvinia.cylavik.live_engine.listener

import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState

/**
 * Engine events for a call session. Implementers receive uids as Long, speaking states as a list,
 * and sync messages as raw bytes.
 */
interface ILiveInteractiveCallback {
    /**
     * 自己成功进入了频道
     */
    fun onMselfJoinChannelSuccess(uid: Long)

    /**
     * 对方加入了频道
     * @param uid 对方用户的 Id
     */
    fun onOhtnerUserJoined(uid: Long)

    /**
     * 远端用户离开了频道
     * @param uid 离开的用户的 Id
     */
    fun onOtherUserOffline(uid: Long)

    /**
     * 收到同步信息
     * @param message 自定义的数据
     */
    fun onLIEReceiveSyncInfo(message: ByteArray)

    /**
     * 当前说话人
     * @param audioStatesVec 当前说话的用户
     */
    fun onLIESpeakingStates(audioStatesVec: List<SpeakingState>)

    /**
     * 本地音频状态发生改变回调
     * @param state 播放器当前的状态
     */
    fun onLIEPlayerStateChanged(state: LiveInteractiveConstant.PlayerStatus)

    /**
     * 上麦错误回调
     * @param error 错误码
     */
    fun onLIEError(error: Int)
}
