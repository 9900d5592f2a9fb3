/*
 * Entry point for batches of live effects, with the arrival way defaulting to Undefine when the
 * caller gives none.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.report.ReceivedEffectDataWay

/**
 * 接收数据
 */
interface IEffectPushReceiver {
    fun onReceivedData(
        effects: List<LiveEffect>,
        way: ReceivedEffectDataWay = ReceivedEffectDataWay.Undefine
    )
}
