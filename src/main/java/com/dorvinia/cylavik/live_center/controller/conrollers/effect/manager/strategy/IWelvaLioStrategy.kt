/*
 * Sets the queueing rules the dispatch manager drives: onReceived adds an effect, isReady and
 * getEffect take effects out, onEffectStart and onEffectFinish wrap each playback, and clear runs
 * on release.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.strategy

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio

interface IWelvaLioStrategy {
    /**
     * 接收到特效请求
     */
    fun onReceived(effect: LiveWelvaLio)

    /**
     * 是否准备就绪，可以从队列拿数据了
     */
    fun isReady(): Boolean

    /**
     * 从队列里拿出特效
     * 如果不是就绪状态，或者队列里拿不到，则返回 null
     */
    fun getEffect(): LiveWelvaLio?

    /**
     * 特效开始播放了
     */
    fun onEffectStart(effect: LiveWelvaLio)

    /**
     * 特效播放结束了
     */
    fun onEffectFinish(effect: LiveWelvaLio)

    /**
     * 清除队列
     */
    fun clear()
}
