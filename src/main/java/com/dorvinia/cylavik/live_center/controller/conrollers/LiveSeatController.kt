/*
 * Keeps the client's view of a live room's guest seats and makes local audio follow it. Seat
 * snapshots come from polling (onPolling, then getLiveSeats) or from EventBus pushes, and both end
 * in updateSeats. updateSeats drops snapshots for another room or older ones, rebuilds the
 * per-user audio map and the on-seat set, and in party rooms switches the local user's role and
 * recording. Guest, host and seat actions are passed to LiveSeatModel with the current coroutine
 * scope, and results come back through callbacks. A network listener restarts the info heartbeat
 * and seat polling after a reconnect, and release unregisters from EventBus and the network
 * listener.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import com.tortevan.protocol.live.bean.LiveApplyOnSeat
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.tortevan.protocol.live.bean.MicEmoji
import com.tortevan.protocol.live.response.ResponseBeInvitedUpMicOpResult
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseGetMicEmoji
import com.tortevan.protocol.live.response.ResponseGuestOperation
import com.tortevan.protocol.live.response.ResponsePickMicEmoji
import com.tortevan.protocol.live.response.ResponseProcessingApplyOnSeat
import com.google.gson.Gson
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatChangeEvent
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatMicEmojiPush
import com.dorvinia.cylavik.commonbusiness.manager.OnPollingCallback
import com.dorvinia.cylavik.commonbusiness.manager.PollingWrapper
import com.dorvinia.cylavik.ext.getCurrentUserId
import com.dorvinia.cylavik.ext.isCurrentUserId
import com.dorvinia.cylavik.quasafen.network.NetWorkChangeListener
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.user.UserAudioData
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveAnswerOnSeatInviteOp
import com.dorvinia.cylavik.live_center.controller.constant.LiveGuestSeatSelfOperation
import com.dorvinia.cylavik.live_center.controller.constant.LiveManageEmptySeatOperation
import com.dorvinia.cylavik.live_center.controller.constant.LiveManageGuestSeatOperation
import com.dorvinia.cylavik.live_center.controller.model.LiveSeatModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import live.interactive.LiveInteractiveAudio
import app.live.seat.isLocked as isSeatLocked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 *主播间用户连麦位调度管理器实现
 */
class LiveSeatController(
    val liveId: String,
    var liveType: LiveType?,
    private var scope: CoroutineScope,
) : ILiveSeatController, OnPollingCallback {

    companion object {
        const val TAG = "LiveSeatController"
    }

    /**
     * Created once by registerNetworkListener and kept, so unregisterNetworkListener removes the
     * same instance that was added.
     */
    private var networkListener: NetWorkChangeListener? = null
    /**
     * Built on first use with this controller as its callback, so each poll tick arrives in
     * onPolling.
     */
    private val pollingWrapper = lazy { PollingWrapper(this, "Seat") }
    /**
     * Timestamp from the last seat response, sent with the next poll request; startLiveSeatPolling
     * resets it to 0.
     */
    private var lastTimestamp = 0L
    /**
     * Timestamp of the last snapshot actually applied; updateSeats rejects any snapshot older than
     * this.
     */
    private var lastUpdateTime = 0L
    /**
     * Maps user id to numeric audio unique id, filled for every seat with a user, using 0 when the
     * seat has no unique id.
     */
    private val userUniqueIds = ConcurrentHashMap<String, Long>()
    /**
     * Audio state per user, replaced wholesale on each applied snapshot; it only holds users whose
     * seat passes isSeatLocked().
     */
    private val userAudioData = HashMap<String, UserAudioData>()
    /**
     * Cleared and refilled by updateSeats; leaveSeat also removes the current user after a
     * successful leave.
     */
    private val onSeatUserIds = HashSet<String>()

    /**
     * Registration happens in the constructor, so pushes and network callbacks can arrive as soon
     * as the object exists.
     */
    init {
        EventBus.getDefault().register(this)
        PCLiveCenter.getCenter()?.postControllerEvent(this)
        registerNetworkListener()
    }


    /**
     * Only acts when the current user has an audio entry, i.e. was seated in the last applied
     * snapshot; otherwise recording is not toggled and no event fires. isMute is stored as the
     * inverse of isOpen.
     */
    override fun setSelfMicStatus(isOpen: Boolean) {
        getCurrentUserId()?.let { userAudioData[it.toString()]?.let {
            it.isMute = isOpen.not()
            LiveInteractiveAudio.toggleRecord(isOpen)
            PCLiveCenter.getCenter()?.liveCenterEvents?.onSelfMicUpdate(isOpen)
        } }
    }

    override fun setSelfVolumeSilent(silent: Boolean) {
        LiveInteractiveAudio.setMute(silent)
        PCLiveCenter.getCenter()?.liveCenterEvents?.onSelfSilentUpdate(silent)
    }

    override fun requestOnSeat(
        targetSeatId: Int,
        operation: LiveGuestSeatSelfOperation,
        callback: ((errorCode: Int, response: ResponseGuestOperation?) -> Unit)?
    ) {
        Logz.tag(TAG).d("Request On Seat Start")
        // Same guest operation call as the other self actions, but it also passes the target seat
        // and returns the full response to the caller.
        LiveSeatModel.guestOperation2(liveId, operation, scope, targetSeatId) { ret, r ->
            callback?.invoke(ret, r)
        }
    }

    /**
     * Later model calls and poll delays launch in the new scope; jobs already started keep running
     * in the old one.
     */
    override fun updateScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Both timestamps go back to 0 so the first request asks for a full snapshot and its timestamp
     * cannot be rejected as stale; pollNow starts immediately.
     */
    override fun startLiveSeatPolling() {
        lastTimestamp = 0L
        lastUpdateTime = 0L
        getPollingWrapper().pollNow()
    }

    override fun stopLiveSeatPolling() {
        getPollingWrapper().cancel()
    }

    override fun cancelOnSeat(callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.guestOperation2(
            liveId,
            LiveGuestSeatSelfOperation.CancelTakeSeat,
            scope
        ) { code, _ ->
            callback?.invoke(code)
        }
    }

    override fun closeMic(callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.guestOperation2(
            liveId,
            LiveGuestSeatSelfOperation.CloseMic,
            scope
        ) { code, _ ->
            callback?.invoke(code)
        }
    }


    /**
     * On success the current user is removed from onSeatUserIds, so isUserOnSeat is false before
     * the next snapshot; userAudioData keeps the entry until the next snapshot replaces it.
     */
    override fun leaveSeat(callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.guestOperation2(
            liveId,
            LiveGuestSeatSelfOperation.LeaveSeat,
            scope
        ) { code, _ ->
            if (code == 0 && onSeatUserIds.contains(SessionStorage.getInstance().userId.toString())) {
                onSeatUserIds.remove(SessionStorage.getInstance().userId.toString())
            }
            callback?.invoke(code)
        }
    }

    override fun openMic(callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.guestOperation2(
            liveId,
            LiveGuestSeatSelfOperation.OpenMic,
            scope
        ) { code, _ ->
            callback?.invoke(code)
        }
    }

    override fun closeGuestMic(targetUserId: Long, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.manageGuest2(
            liveId,
            LiveManageGuestSeatOperation.CloseMic,
            scope,
            targetUserId.toString(),
            callback
        )
    }

    override fun kickGuestSeat(targetUserId: Long, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.manageGuest2(
            liveId,
            LiveManageGuestSeatOperation.KickOff,
            scope,
            targetUserId.toString(),
            callback
        )
    }

    override fun openGuestMic(targetUserId: Long, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.manageGuest2(
            liveId,
            LiveManageGuestSeatOperation.OpenMic,
            scope,
            targetUserId.toString(),
            callback
        )
    }

    override fun inviteUserOnSeat(tartUserId: String, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.inviteUserOnSeat2(liveId, tartUserId, scope, callback)
    }


    override fun answerOnSeatInvite(
        inviteUid: String,
        op: LiveAnswerOnSeatInviteOp,
        inviteUniqueId: String,
        callback: ((ResponseBeInvitedUpMicOpResult?) -> Unit)?,
    ) {
        // Recording is enabled before the answer is sent, whatever op is chosen.
        LiveInteractiveAudio.setRecordEnabled(true)
        LiveSeatModel.answerOnSeatInvite2(liveId, inviteUid, op,inviteUniqueId, scope, callback)
    }

    override fun lockSeat(seat: Int, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.manageSeat2(liveId, LiveManageEmptySeatOperation.Lock, seat, scope, callback)
    }

    override fun unlockSeat(seat: Int, callback: ((errorCode: Int) -> Unit)?) {
        LiveSeatModel.manageSeat2(liveId, LiveManageEmptySeatOperation.Unlock, seat, scope, callback)
    }

    override fun getUserUniqueId(userId: String): Long? {
        return userUniqueIds[userId]
    }

    /**
     * Linear scan over the map; if several users share a value, such as 0 for missing unique ids,
     * which key is returned depends on iteration order.
     */
    override fun getUserId(uniqueId: Long): String? {
        for (userId in userUniqueIds) {
            if (userId.value == uniqueId) {
                return userId.key
            }
        }
        return null
    }

    override fun getUserAudioData(userId: String): UserAudioData? {
        return userAudioData[userId]
    }

    /**
     * Local only: no request is sent. In party rooms the remote playback volume becomes 0 when
     * muted and 100 otherwise; users without an audio entry are ignored.
     */
    override fun muteUserOnSeat(userId: String, mute: Boolean) {
        userAudioData[userId]?.let { userData ->
            userData.isMute = mute
            if (liveType == LiveType.PARTY) {
                LiveInteractiveAudio.setRemoteVolume(
                    userData.uniqueId,
                    if (userData.isMute) 0 else 100
                )
            }
        }
    }

    override fun getLiveSeats(
        liveId: String,
        timestamp: Long,
        callback: ((ResponseGetLiveSeats?) -> Unit)?
    ) {
        Logz.tag(TAG).d("Get Live Seat Start, liveId: $liveId, timestamp: $timestamp")
        // A null response changes nothing. Otherwise the next poll timestamp is kept, and the
        // server's interval is used when one is sent. The snapshot is applied only when no
        // callback is given, which is how onPolling calls this; a caller's callback gets the
        // response instead.
        LiveSeatModel.getLiveSeats2(liveId, timestamp, scope) {
            it?.let { response ->
                lastTimestamp = response.liveSeatWrapper?.timestamp ?: lastTimestamp
                getPollingWrapper().setPollingInterval(
                    response.requestInterval ?: getPollingWrapper().getPollingInterval())
                Logz.tag(TAG).d("Live Seat ${Gson().toJson(response.liveSeatWrapper)}")
                if (callback != null) {
                    callback.invoke(it)
                } else {
                    updateSeats(response.liveSeatWrapper)
                }
            }
        }
    }

    /**
     * Users without an audio entry count as not muted.
     */
    override fun isUserOnSeatMute(userId: String): Boolean {
        userAudioData[userId]?.let {
            return it.isMute
        }
        return false
    }


    override fun getMicEmoji(liveId: String, callback: ((ResponseGetMicEmoji?) -> Unit)?) {
        LiveSeatModel.getMicEmoji2(liveId, scope, callback)
    }

    override fun pickMicEmoji(
        liveId: String,
        micEmoji: MicEmoji,
        callback: ((ResponsePickMicEmoji?) -> Unit)?
    ) {
        LiveSeatModel.pickMicEmoji2(liveId, micEmoji, scope, callback)
    }

    override fun isUserOnSeat(userId: String): Boolean {
        // Checks the set filled from the last applied snapshot.
        return onSeatUserIds.find { it == userId } != null
    }

    override fun processingApplyOnSeat(
        op: Int,
        applyOnSeats: List<LiveApplyOnSeat>,
        callback: ((ITResponse<ResponseProcessingApplyOnSeat>) -> Unit)?,
    ) {
        LiveSeatModel.processingApplyOnSeat2(op, applyOnSeats, scope, callback)
    }

    /**
     * Waits 2 seconds in the current scope, then fetches with no callback so the result goes
     * through updateSeats; if the scope is cancelled during the delay the fetch never runs.
     */
    override fun onPolling() {
        scope.launch {
            delay(2000L)
            getLiveSeats(liveId, lastTimestamp)
        }
    }

    /**
     * Polling is not cancelled here; stopLiveSeatPolling does that separately.
     */
    override fun release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unregisterNetworkListener()
    }

    private fun getPollingWrapper(): PollingWrapper {
        return pollingWrapper.value
    }

    /**
     * Reuses an existing listener instead of creating a second one.
     */
    private fun registerNetworkListener() {
        if (networkListener == null) {
            networkListener = SeatNetworkListener(this)
        }
        PongCore.getInstance().addNetworkListener(networkListener)
    }

    private fun unregisterNetworkListener() {
        networkListener?.let { listener ->
            PongCore.getInstance().removeNetworkListener(listener)
        }
    }


    private var cacheApplied = false
    override fun applyCacheData() {
        cacheApplied = true
    }

    private fun updateSeats(liveSeatWrapper: LiveSeatWrapper?) {
        if (PCLiveCenter.getCenter() == null) {
            Logz.tag(TAG).i("PCLiveCenter is release or null")
            return
        }
        // A null wrapper also stops here, because the non-null liveId never equals null.
        if (liveId != liveSeatWrapper?.liveId) {
            Logz.tag(TAG).i("LiveId is invalid")
            return
        }

        // A missing timestamp compares against Long.MAX_VALUE, so it is never rejected. With
        // lastUpdateTime 1500, a snapshot at 1200 is dropped and one at 1500 is accepted.
        if (lastUpdateTime > (liveSeatWrapper?.timestamp ?: Long.MAX_VALUE)) {
            Logz.tag(TAG).e("Data is invalid")
            return
        }
        liveSeatWrapper?.let {
            // The snapshot goes to the Flutter module before local audio state is rebuilt.
            ModuleServiceUtil.FlutterModuleService.flutterModuleService?.setLiveSeats(it)
        }

        lastUpdateTime = liveSeatWrapper?.timestamp ?: lastUpdateTime
        // Cleared first so the set ends up holding only users seated in this snapshot.
        onSeatUserIds.clear()
        liveSeatWrapper?.seats?.let {
            PCLiveCenter.getCenter()?.liveCenterEvents
                ?.onLiveEventGuestSeat(liveSeatWrapper.liveId, it.filterNotNull())
        }

        // Entries are built in a separate map so users missing from this snapshot drop out when it
        // replaces userAudioData.
        val tempUserAudioData = HashMap<String, UserAudioData>()
        liveSeatWrapper?.seats?.let { liveSeatList ->
            for (seat in liveSeatList.filterNotNull()) {
                seat.userId?.let { userId ->
                    if (seat.isSeatLocked()) {
                        // An existing entry is reused. Its mute flag resets only when the seat
                        // number changed: a user muted on seat 2 who moves to seat 3 becomes
                        // unmuted.
                        userAudioData[userId]?.let { data ->
                            if (data.seatNum != seat.seatNum) {
                                data.isMute = false
                                data.seatNum = seat.seatNum ?: data.seatNum
                            }
                            if (liveType == LiveType.PARTY) {
                                LiveInteractiveAudio.setRemoteVolume(
                                    data.uniqueId,
                                    if (data.isMute) 0 else 100
                                )
                            }
                            tempUserAudioData[userId] = data
                        } ?: kotlin.run {
                            // A new entry needs both a unique id and a seat number. Without them
                            // the user gets no audio entry but is still added to onSeatUserIds
                            // below.
                            val uniqueId = seat.uniqueId
                            val seatNum = seat.seatNum
                            if (uniqueId != null && seatNum != null) {
                                val newData = UserAudioData(uniqueId.toLong(), seatNum, false)
                                if (liveType == LiveType.PARTY) {
                                    LiveInteractiveAudio.setRemoteVolume(uniqueId.toLong(), 100)
                                }
                                tempUserAudioData[userId] = newData
                            }
                        }
                        // For the current user, the mute flag mirrors whether recording is
                        // enabled, overriding the value kept from the previous snapshot.
                        if (userId.isCurrentUserId()) {
                            tempUserAudioData[userId]?.isMute =
                                LiveInteractiveAudio.isRecordEnabled().not()
                            userAudioData[userId]?.isMute = LiveInteractiveAudio.isRecordEnabled().not()
                        }
                        onSeatUserIds.add(userId)
                    }
                    // Recorded for every seat with a user, whatever isSeatLocked() returns.
                    userUniqueIds[userId] = seat.uniqueId?.toLong() ?: 0L
                }
            }
        }

        // Read from the old map before the swap; this is why the swap comes after the loop.
        val preIsOnSeat = getCurrentUserId()?.let { userAudioData.containsKey(it.toString()) } ?: false
        userAudioData.clear()
        userAudioData.putAll(tempUserAudioData)
        tempUserAudioData.clear()

        // Only party rooms drive the local role and recording from seat changes.
        if (liveType == LiveType.PARTY) {
            getCurrentUserId()?.let { currentUserId ->
                val isOnSeat = userAudioData.containsKey(currentUserId.toString())
                // Recording is enabled only on the transition from not seated to seated.
                if (preIsOnSeat.not() && isOnSeat) {
                    //自动上麦
                    LiveInteractiveAudio.setRecordEnabled(true)
                }
                // Off seat: switch to listener role and stop recording, while saving and restoring
                // the enabled flag so the user's choice survives the next time they are seated.
                // onSelfMicUp(false) fires only on the transition, not on every snapshot while off
                // seat.
                if (isOnSeat.not()) {
                    //自己下麦
                    LiveInteractiveAudio.changeSelfRole(false)
                    val enableRecord = LiveInteractiveAudio.isRecordEnabled()
                    LiveInteractiveAudio.toggleRecord(false)
                    LiveInteractiveAudio.setRecordEnabled(enableRecord)
                    if (preIsOnSeat) {
                        PCLiveCenter.getCenter()?.liveCenterEvents?.onSelfMicUp(false)
                    }
                } else {
                    //自己上麦
                    PCLiveCenter.getCenter()?.liveCenterEvents?.onSelfMicUp(true)
                    LiveInteractiveAudio.changeSelfRole(true)
                    LiveInteractiveAudio.toggleRecord(LiveInteractiveAudio.isRecordEnabled())
                    PCLiveCenter.getCenter()?.liveCenterEvents?.onSelfMicUpdate(LiveInteractiveAudio.isRecordEnabled())
                    setSelfMicStatus(LiveInteractiveAudio.isRecordEnabled())
                }
                // Re-syncs the speaker silence state and its event after every party snapshot for
                // a known user.
                setSelfVolumeSilent(LiveInteractiveAudio.isMuted())
            }
        }
    }


    /**
     * Pushed snapshots are handled on the main thread and pass the same room and timestamp checks
     * as polled ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveSeatChange(liveSeatChangeEvent: LiveSeatChangeEvent?) {
        Logz.tag(TAG).d("Receive Live Seat Change Push")
        liveSeatChangeEvent?.let {
            updateSeats(it.liveSeatWrapper)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveSeatMicEmojiPush(liveSeatMicEmojiPush: LiveSeatMicEmojiPush?) {
        Logz.tag(TAG).d("Receive Live Seat Mic Emoji Push")
        liveSeatMicEmojiPush?.let {
            PCLiveCenter.getCenter()?.liveCenterEvents?.onMicEmoji(it.micEmojiWrapper)
        }
    }

    /**
     * Holds the controller through a WeakReference, so PongCore keeping the listener does not keep
     * the controller alive.
     */
    private class SeatNetworkListener(liveSeatController: LiveSeatController) : NetWorkChangeListener() {
        var controllerRef: WeakReference<LiveSeatController>? = null
        private var wasDisconnected = false
        init {
            controllerRef = WeakReference(liveSeatController)
        }

        override fun onStateIdle() {
            super.onStateIdle()
            // Any idle state marks a disconnect, so the next sent state with network available
            // counts as a reconnect.
            wasDisconnected = true
        }

        override fun onStateSent() {
            super.onStateSent()
            val isConnected =
                NetworkChecker.isNetworkConnected(AppContext.getContext())
            // Fires once per disconnect: the flag is cleared, so later sent states do nothing
            // until another idle state.
            if (wasDisconnected && isConnected) {
                wasDisconnected = false
                // The heartbeat restarts even if the controller has been collected; seat polling
                // restarts only if ref.get() still returns the controller.
                controllerRef?.let { ref ->
                    PCLiveCenter.getCenter()?.let { center ->
                        val infoController = center.getController(ControllerType.INFO) as ILiveInfoController?
                        infoController?.startHeartBeat()
                    }
                    ref.get()?.startLiveSeatPolling()
                }
            }
        }
    }

}
