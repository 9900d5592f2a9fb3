package com.dorvinia.cylavik.common.base.models.bean.rds

import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import com.dorvinia.cylavik.rds.RDSAgent

/**
 * Reports the steps of a gift's web animation effect (download started, page load or SSL errors)
 * to RDS, each under its step code.
 */
object GiftRdsUtls {
    private const val EVENT_GIFT_ANIM_EFFECT = "EVENT_PIWAN_LIVE_GIFT_ANIM_EFFECT"

    fun giftAnimEffect(effect: LiveWebAnimEffect?, code: String, realTime: Boolean) {
        RDSAgent.postEvent(
            EVENT_GIFT_ANIM_EFFECT,
            mapOf(
                "code" to code,
                "effectId" to (effect?.id ?: 0L),
                "transactionId" to (effect?.transactionId ?: 0L),
                "liveId" to (effect?.mLveId ?: 0L),
                "url" to (effect?.url ?: "")
            ),
            realTime
        )
    }
}
