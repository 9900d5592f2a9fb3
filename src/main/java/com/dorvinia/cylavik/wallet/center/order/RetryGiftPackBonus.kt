package com.dorvinia.cylavik.wallet.center.order

import android.app.Activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 尝试重新请求礼包奖励
 *
 * @receiver CoroutineScope
 * @param flow PaymentFlow
 * @param activity Activity host Activity.
 * @param giftData GiftPackData 礼包数据
 * @param time Int 当前请求计数
 * @see PaymentFlow.requestGiftPackBonus 获取礼包奖励
 */
suspend fun CoroutineScope.retryGiftPackBonus(
    flow: PaymentFlow,
    activity: Activity,
    giftData: GiftPackData,
    time: Int
) {
    // Waits 2 seconds before asking again for the gift-pack bonus.
    BlockTracer2.start(6533)
    delay(2000)
    // The scope may be cancelled by the time the delay ends, and then no further request is made.
    if (!isActive) {
        BlockTracer2.end(6533)
        return
    }
    // Passes time - 1, so each retry uses up one from the count.
    flow.requestGiftPackBonus(activity, giftData, time - 1)
    BlockTracer2.end(6533)
}
