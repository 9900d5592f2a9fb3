/*
 * Connects a game to a live room by handling the enterLive and leaveLive calls that arrive through
 * the game bridge, and sets up in-game voice when the game finishes loading. On the first
 * enterLive it creates a coroutine scope and a PCLiveCenter, then asks the lifecycle controller to
 * enter. On success it starts seat polling and comment requests, then sends a result back to the
 * game. leaveLive tears everything down, but only for the room id stored by the latest enterLive.
 * Separately, the init observer checks the microphone permission, starts the audio engine with
 * SpeakingStateListener and applies the user's saved mic status.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.Manifest
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.ext.currentUserId
import com.dorvinia.cylavik.permission.PermissionRequester
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState
import game.events.CustomEvent
import game.events.GameEnterEvent
import game.events.VolumeChangeEvent
import live.interactive.LiveInteractiveAudio
import live.interactive2.LiveInteractiveCallbackAdapter
import gameflow.GameFlowReporter
import app.settings.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * Service provided for games, this service supports APIs for enter/exit live
 */
class CocosLiveService(center: PCGameCenter, gameJsb: GameJSBridge) : PCGameCenterService(center, gameJsb) {

    /**
     * ENTER_LIVE and LEAVE_LIVE are the method names handle compares against and getEvents
     * advertises.
     */
    companion object {
        const val TAG = "CocosLiveService"
        const val ENTER_LIVE = "enterLive"
        const val LEAVE_LIVE = "leaveLive"
    }

    /**
     * liveCenter and scope are created together on enter and set back to null together on leave,
     * so a non-null pair means the room objects already exist and a repeated enterLive skips
     * creating them.
     */
    private var liveCenter: PCLiveCenter? = null
    private var scope: ClosableCoroutineScope? = null
    /**
     * One listener instance is handed to initEngineOnPermitted on each permission path, so
     * speaking-state callbacks always reach the same center.
     */
    private val listener = SpeakingStateListener(center)
    /**
     * Overwritten on every enterLive, even when creation is skipped; leaveLive only acts when its
     * liveId equals this value.
     */
    private var currentLiveId: String? = null

    /**
     * Registered at construction, so the mic setup runs whenever the game reports loading
     * finished, independent of any enterLive call.
     */
    init {
        center.registerEventObserver(CustomEvent::class.java, object : EventObserver<CustomEvent> {
            override fun onValue(event: CustomEvent) = handleEvent(event)

            fun handleEvent(event: CustomEvent) {
                // Any other custom event name is ignored.
                if (event.event == "SEAL_GAME_STATUS_GAME_LOADING_FINISHED") {
                    // If RECORD_AUDIO is missing, the outcome is left to the requester's onDenied
                    // or onGranted callbacks; otherwise the engine is set up here straight away.
                    if (ContextCompat.checkSelfPermission(
                            center.activity,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        PermissionRequester.with(AppContext.getContext()).runtime().overOnce().permission(
                            Manifest.permission.RECORD_AUDIO
                        ).onDenied { onMicDenied(it) }
                            .onGranted { onMicGranted(it) }
                            .start()
                    } else {
                        Logz.tag(TAG).i("onGranted")
                        // Unlike onMicGranted, this branch also opens or closes the seat mic so
                        // that it matches the saved status.
                        LiveInteractiveAudio.initEngineOnPermitted(1, listener)
                        // Whether the speaker of mic is on is determined by the value saved lastly.
                        currentUserId()?.let { uid ->
                            val preSetMicStatus = SettingsStore.getGameMicStatus("$uid")
                            PCGameCenter.center?.getControllerByType<IGameLiveController>(1)
                                ?.setMicStatus("$uid", preSetMicStatus)
                            LiveInteractiveAudio.toggleRecord(preSetMicStatus)
                            if (preSetMicStatus) {
                                PCLiveCenter.center?.getController<ILiveSeatController>(ControllerType.SEAT)
                                    ?.openMic { }
                            } else {
                                PCLiveCenter.center?.getController<ILiveSeatController>(ControllerType.SEAT)
                                    ?.closeMic { }
                            }
                        }
                    }
                }
            }

            // Even when permission is denied, the engine is still initialized, but the mic is
            // forced off and the saved status is not read; nothing is changed if there is no
            // current user.
            private fun onMicDenied(it: MutableList<String>) {
                Logz.tag(TAG).i("onDenied")
                LiveInteractiveAudio.initEngineOnPermitted(1, listener)
                currentUserId()?.let { uid ->
                    PCGameCenter.center?.getControllerByType<IGameLiveController>(1)
                        ?.setMicStatus("$uid", false)
                    LiveInteractiveAudio.toggleRecord(false)
                }
            }

            // Same steps as the already-granted branch, except that the seat mic is not opened or
            // closed here.
            private fun onMicGranted(it: MutableList<String>) {
                Logz.tag(TAG).i("onGranted")
                LiveInteractiveAudio.initEngineOnPermitted(1, listener)
                // Whether the speaker of mic is on is determined by the value saved lastly.
                currentUserId()?.let { uid ->
                    val preSetMicStatus = SettingsStore.getGameMicStatus("$uid")
                    PCGameCenter.center?.getControllerByType<IGameLiveController>(1)
                        ?.setMicStatus("$uid", preSetMicStatus)
                    LiveInteractiveAudio.toggleRecord(preSetMicStatus)
                }
            }
        })
    }

    /**
     * Sends the game a callback for request id with a body of the form {"result": true|false}.
     */
    private fun sendResult(id: String?, success: Boolean) {
        bridge.dispatchSealCallback(buildJsonObject2(id, mapOf("result" to success)).toString())
    }

    /**
     * Any other method name is ignored. With null params, or params that fail to parse
     * (runCatching swallows the exception), no result is sent back to the game.
     */
    override fun handle(containerView: FrameLayout?, gameContainer: GameContainer, method: String?, params: String?, id: String?) {
        if (method == ENTER_LIVE) {
            params?.runCatching {
                // optString yields an empty string when liveId is absent, so currentLiveId becomes
                // "" in that case.
                val liveId = JSONObject(params).optString("liveId")
                currentLiveId = liveId
                /** Enter live room **/
                if (scope == null && liveCenter == null) {
                    // SupervisorJob keeps one failing child coroutine from cancelling the others,
                    // and Main.immediate runs work at once when the caller is already on the main
                    // thread.
                    scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                    liveCenter = PCLiveCenter(
                        liveId,
                        LiveType.MATCH_GAME_PLUS,
                        scope!!,
                        arrayListOf(
                            ControllerType.INFO,
                            ControllerType.LIFECYCLE,
                            ControllerType.SEAT,
                            ControllerType.COMMENT,
                            ControllerType.GIFT,
                            ControllerType.EFFECT
                        )
                    )
                    // Sent only when the room objects are first created, not on repeated enterLive
                    // calls.
                    center.sendEvent(GameEnterEvent(true))
                }
                // enterLive runs on every call through the static PCLiveCenter.center, whether or
                // not this call created the room objects.
                PCLiveCenter.center?.getController<ILiveLifeCycleController>(ControllerType.LIFECYCLE)
                    ?.enterLive("") { liveInfo, code ->
                        GameFlowReporter.reportEnterLive(liveId, liveInfo?.liveId != null)
                        // A null liveInfo falls through to the run block, which reports false to
                        // the game and logs the error code.
                        liveInfo?.let {
                            GameFlowReporter.reportLiveStart(liveId, timestamp = System.currentTimeMillis())
                            // Start the seat polling task when the user enter the live
                            // room.
                            PCLiveCenter.center?.getController<ILiveSeatController>(ControllerType.SEAT)
                                ?.startLiveSeatPolling()
                            // Get live room effects
                            PCLiveCenter.center?.getController<ILiveCommentController>(ControllerType.COMMENT)
                                ?.getLiveCommentBubbleEffect("") { commentBubbleEffect ->
                                    // Live bubble effect callback
                                }
                            // Get self information
                            PCLiveCenter.center?.getController<ILiveCommentController>(ControllerType.COMMENT)
                                ?.requestMyselfLiveUser()
                            // Set only on a successful enter; leaveLive resets it to false.
                            SettingsStore.setUserOnMic(true)
                            sendResult(id, true)
                        } ?: run {
                            sendResult(id, false)
                            GameFlowReporter.reportEnterLiveError(
                                liveId,
                                code.toString(),
                                System.currentTimeMillis()
                            )
                        }
                    }
            }
        } else if (method == LEAVE_LIVE) {
            params?.runCatching {
                // No teardown and no result happen on a mismatch. Example: enterLive with "A"
                // followed by leaveLive with "B" does nothing. Before any enter, currentLiveId is
                // null, so it can never equal the empty or parsed string.
                if (JSONObject(this).optString("liveId") == currentLiveId) {
                    /** Leave live room **/
                    // Request leave live with an empty callback
                    liveCenter?.getController<ILiveLifeCycleController>(ControllerType.LIFECYCLE)?.leaveLive {}
                    // Clear all event listeners
                    liveCenter?.clearLiveCenterEvents()
                    // The leave request and event clearing come first, then each controller's
                    // polling or heartbeat is stopped before that controller is released.
                    liveCenter?.clearControllerEvents()
                    liveCenter?.getController<ILiveInfoController>(ControllerType.INFO)?.stopHeartBeat()
                    liveCenter?.getController<ILiveInfoController>(ControllerType.INFO)?.release()
                    liveCenter?.getController<ILiveSeatController>(ControllerType.SEAT)?.stopLiveSeatPolling()
                    liveCenter?.getController<ILiveSeatController>(ControllerType.SEAT)?.release()
                    liveCenter?.getController<ILiveCommentController>(ControllerType.COMMENT)
                        ?.stopLiveLatestCommentsPolling()
                    liveCenter?.getController<ILiveCommentController>(ControllerType.COMMENT)?.release()
                    liveCenter?.getController<ILiveEffectController>(ControllerType.EFFECT)?.onDestroy()
                    // The center is cleared only after every controller has been stopped.
                    liveCenter?.clearCenter()
                    // Update user balance
                    ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                    // Audio stops only after the room controllers are gone; currentLiveId is left
                    // unchanged.
                    LiveInteractiveAudio.stop()
                    SettingsStore.setUserOnMic(false)
                    scope?.close()
                    // Setting scope and liveCenter to null lets the next enterLive pass the
                    // creation guard and build a fresh room.
                    scope = null
                    liveCenter = null
                    // This is the counterpart of the GameEnterEvent(true) sent on creation.
                    center.dispatchEvent(GameEnterEvent(false))
                    sendResult(id, true)
                }
            }
        }
    }

    /**
     * Closing the scope cancels the coroutines launched within it.
     */
    override fun onDestroy() {
        Logz.tag(TAG).d("release")
        scope?.close()
        scope = null
    }

    /**
     * These are the method names routed to handle.
     */
    override fun getEvents(): Array<String> =
        arrayOf(
            ENTER_LIVE,
            LEAVE_LIVE
        )

    /**
     * Receives audio-engine callbacks and forwards each speaker's volume to the game.
     */
    class SpeakingStateListener(private val center: PCGameCenter) : LiveInteractiveCallbackAdapter(){

        override fun onLIESpeakingStates(states: List<SpeakingState>) {
            super.onLIESpeakingStates(states)
            // A state is skipped when there is no seat controller or when getUserId cannot map the
            // engine uid. Otherwise the game's setSpeak function is called and a VolumeChangeEvent
            // is dispatched, both with the mapped user id and that state's volume.
            for (state in states) {
                PCLiveCenter.center?.getController<ILiveSeatController>(ControllerType.SEAT)?.also {
                    it.getUserId(state.uid)?.also { uid ->
                        PCGameCenter.funcTemplate(center, "setSpeak", mapOf(
                            "userId" to uid, "volume" to state.volume))
                        center.dispatchEvent(VolumeChangeEvent(uid, state.volume))
                    }
                }
            }
        }

        // Only logs the event; channel join needs no further handling here.
        override fun onMselfJoinChannelSuccess(uid: Long) {
            super.onMselfJoinChannelSuccess(uid)
            Logz.tag(TAG).d("join channel success")
        }
    }

}
