/*
 * A process-wide singleton that wraps LiveInteractiveEngine to join an audio channel, keep local
 * mic and remote audio mute state, and pass engine events on to registered callbacks.
 * initRtcEngine initializes the engine at most once and registers this object as its event
 * handler. Mic changes the engine rejects are remembered through micUpdatePending and replayed
 * from micOpen in onLIEJoinChannelSuccess. Audio effect and mixing events go to the MusicPlayer
 * this object owns, and the rest of the engine events are forwarded to callbacks.
 */
package com.dorvinia.cylavik.live_engine

import com.dorvinia.cylavik.audio.BaseThirdRTC
import com.dorvinia.cylavik.live_engine.bean.CallChannel
import com.dorvinia.cylavik.live_engine.listener.ILiveInteractiveCallback
import com.dorvinia.cylavik.live_engine.music.MusicPlayer
import com.dorvinia.cylavik.liveinteractive.IInteractiveEventHandler
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveEngine
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Of the event handler overrides, four do work: join success, speaking states, audio effect
 * finished and mixing state changed. The rest have empty bodies.
 */
object LiveRecordManager : IInteractiveEventHandler {
    const val TAG = "LiveRecordManager"

    private var appId: String? = null
    private var uid: Int = 0
    private var channel: String? = null
    private var engineInited = false
    /**
     * Set when muteLocalAudioStream returns a negative code. It is cleared once the join-success
     * handler replays the mic state, or by clearState.
     */
    private var micUpdatePending = false
    /**
     * Changes only when muteAllRemoteAudioStream returns 0, so it follows what the engine
     * accepted.
     */
    private var remoteAudioMuted: Boolean = false
    private var callChannel: CallChannel? = null
    private var channelJoined: Boolean = false
    /**
     * Holds the requested mic state and starts as true. It is written before the engine call, so a
     * failed call does not lose the request.
     */
    private var micOpen = true
    /**
     * addCallback keeps this list free of duplicates. Events are delivered in the order the
     * callbacks were registered.
     */
    private val callbacks: ArrayList<ILiveInteractiveCallback> = ArrayList()
    private val musicPlayer = MusicPlayer()

    //================= 引擎相关操作 start ===========================//
    fun initRtcEngine() {
        // A second call skips initialize but still sets the event handler again, so this object
        // becomes the handler once more.
        if (!engineInited) {
            engineInited = true
            LiveInteractiveEngine.initialize(AppContext.getContext())
            LiveInteractiveEngine.getInstance().setEventHandler(this)
            Logz.tag(TAG).d("$TAG initRtcEngine，初始化 LiveInteractiveEngine")
        } else {
            LiveInteractiveEngine.getInstance().setEventHandler(this)
            Logz.tag(TAG).d("$TAG 已经初始化 LiveInteractiveEngine")
        }
    }

    fun setAudioProfile() {
        LiveInteractiveEngine.getInstance().setAudioProfile(
            BaseThirdRTC.AudioEngineProfile.kAudioEngineProfileHighQuality,
            BaseThirdRTC.SoundScenario.kSoundScenarioChatRoom
        ).let {
            Logz.tag(TAG).d("$TAG setAudioProfile，errorCode:$it")
        }
    }

    fun setAudioProfileAgora(profile: Int, scenario: Int) {
        LiveInteractiveEngine.getInstance()
            .setAudioProfileAgora(profile, scenario).let {
                Logz.tag(TAG).d("$TAG setAudioProfileAgora, profile: $profile, scenario: $scenario, errorCode:$it")
            }
    }

    fun setChannelProfile() {
        LiveInteractiveEngine.getInstance()
            .setChannelMode(1).let {
                Logz.tag(TAG).d("$TAG setChannelProfile，errorCode:$it")
            }
    }

    fun setChannelProfileAgora(channelMode: Int) {
        LiveInteractiveEngine.getInstance()
            .setChannelProfileAgora(channelMode).let {
                Logz.tag(TAG).d("$TAG setChannelProfileAgora, channelMode:$channelMode, errorCode:$it")
            }
    }

    fun setClientRole(audienceRole: Int) {
        LiveInteractiveEngine.getInstance()
            .setClientRole(audienceRole).let {
                // Any role other than 1 counts as audience. For example, 2 sets isAudience to true
                // and 1 sets it to false.
                isAudience = audienceRole != 1
                Logz.tag(TAG).d("$TAG setClientRole :$audienceRole，errorCode:$it")
            }
    }

    fun enableVoiceMonitor(isOpen: Boolean) {
        LiveInteractiveEngine.getInstance()
            .enableVoiceMonitor(isOpen).let {
                Logz.tag(TAG).d("$TAG enableVoiceMonitor " + isOpen + ",errorCode :" + it)
            }
    }

    fun setChannelMode(channelMode: Int) {
        LiveInteractiveEngine.getInstance()
            .setChannelMode(channelMode).let {
                Logz.tag(TAG).d("$TAG setChannelMode :$channelMode，errorCode:$it")
            }
    }

    // 加入房间
    fun joinChannel(appId: String, channel: String, uid: Int): Int {
        // These are stored before the join result is known and are reset by clearState.
        this.uid = uid
        this.channel = channel
        this.appId = appId
        LiveInteractiveEngine.getInstance()
            .joinChannel(appId, channel, uid.toLong()).let {
                Logz.tag(TAG).d("$TAG joinChannel, appId:$appId，channel:$channel，uid:$uid，errorCode:$it")
                // The engine's code is returned unchanged and only logged here. Callers must check
                // it themselves.
                return it
            }
    }

    // 离开房间
    fun leaveChannel() {
        LiveInteractiveEngine.getInstance()
            .leaveChannel().let {
                Logz.tag(TAG).d("$TAG leaveChannel，errorCode:$it")
            }
    }

    /**
     * Sets appId and channel to empty strings, not null. It leaves micOpen, remoteAudioMuted and
     * isAudience unchanged, so the next session starts with those values.
     */
    private fun clearState(){
        appId = ""
        uid = 0
        channel = ""
        callChannel = null
        channelJoined = false
        micUpdatePending = false
        Logz.tag(TAG).d("$TAG destroyEngine，清除内部数据状态")
    }

    /**
     * Leaves the channel, then resets the stored session data. Callbacks and the engine handler
     * stay registered.
     */
    fun destroy() {
        leaveChannel()
        clearState()
    }

    private var isAudience = true


    // 设置是否关闭或开启对房间内所有远端麦克风的声音接收
    // true: 关闭对所有人的音频
    fun muteAllRemote(isMute: Boolean): Boolean {
        LiveInteractiveEngine.getInstance()
            .muteAllRemoteAudioStream(isMute).let {
                // Returns the cached state, so the caller can compare it with the request. For
                // example, asking to mute when the engine returns -1 gives back the previous
                // false.
                if (it == 0) {
                    remoteAudioMuted = isMute
                }
                Logz.tag(TAG).i("RtcEngine muteAllFromRemote = $it")
                return remoteAudioMuted
            }
    }

    fun closeMic(): Boolean {
        // The return value is micOpen, which is false here whatever the engine returned. A
        // negative code only marks the change for replay after joining.
        micOpen = false
        LiveInteractiveEngine.getInstance()
            .muteLocalAudioStream(true).let {
                if (it < 0) {
                    micUpdatePending = true
                    Logz.tag(TAG).d("RtcEngine closeMic fail，update mic status after join channel successfully")
                }
                Logz.tag(TAG).d("RtcEngine closeMic = $it")
                return micOpen
            }
    }

    fun openMic(): Boolean {
        // Mirrors closeMic: the method returns true even if the engine call fails, and the failure
        // is replayed on join success.
        micOpen = true
        LiveInteractiveEngine.getInstance()
            .muteLocalAudioStream(false).let {
                if (it < 0) {
                    micUpdatePending = true
                    Logz.tag(TAG).d("RtcEngine openMic fail，update mic status after join channel successfully")
                }
                Logz.tag(TAG).d("RtcEngine openMic = $it")
                return micOpen
            }
    }

    fun toggleMic() {
        // Toggles from the requested state in micOpen, not from anything the engine reports.
        if (micOpen) {
            closeMic()
        } else {
            openMic()
        }
    }

    //================= 引擎相关操作 end ===========================//


    //================= 回调相关操作 start ===========================//

    fun addCallback(handler: ILiveInteractiveCallback) {
        // Registering the same handler twice has no effect.
        if (!callbacks.contains(handler)) {
            callbacks.add(handler)
        }
    }

    fun removeCallback(handler: ILiveInteractiveCallback) {
        if (callbacks.contains(handler)) {
            callbacks.remove(handler)
        }
    }

    override fun onLIEJoinChannelSuccess(uid: Long) {
        if (callChannel != null) {
            Logz.tag(TAG).d("RtcEngine onLIEJoinChannelSuccess，channel：$callChannel，uid：$uid")
        }
        // 设置混音音量
        musicPlayer.setVolume(musicPlayer.getVolume())

        // For example, closeMic before joining returns a negative code and sets the flag. Here
        // micOpen is false, so closeMic runs again, and it sets the flag again if it fails again.
        if (micUpdatePending) {
            micUpdatePending = false
            Logz.tag(TAG).d("onLIEJoinChannelSuccess should update mic status after join channel successfully")
            if (micOpen) {
                openMic()
            } else {
                closeMic()
            }
        }

        // Callbacks run directly on the thread that delivered the engine event, unlike speaking
        // states, which go to the main thread.
        callbacks.forEach {
            it.onMselfJoinChannelSuccess(uid)
        }
    }

    override fun onLIESpeakingStates(states: MutableList<SpeakingState>) {
        // Each callback receives the engine's list on the main thread after this method has
        // already returned.
        GlobalScope.launch(Dispatchers.Main) {
            callbacks.forEach {
                it.onLIESpeakingStates(states)
            }
        }
    }

    override fun onLIEAudioEffectPlayFinished() {
        // Both audio effect completion and mixing state changes are handled by the MusicPlayer
        // rather than by the callbacks.
        musicPlayer.onMusicPlayFinished()
    }

    override fun onLIEAudioEffectPlayStateChanged(state: Int) {

    }

    override fun onLIEReportVolumeOfSpeakers(states: MutableList<SpeakingState>?) {

    }

    override fun onLIERemoteAudioQualityOfUid(uid: Long, quality: Int) {

    }

    override fun onLIELocalAudioQuality(quality: Int) {

    }

    override fun onLIERecvExtraInfo(info: ByteArray?) {

    }

    override fun onLIEReceiveSyncInfo(info: ByteArray?) {

    }

    override fun onLIEAudioMixingStateChanged(state: Int, reason: Int) {
        musicPlayer.onAudioMixingStateChanged(state, reason)
    }

    override fun onLIEMusicPlayStateChanged(state: Int) {

    }

    override fun onLIEMusicPlayFinished() {

    }

    override fun onLIERejoinChannelSuccess(uid: Long) {

    }

    override fun onLIEUserOffline(uid: Long) {

    }

    override fun onLIEUserJoined(uid: Long) {

    }

    override fun onLIEAudioFocusChange(focusChange: Int) {

    }

    override fun onLIEPlayerStateChanged(status: LiveInteractiveConstant.PlayerStatus?) {

    }

    override fun onLIEError(err: Int) {

    }

    override fun onLIEClientRoleChanged(oldRole: Int, newRole: Int) {

    }

    override fun onLIEFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onLIEVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {

    }

    override fun onUserMuteAudio(uid: Long, muted: Boolean) {

    }

    //================= 回调相关操作 end ===========================//

    fun setCallChannel(callChannel: CallChannel?) {
        // A null argument only logs and keeps the existing value. Use clearCallChannel to reset
        // it.
        callChannel?.let {
            this.callChannel = it
        } ?: let {
            Logz.tag(TAG).d("callChannel == null")
        }
    }

    fun clearCallChannel() {
        callChannel = null
    }

    fun getCallChannel(): CallChannel? {
        return callChannel
    }

    //=========// 混音相关方法 start //===========================//

    fun getMusicPlayer(): MusicPlayer {
        return musicPlayer
    }

    fun isRemoteAudioMuted(): Boolean {
        return remoteAudioMuted
    }

    fun isMicOpen(): Boolean {
        return micOpen
    }

    fun adjustUserVolume(uid: Long, volume: Int) {
        // 调节指定用户的播放音量
        LiveInteractiveEngine.getInstance().adjustUserPlaybackSignalVolume(uid, volume).let {
            Logz.tag(TAG).d("$TAG leaveChannel，errorCode:$it")
        }
    }

//====== end ===========================//
}
