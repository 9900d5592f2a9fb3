package com.dorvinia.cylavik.transaction_center.controller.events

import com.dorvinia.cylavik.transaction_center.controller.model.VipSubscribeLevel

/**
 * 平台会员接口回调定义
 *
 */
interface PCTransactionSubscriptionEvent : PCTransactionEvent {
    /**
     * 获知订阅结果
     *
     */
    fun onSubscriptionResult()

    /**
     * 更新会员订阅档位
     * @param level VipSubscribeLevel
     * @return Unit
     */
    fun onUpdatedSubscribeLevel(level: VipSubscribeLevel)
}
