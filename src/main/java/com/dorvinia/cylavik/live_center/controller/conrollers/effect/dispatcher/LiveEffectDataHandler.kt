/*
 * Routes each incoming live effect through the strategy for its type and hands the effects that
 * can be shown to the subclass's dispatch. An effect is filtered out, collected into one batch
 * dispatch when its resources are ready, or sent to download. A downloaded effect is then
 * dispatched alone, either through the download callback or when a download-state update maps back
 * to it. The download-state observer is registered on PCEffectResMgr at construction and stays
 * there until release is called.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.strategy.EnterRoomEffectDataStrategy
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.strategy.WelvaLioDataStrategy
import com.dorvinia.cylavik.live_center.report.ReceivedEffectDataWay

import app.effect.EffectLogger

import java.util.Observer

import kotlinx.coroutines.CoroutineScope

/**
 * 直播数据处理
 */
abstract class LiveEffectDataHandler(val scope: CoroutineScope) : IEffectDataProvider,
    IEffectPushReceiver {

    /**
     * Only EnterRoom and Gift effects have a strategy; effects of any other type are neither
     * filtered nor dispatched.
     */
    private val strategies = hashMapOf<LiveEffect.Type, IEffectDataStrategy>().apply {
        put(LiveEffect.Type.EnterRoom, EnterRoomEffectDataStrategy())
        put(LiveEffect.Type.Gift, WelvaLioDataStrategy())
    }

    private fun log(msg: String) {
        EffectLogger.logDebug("data", msg)
    }

    /**
     * Every strategy sees each update, and each effect any of them returns is dispatched on its
     * own as a one-element list.
     */
    private val observer = Observer { observable, data ->
        if (data !is EffectResEntity) return@Observer
        strategies.forEach { (_, value) ->
            value.onDownloadStateUpdate(data)?.let {
                log("downloadStateObserver find effect to dispatch -> ${it.toJsonString()}")
                dispatch(listOf(it))
            }
        }
    }

    init {
        PCEffectResMgr.addObserver(observer)
    }

    /**
     * Call this when the handler is discarded; otherwise PCEffectResMgr keeps holding the observer
     * and through it this handler.
     */
    fun release() {
        PCEffectResMgr.removeObserver(observer)
    }

    /**
     * 接收到直播间相关效果消息
     */
    override fun onReceivedData(effects: List<LiveEffect>, way: ReceivedEffectDataWay) {
        log("onReceivedData: ${way.name}-> effects = ${effects.toJsonString()} ")

        val dispatchList = arrayListOf<LiveEffect>()

        // receivedWay is set before the strategy lookup, so even filtered or unhandled effects
        // carry the arrival way.
        effects.forEach { effect ->
            effect.receivedWay = way
            strategies[effect.type]?.let { strategy ->
                if (strategy.onCheckShouldFilter(effect)) {
                    log("onReceivedData: filter -> effect ${effect.toJsonString()}")
                    return@forEach
                }

                if (strategy.onCheckEffectResReady(effect)) {
                    dispatchList.add(effect)
                    log("onReceivedData: ready -> effect ${effect.toJsonString()} ")
                    return@forEach
                }

                log("onReceivedData: not ready,to Download -> effect ${effect.toJsonString()} ")

                // A null result dispatches nothing. If a strategy invokes the callback
                // synchronously, that effect is dispatched before the ready batch below.
                strategy.toDownloadEffect(effect) {
                    it?.let {
                        dispatch(listOf(it))
                        log("onReceivedData: download action Dispatch -> effect ${it.toJsonString()}")
                    }
                }


            }
        }

        log("onReceivedData: dispatch directly -> ${dispatchList.toJsonString()}")

        if (dispatchList.isNotEmpty()) {
            dispatch(dispatchList)
        }
    }


    /**
     * 分发到不同队列
     */
    protected abstract fun dispatch(effects: List<LiveEffect>)
}
