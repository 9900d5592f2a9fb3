/*
 * Runs entry into and exit from one live room, identified by liveId. On a successful enter it
 * starts the info controller's heartbeat, resolves and records the call-channel audio settings,
 * subscribes the room's push topics and registers a topics observer. leaveLive undoes the observer
 * and the topic subscriptions. The observer shares retryCounts with enterLive and resubscribes
 * only the topics enterLive has seeded. switchLive is a leave followed by a switch event for the
 * new id.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import app.welvalio.PiwanTopicReporter as TopicSubscribeReporter
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.component.net.websocket.impl.SubscribeResult
import com.zentezo.component.net.websocket.impl.TopicStatus
import com.zentezo.component.net.websocket.observer.TopicsObserver
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import com.dorvinia.cylavik.commonbusiness.push.FBITNetPushManager
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.quasafen.remote.QuasaFenPushManager
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.model.LiveLifeCycleModel
import com.dorvinia.cylavik.live_center.event.controller.ILiveInfoControllerEvent
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.live_engine.bean.CallChannel
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope

class LiveLifeCycleController(private val liveId: String, private var scope: CoroutineScope) :
    ILiveLifeCycleController, ILiveInfoControllerEvent {

    companion object {
        const val TAG = "LiveLifeCycleController"
    }

    // Resubscribe attempts per topic; Int.MAX_VALUE marks a topic that became available
    private var retryCounts = HashMap<String, Int>()

    init {
        // Posts this controller to the center as an event target as soon as it is built; if no
        // center exists, nothing is posted.
        PCLiveCenter.getCenter()?.postControllerEvent(this)
    }

    private var topicsObserver: TopicsObserver? =
        object : TopicsObserver {
            override fun onSubscribe(appId: String, topic: String, result: SubscribeResult) {
                Logz.tag(TAG).i(
                    "onSubscribe() called with: appId = " +
                        "$appId, topic = $topic, result = ${result.toJsonString()}"
                )
                TopicSubscribeReporter.reportTopicSubscribeState(topic, result)
                if (result.status == TopicStatus.INVALID) {
                    // Only topics seeded by enterLive have a counter, so others, such as the _PRE
                    // topics, are never retried. Seeded at 0, counts 0 through 4 each resubscribe,
                    // so a topic gets five retries before the count reaches 5 and the observer
                    // returns early. After AVAILABLE stores Int.MAX_VALUE, any later INVALID
                    // returns at once.
                    retryCounts[topic]?.let {
                        if (it >= 5) return
                        FBITNetPushManager.subscribeTopic(topic)
                        retryCounts[topic] = it + 1
                    }
                }
                if (result.status == TopicStatus.AVAILABLE) {
                    retryCounts[topic] = Int.MAX_VALUE
                }
            }
        }

    override fun enterLive(password: String, callback: ((SimpleLive?, Int) -> Unit)) {
        Logz.tag(TAG).d("Enter Live Start, liveId: $liveId")
        // liveId must parse as a Long, or toLong throws before any request is made.
        LiveLifeCycleModel.enterLive(liveId.toLong(), password, scope) { responseEnterLive, rcode ->
            if (rcode == 0) {
                PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.startHeartBeat()
                responseEnterLive?.callChannel?.let { callChannel ->
                    val isChannelMode = callChannel.channelMode != null
                    // When the server omits channelMode, a live with model 1001 gets 1 and any
                    // other model gets 0; for example, null with model 1001 resolves to 1.
                    val channelMode = callChannel.channelMode
                        ?: if (responseEnterLive.live?.model == 1001) 1 else 0

                    val isProfile = callChannel.profile != null
                    // A missing profile defaults to 1 whatever the model.
                    val profile = callChannel.profile
                        ?: 1

                    val isScenario = callChannel.scenario != null
                    val scenario = callChannel.scenario
                        ?: if (responseEnterLive.live?.model == 1001) 1 else 0

                    // The last flag is true only when both profile and scenario came from the
                    // server, not from the defaults above.
                    ModuleServiceUtil.LiveRoomService.liveRoomService.reportAgoraConfigToRDS(
                        responseEnterLive.liveId?.toString() ?: "",
                        channelMode,
                        profile,
                        scenario,
                        isChannelMode,
                        isProfile && isScenario
                    )
                    LiveRecordManager.setCallChannel(CallChannel(callChannel, channelMode, profile, scenario))
                }
                // Topics are named from the live id in the response, and nothing is subscribed
                // when the response has no live id.
                responseEnterLive?.live?.liveId?.let {
                    PCLiveCenter.getCenter()?.liveCenterEvents?.onLifeEventEnterLive(it)
                    FBITNetPushManager.subscribeTopic("LIVE_ID_$it")
                    FBITNetPushManager.subscribeTopic("LIVE_CHAT_MODE")
                    if (ServerEnv.valueOf(ServerEnvUtils.getServerStr()) == ServerEnv.PREALPHA) {
                        FBITNetPushManager.subscribeTopic("LIVE_ID_${it}_PRE")
                        FBITNetPushManager.subscribeTopic("LIVE_CHAT_MODE_PRE")
                    }
                    // Seeds the retry counters that the observer checks, which limits retries to
                    // these two topics.
                    retryCounts["LIVE_ID_$it"] = 0
                    retryCounts["LIVE_CHAT_MODE"] = 0
                    // Registered under the build-code key; leaveLive removes it with the same key.
                    topicsObserver?.let {
                        QuasaFenPushManager.addTopicsObserver(
                            AppConstants.buildCode.toString(),
                            it
                        )
                    }
                }
            }
            // Runs for every rcode; on failure it receives rcode and whatever live the response
            // held, possibly null.
            callback.invoke(responseEnterLive?.live, rcode)
        }
    }

    override fun forceLeaveLive(code: Int) {
        Logz.tag(TAG).d("forceLeaveLive")
        // Leaves first, then reports the force-leave code to the center's listeners.
        leaveLive()
        PCLiveCenter.getCenter()?.liveCenterEvents?.onForceLeaveLive(code)
    }

    override fun leaveLive(callback: ((Boolean) -> Unit)?) {
        Logz.tag(TAG).d("Leave Live Start, liveId: $liveId")
        // The model's success flag is ignored, and the callback below reports true right away
        // without waiting for the request.
        LiveLifeCycleModel.leaveLive(liveId.toLong(), scope){ success ->

        }
        callback?.invoke(true)
        topicsObserver?.let {
            QuasaFenPushManager.removeTopicsObserver(
                AppConstants.buildCode.toString(),
                it
            )
        }
        // Unsubscribes using this controller's liveId, not the id from the enter response.
        FBITNetPushManager.unsubscribeTopic("LIVE_ID_$liveId")
        FBITNetPushManager.unsubscribeTopic("LIVE_CHAT_MODE")
        if (ServerEnv.valueOf(ServerEnvUtils.getServerStr()) == ServerEnv.PREALPHA) {
            FBITNetPushManager.unsubscribeTopic("LIVE_ID_${liveId}_PRE")
            FBITNetPushManager.unsubscribeTopic("LIVE_CHAT_MODE_PRE")
        }
    }

    override fun switchLive(liveId: String) {
        Logz.tag(TAG).d("Switch Live Start, oldLiveId: ${this.liveId}, newLiveId: $liveId")
        // The leave callback runs before the observer is removed and the topics are unsubscribed,
        // so the switch event fires first. this.liveId is left unchanged, and the new id only goes
        // out in the event.
        leaveLive {
            PCLiveCenter.getCenter()?.liveCenterEvents?.onLifeEventSwitchLive(liveId)
        }
    }

    override fun updateScope(scope: CoroutineScope) {
        // Model calls made after this use the new scope.
        this.scope = scope
    }

    override fun minimizeLive() {
    }
}
