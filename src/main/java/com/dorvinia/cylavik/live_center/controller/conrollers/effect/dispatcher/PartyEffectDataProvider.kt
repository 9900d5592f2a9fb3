/*
 * Routes dispatched live effects into per-PartyLiveEffectType queues, which consumers obtain
 * through getDataQueue. It raises onEffectReady for a type when that queue goes from empty to
 * holding items. Entering effects with a seat animation and all gifts share the Combine queue,
 * where gifts are sorted to leave first. Gifts for this liveId are also placed in the Float queue.
 * dispatch here only fills the Combine, EnterRoom and Float queues.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.EffectDataQueue
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.IEffectDataQueue
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.lzlogan.Logz

import com.tortevan.protocol.live.bean.EnterLiveRoomNotice

import kotlinx.coroutines.CoroutineScope

class PartyEffectDataProvider(
    val liveId: Long,
    scope: CoroutineScope
) : LiveEffectDataHandler(scope) {

    private fun log(msg: String) {
        Logz.tag("effectRes:Dispatcher").d(msg)

    }

    private val queueMap = hashMapOf<PartyLiveEffectType, EffectDataQueue>().apply {
        put(PartyLiveEffectType.Seat, EffectDataQueue())
        put(PartyLiveEffectType.Float, EffectDataQueue())
        put(PartyLiveEffectType.GFloat, EffectDataQueue())
        put(PartyLiveEffectType.BigEffect, EffectDataQueue())
        put(PartyLiveEffectType.EnterRoom, EffectDataQueue())
        put(PartyLiveEffectType.Combine, EffectDataQueue().apply {
            // Example: Combine holds entering effect E (key 0) and gift G arrives. The push gives
            // [G, E], sorting by key gives [E, G], and dequeue takes G.
            sortKey = { effect ->
                when (effect.type) {
                    LiveEffect.Type.Gift -> {
                        1 //礼物排在队尾，优先出队
                    }

                    else -> 0
                }
            }
        })
    }

    private fun dispatchToQueue(type: PartyLiveEffectType, effects: List<LiveEffect>) {
        log("dispatch to ${type},\neffects: ${effects.toJsonString()}}")
        // Types without a queue are ignored. Emptiness is read before enqueueing, so the ready
        // event fires only on the first fill and not again while items are still waiting.
        val queue = queueMap[type] ?: return
        val isEmpty = queue.isEmpty()

        queue.enqueueAll(effects)

        //如果之前队列为空，则通知特效就绪
        if (isEmpty) {
            // Nothing is notified when no live center exists.
            PCLiveCenter.getCenter()?.liveCenterEvents?.onEffectReady(type)
        }
    }

    override fun dispatch(effects: List<LiveEffect>) {
        if (effects.isEmpty()) return
        log("onDispatch: ${effects.toJsonString()}")
        val enterRoom = arrayListOf<LiveEffect>()
        val gift = arrayListOf<LiveEffect>()

        effects.forEach { effect ->
            when (effect.type) {
                // Entering effects whose data does not cast to EnterLiveRoomNotice are dropped.
                // Those with a seat material URL are enqueued one call at a time, while the rest
                // are batched.
                LiveEffect.Type.EnterRoom -> {
                    // 进场
                    (effect.getDataWithCast<EnterLiveRoomNotice>())?.let {
                        //存在麦位动画 进入 组合队列
                        if (it.seatEffects?.materialUrl.isNullOrEmpty().not()) {
                            dispatchToQueue(PartyLiveEffectType.Combine, listOf(effect))
                        } else {
                            enterRoom.add(effect)
                        }
                    }
                }

                LiveEffect.Type.Gift -> {
                    gift.add(effect)
                }

                else -> {}
            }
        }

        if (enterRoom.isNotEmpty()) {
            dispatchToQueue(PartyLiveEffectType.EnterRoom, enterRoom)
        }
        if (gift.isNotEmpty()) {
            // Float only gets gifts whose liveId matches this room, while Combine gets every gift,
            // so the same effect objects can sit in both queues.
            dispatchToQueue(PartyLiveEffectType.Float, gift.filter { it.getDataWithCast<LiveWelvaLio>()?.liveId == liveId })
            dispatchToQueue(PartyLiveEffectType.Combine, gift)
        }
    }

    /**
     * Any identify that is not a PartyLiveEffectType yields null.
     */
    fun getQueue(identify: Any): EffectDataQueue? {
        return if (identify is PartyLiveEffectType) {
            queueMap[identify]
        } else {
            null
        }
    }

    override fun getDataQueue(identify: Any): IEffectDataQueue? {
        return getQueue(identify)
    }
}
