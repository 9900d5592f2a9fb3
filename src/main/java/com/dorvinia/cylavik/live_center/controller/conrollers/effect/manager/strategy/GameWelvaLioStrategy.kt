/*
 * Keeps effects in a first-in, first-out queue per receiver and lets at most one effect per
 * receiver play at a time. onReceived drops effects from other rooms or with a resource type other
 * than 3, and it skips a transactionId that is already waiting in that receiver's queue. isReady
 * and getEffect go over the receivers in HashMap order and skip busy ones, and getEffect takes the
 * head of the first non-empty queue. onEffectStart marks a receiver busy and onEffectFinish frees
 * it, so the two calls must come in pairs before that receiver is served again.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.strategy

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.EffectsDispatchManager
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.LinkedList

class GameWelvaLioStrategy(val liveId: Long) : IWelvaLioStrategy {

    companion object {
        private const val TAG = EffectsDispatchManager.TAG
    }

    private val queuesByReceiver = HashMap<Long, LinkedList<LiveWelvaLio>>()
    /**
     * Used as a set: the key and the value are both the receiver id of the effect that is showing.
     */
    private val playingReceivers = HashMap<Long, Long>()

    override fun onReceived(effect: LiveWelvaLio) {
        if (effect.liveId != liveId) {
            Logz.tag(TAG).d("不是同一个房间的特效，舍弃")
            return
        }

        if (effect.giftResourceType != 3) {
            Logz.tag(TAG).e("不支持非 SVGA 特效，舍弃")
            return
        }

        val receiverId = effect.receiverId
        if (queuesByReceiver.containsKey(receiverId)) {
            val transactionId = effect.transactionId
            // Duplicates are found only among effects still waiting; a transaction that was
            // already taken out or is playing is not found here.
            if (containsTransaction(effect)) {
                Logz.tag(EffectsDispatchManager.TAG).d("去重，过滤这个特效， receiverId：${receiverId}，transactionId：${transactionId}")
            } else {
                Logz.tag(EffectsDispatchManager.TAG).d("队列未添加这个特效，添加到 userId：${receiverId} 队列末尾，transactionId：${transactionId}")
                queuesByReceiver[effect.receiverId]?.add(effect)
            }
        } else {
            Logz.tag(EffectsDispatchManager.TAG).d("未有此收礼人的播放队列，构造 userId：${effect.receiverId} 的特效队列，添加特效 transactionId：${effect.transactionId}")
            val receivers = LinkedList<LiveWelvaLio>()
            receivers.add(effect)
            queuesByReceiver[effect.receiverId] = receivers
        }
    }

    /**
     * return@forEach only skips to the next element, so the scan goes on, but result stays true
     * once it is set.
     */
    private fun containsTransaction(effect: LiveWelvaLio): Boolean {
        var result = false
        queuesByReceiver[effect.receiverId]?.forEach {
            if (effect.transactionId == it.transactionId) {
                result = true
                return@forEach
            }
        }
        return result
    }

    override fun isReady(): Boolean {
        var result = false
        for (userId in queuesByReceiver.keys) {
            if (playingReceivers.containsKey(userId)) {
                continue
            }

            val queue = queuesByReceiver[userId]
            if (queue != null && queue.isEmpty()) {
                continue
            }
            //仍有非队列为空且不是播放队列的特效
            result = true
        }
        return result
    }

    /**
     * The iteration order of the HashMap keys, not the arrival order across receivers, decides
     * which idle receiver is served first.
     */
    override fun getEffect(): LiveWelvaLio? {
        for (userId in queuesByReceiver.keys) {
            if (playingReceivers.containsKey(userId)) {
                continue
            }

            val queue = queuesByReceiver[userId]
            if (queue == null || queue.isEmpty()) {
                continue
            }
            //返回非队列为空且不是播放队列的特效
            return queue.pop()
        }
        return null
    }

    override fun onEffectStart(effect: LiveWelvaLio) {
        playingReceivers[effect.receiverId] = effect.receiverId
    }

    override fun onEffectFinish(effect: LiveWelvaLio) {
        if (playingReceivers.containsKey(effect.receiverId)) {
            Logz.tag(TAG).d("移除播放中队列的特效")
            playingReceivers.remove(effect.receiverId)
        }
    }

    override fun clear() {
        queuesByReceiver.clear()
        playingReceivers.clear()
    }
}
