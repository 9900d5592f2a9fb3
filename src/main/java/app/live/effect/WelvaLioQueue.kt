/*
 * Implements the gift-effect strategy over a LinkedList of LiveWelvaLio and reports play start and
 * finish to LiveGiftFlowReporter. isReady always answers false, and getEffect removes the head of
 * the list.
 */
package app.live.effect

import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter.toBusinessType
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.strategy.IWelvaLioStrategy
import java.util.LinkedList

/**
 * 礼物特效队列
 */
class WelvaLioQueue(private val liveType: LiveType?) : IWelvaLioStrategy {
    /**
     * 礼物特效队列
     */
    private val effects = LinkedList<LiveWelvaLio>()

    /**
     * 队列中是否包含指定的礼物特效
     */
    private fun containsTransaction(effect: LiveWelvaLio): Boolean {
        // Matches on transactionId rather than object identity, so two distinct effect objects
        // from one transaction count as the same.
        effects.forEach {
            if (effect.transactionId == it.transactionId) {
                return true
            }
        }
        return false
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun clear() {
        this.effects.clear()
    }

    // 接受了一个送礼特效
    override fun onReceived(effect: LiveWelvaLio) {
    }

    // 礼物播放结束
    override fun onEffectFinish(effect: LiveWelvaLio) {
        // Each id is sent as text via toString, along with the business type derived from the
        // queue's liveType.
        LiveGiftFlowReporter.reportWidgetPlayFinished(
            effect.liveId.toString(),
            effect.transactionId.toString(),
            liveType.toBusinessType(),
            effect.productId.toString(),
            effect.senderId.toString(),
            effect.receiverId.toString(),
        )
    }

    // 礼物播放开始
    override fun onEffectStart(effect: LiveWelvaLio) {
        LiveGiftFlowReporter.reportWidgetStartPlay(
            effect.liveId.toString(),
            effect.transactionId.toString(),
            liveType.toBusinessType(),
            effect.productId.toString(),
            effect.senderId.toString(),
            effect.receiverId.toString(),
        )
    }

    override fun getEffect(): LiveWelvaLio? {
        // LinkedList.pop takes the first element and throws NoSuchElementException on an empty
        // list instead of returning null.
        return effects.pop()
    }
}
