package com.zalnera.callelin.decisioner.queue

import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.decisioner.listenters.PlayAnimEffectListenter
import com.zalnera.callelin.widget.CallelinAnimView
import callelin.model.PlayAnimEffect

/**
 * Contract for a queue of animation effects that are played one at a time on a CallelinAnimView.
 */
interface IPlayAnimQueue {
    /**
     * 给特效队列添加动画
     */
    fun addPlayAnimEffect(animEffect: PlayAnimEffect)

    /**
     * 以最高优先级插入某条动画
     */
    fun addPlayAnimEffectImmediately(animEffect: PlayAnimEffect)

    /**
     * 添加动画队列状态监听器
     */
    fun addPlayAnimEffectListenter(listenter: PlayAnimEffectListenter)

    /**
     * 清空动画队列
     */
    fun clearPlayAnimEffect(clearCanvas: Boolean = false)

    /**
     * The lifecycle hooks default to no-ops, so implementations only override the ones they need.
     */
    fun onPause() {

    }

    fun onResume() {

    }

    fun onStart() {

    }

    fun onStop() {

    }

    fun onDestory() {

    }

    /**
     * 设置连打监听器
     */
    fun setHitAnimaEffectListenter(listenter: HitAnimaEffectListenter)

    /**
     * 设置绘制View
     */
    fun setView(view: CallelinAnimView): IPlayAnimQueue

}
