/*
 * Collects live-room gift and entry effects from several routes and passes them to a data handler
 * and, for some routes, a dispatch manager. Room pushes and global pushes arrive through EventBus
 * on the main thread and are split by liveId: the room push keeps this room's effects, the global
 * push keeps the others. Both go through processPushedEffects, which shows the first sighting of
 * each transactionId via LiveCenter. Polling results and send-gift responses go through
 * dispatchReceivedEffects instead. The polling tag, interval and per-room timestamp from one
 * polling response are carried into the next request.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.commonbusiness.event.push.LiveEnterRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveWelvaLioPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveGlobalWelvaLioPush
import com.dorvinia.cylavik.commonbusiness.manager.OnPollingCallback
import com.dorvinia.cylavik.commonbusiness.manager.PollingWrapper
import com.dorvinia.cylavik.ext.parseJsonValue
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.IEffectDataProvider
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.LiveEffectDataHandler
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.MapEffectDataHandler
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.PartyEffectDataProvider
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.EffectsCacheManager
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.EffectsDispatchManager
import com.dorvinia.cylavik.live_center.controller.model.LiveEffectModel
import com.dorvinia.cylavik.live_center.report.ReceivedEffectDataWay
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 直播礼物特效控制器
 */
class LiveEffectController(
    private val liveId: Long,
    private var liveType: LiveType?,
    private var scope: CoroutineScope,
) : ILiveEffectController, OnPollingCallback {

    companion object {
        const val TAG = "LiveEffectController"
        /**
         * Used as the starting interval, and again whenever a polling response carries no interval
         * at all.
         */
        private const val DEFAULT_REQUEST_INTERVAL = 2
    }

    /**
     * Built on first use, so the first call to startEffectPolling creates it with the default
     * interval and this controller as its callback.
     */
    private val pollingWrapper by lazy {
        PollingWrapper(this, "effect").apply {
            setPollingInterval(DEFAULT_REQUEST_INTERVAL)
        }
    }
    /**
     * The lazy block reads liveType and scope when first used, not at construction, so it sees the
     * MATCH_GAME_PLUS default set in init. A scope given later through updateScope does not reach
     * an already created manager.
     */
    private val dispatchManager by lazy {
        EffectsDispatchManager(liveId, liveType, scope)
    }
    /**
     * PARTY rooms get PartyEffectDataProvider and every other type gets MapEffectDataHandler. Both
     * must be usable as LiveEffectDataHandler, because getEffectDataHandler returns this value.
     */
    private val dataHandler by lazy {
        when (liveType) {
            LiveType.PARTY -> {
                PartyEffectDataProvider(liveId, scope)
            }
            else -> {
                MapEffectDataHandler(scope)
            }
        }
    }

    /**
     * Registration and the controller event happen before a null liveType is replaced, so liveType
     * is only defaulted once init has finished.
     */
    init {
        registerEventBus()
        PCLiveCenter.center?.postControllerEvent(this)
        if (liveType == null) {
            liveType = LiveType.MATCH_GAME_PLUS
        }
    }

    /**
     * Effects that LiveWelvaLio.from cannot convert are dropped. Every effect is reported and
     * handed to dataHandler, but only the first sighting of each transactionId is shown by
     * LiveCenter; repeats are skipped.
     */
    private fun processPushedEffects(data: List<LiveRoomEffectStruct>) {
        val giftEffects = data.mapNotNull {
            LiveWelvaLio.from(it)
        }
        giftEffects.forEach {
            LiveGiftFlowReporter.reportSendGiftSuccessPush(it.liveId.toString(), it.transactionId.toString(), liveType, it.productId.toString(), it.senderId.toString(), it.receiverId.toString())
            // 检查是否已经播放过该礼物特效动画
            if (!dispatchManager.isTransactionPlayed(it.transactionId)) {
                // 首条礼物交由LiveCenter显示
                dispatchManager.addPlayedTransaction(it.transactionId)
                PCLiveCenter.center?.liveCenterEvents?.onShowWelvaLio(it)
            }
        }
        dataHandler.onReceivedData(LiveEffect.fromWelvaLioBunch(giftEffects), ReceivedEffectDataWay.Push)
    }

    private fun dispatchReceivedEffects(effects: List<LiveWelvaLio>, way: ReceivedEffectDataWay) {
        // An empty list is ignored entirely, so neither the manager nor the handler hears about
        // it. Unlike the push path, these effects go to dispatchManager.dispatchEffects and skip
        // the first-sighting check.
        if (effects.isNotEmpty()) {
            dispatchManager.dispatchEffects(effects)
            dataHandler.onReceivedData(LiveEffect.fromWelvaLioBunch(effects), way)
        }
    }

    override fun cancelEffectPolling() {
        Logz.tag(TAG).d("停止礼物特效轮询")
        pollingWrapper.cancel()
    }

    override fun dispatchEffects(effects: List<LiveWelvaLio>) {
        // Tagged SendGiftResponse so the handler can tell these effects from push and polling
        // data.
        dispatchReceivedEffects(effects, ReceivedEffectDataWay.SendGiftResponse)
    }

    override fun onDestroy() {
        unRegisterEventBus()
        dispatchManager.release()
        dataHandler.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEffectPush(event: LiveWelvaLioPush) {
        Logz.tag("effectRes").d("onEffectPush: ${event.data.effects.toJsonString()}")
        // 过滤得到当前直播间的礼物
        var filtered = event.data.effects?.filterNotNull()?.filter {
            it.liveId == liveId
        } ?: return
        Logz.tag("effectRes").d("onEffectPush: after filter -> ${filtered.toJsonString()}")
        // A null effects list has already returned above. A list that filters down to nothing also
        // stops here, with no reporting or handling.
        if (filtered.isNotEmpty()) {
            processPushedEffects(filtered)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomNotice(event: LiveEnterRoomPush) {
        val enterNotices = event.data.enterNotices
        // 只解析当前直播间的进房通知内容
        enterNotices?.forEach {
            // The notice's liveId is a string, so the room id is compared as text. Notices from
            // other rooms keep their raw content but are still handed to the handler below.
            if (it.liveId == liveId.toString()) {
                it.content = it.content.parseJsonValue()
            }
        }
        enterNotices?.let {
            dataHandler.onReceivedData(LiveEffect.fromEnterRoomBunch(it), ReceivedEffectDataWay.Push)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEffectPush(event: LiveGlobalWelvaLioPush) {
        Logz.tag("effectRes").d("onGlobalEffectPush: ${event.data.effects.toJsonString()}")
        // 过滤掉当前直播间的礼物
        var filtered = event.data.effects?.filterNotNull()?.filter {
            // This is the complement of onEffectPush: effects for this room are dropped here,
            // which keeps the two push routes disjoint by room.
            it.liveId != liveId
        } ?: return
        Logz.tag("effectRes").d("onGlobalEffectPush: after filter -> ${filtered.toJsonString()}")
        if (filtered.isNotEmpty()) {
            processPushedEffects(filtered)
        }
    }

    override fun onPolling() {
        Logz.tag(TAG).d("礼物特效轮询, pollingTime: ${pollingWrapper.getPollingTag()}")
        // The request carries the tag and timestamp from the previous response, and the current
        // scope is read on each call. The callback stores the new tag, interval and timestamps
        // before dispatching, so the next poll continues from there.
        LiveEffectModel.requestLiveGiftPolling(
            liveId.toString(), pollingWrapper.getPollingTag(), EffectsCacheManager.getInstance().getTimestamp(liveId), scope
        ) {
            // A null response leaves the tag, interval and timestamps unchanged.
            it?.let {
                // A missing performanceId resets the tag to an empty string.
                pollingWrapper.setPollingTag(it.performanceId ?: "")
                // 返回间隔为0时沿用当前间隔
                pollingWrapper.setPollingInterval(if (it.requestInterval == 0) {
                    pollingWrapper.getPollingInterval()
                } else it.requestInterval ?: DEFAULT_REQUEST_INTERVAL)
                val effectsBefore = it.liveWelvaLioData?.effects ?: emptyList()
                Logz.tag("LiveEffectController").d("礼物特效轮询返回的特效长度: ${effectsBefore.size}")
                val effects = effectsBefore.mapNotNull {
                    LiveWelvaLio.from(it)
                }
                // Only converted effects update the timestamps; raw entries that LiveWelvaLio.from
                // rejects are not counted.
                EffectsCacheManager.getInstance().updateTimestamps(liveId, effects)
                effects.forEach {
                    LiveGiftFlowReporter.reportSendGiftSuccessPolling(it.liveId.toString(), it.transactionId.toString(), liveType, it.productId.toString(), it.senderId.toString(), it.receiverId.toString())
                }
                // Polled effects skip the transactionId check used for pushes and go straight to
                // dispatchManager.
                dispatchReceivedEffects(effects, ReceivedEffectDataWay.Polling)
            }
        }
    }

    override fun playNextEffect(liveAnimEffect: LiveWelvaLio) {
        // Tells dispatchManager that this effect finished playing; what plays next is decided
        // there.
        dispatchManager.onPlayFinished(liveAnimEffect)
    }

    override fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    override fun startEffectPolling() {
        Logz.tag(TAG).d("开始礼物特效轮询")
        pollingWrapper.pollNow()
    }

    override fun unRegisterEventBus() {
        // Checked first so that a call when not registered, such as a second onDestroy, does
        // nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun updateScope(scope: CoroutineScope) {
        // Only later reads of scope see the new value, such as the next onPolling request. Lazy
        // managers that are already built keep the old one.
        this.scope = scope
    }

    fun getEffectDataHandler(): LiveEffectDataHandler {
        return dataHandler
    }

    override fun getEffectDataProvider(): IEffectDataProvider {
        // The same handler instance is returned under both types.
        return getEffectDataHandler()
    }
}
