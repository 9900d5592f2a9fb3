/*
 * Ties an animation queue to a LifecycleOwner. The constructor registers this object as an
 * observer, and each lifecycle callback from start through destroy is forwarded to the queue;
 * ON_CREATE only logs. The public add and clear methods log, then delegate to that same queue. The
 * queue is created lazily from the stored animation view on first access. On destroy, the observer
 * unregisters itself before the queue's onDestory runs, so no later lifecycle events reach this
 * instance.
 */
package com.zalnera.callelin.decisioner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.decisioner.listenters.PlayAnimEffectListenter
import com.zalnera.callelin.decisioner.queue.IPlayAnimQueue
import com.zalnera.callelin.decisioner.queue.PriorityQueueDelegate
import com.zalnera.callelin.widget.CallelinAnimView
import callelin.core.CallelinLogger
import callelin.model.PlayAnimEffect

/**
 * 注入LoachAnimView;在生命周期开始时注册
 * 在生命周期结束时取消注册，清除队列；
 *
 * 注意： 本类并不关心是否使用HitAnimView处理点击连击动画，也不全程跟踪点击次数情况，点击逻辑在回调结果中可以途中提前终止
 */

class AnimDecisioner constructor(private var owner: LifecycleOwner, callelinAnimView: CallelinAnimView):LifecycleObserver{

    /**
     * Built on first use from callelinAnimView, so that property must be assigned before anything
     * touches the queue.
     */
    private val playAnimQueue by lazy {
        PriorityQueueDelegate().setAnimView(this.callelinAnimView)
    }

    private lateinit var callelinAnimView :CallelinAnimView

    init {
        // The right-hand side is the constructor parameter, which has the same name as this
        // property; the explicit this selects the property.
        this.callelinAnimView = callelinAnimView
        // The androidx lifecycle replays events up to the owner's current state on addObserver. An
        // owner already resumed can therefore call onStart and onResume at once, which creates the
        // queue.
        owner.lifecycle.addObserver(this)
    }

    /**
     * 添加一个动画
     */
    fun addPlayAnimEffect(animEffect: PlayAnimEffect){
        // Logging comes before delegating, so the entry records type and transaction id even if
        // the queue call throws.
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="addPlayAnimEffect type:${animEffect.animType},traditionId:${animEffect.transactionId}")
        getPlayAnimQueue()?.addPlayAnimEffect(animEffect)
    }

    /**
     * 添加一个普通的动画，立即执行
     */
    fun addPlayAnimEffectImmediately(animEffect: PlayAnimEffect){
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="addPlayAnimEffectImmediately type:${animEffect.animType},animId:${animEffect.animId}")
        getPlayAnimQueue()?.addPlayAnimEffectImmediately(animEffect)
    }

    /**
     * 添加动画状态监听器
     */
    fun addPlayAnimEffectListenter(listenter: PlayAnimEffectListenter){
        CallelinLogger.d(tag=CallelinLogger.animDecisionerTag ,msg="addPlayAnimEffectListenter")
        getPlayAnimQueue()?.addPlayAnimEffectListenter(listenter)
    }

    /**
     * 清空所有队列 和已经播放的动画
     * @param clearCanvas 是否立即清空画布
     */
    fun clearPlayAnimEffect(clearCanvas: Boolean = false ){
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="clearPlayAnimEffect clearCanvas:${clearCanvas}")
        getPlayAnimQueue().clearPlayAnimEffect(clearCanvas)
    }

    /**
     * 设置连击状态监听器
     */
    fun addHitAnimaEffectListenter(listenter: HitAnimaEffectListenter){
        CallelinLogger.d(tag=CallelinLogger.animDecisionerTag ,msg="addHitAnimaEffectListenter")
        getPlayAnimQueue()?.setHitAnimaEffectListenter(listenter)
    }


    /**
     * 生命周期事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The queue is not touched here, so it stays uncreated until another event or public call
        // reads it.
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="onCreate")
    }

    /**
     * Each handler below logs, then forwards its event to the queue in the order the owner
     * dispatches them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        CallelinLogger.d(tag=CallelinLogger.animDecisionerTag ,msg="onResume")
        getPlayAnimQueue()?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        CallelinLogger.d(tag=CallelinLogger.animDecisionerTag ,msg="onPause")
        getPlayAnimQueue()?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="onStop")
        getPlayAnimQueue()?.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        CallelinLogger.d(tag=CallelinLogger.animDecisionerTag ,msg="onStart")
        getPlayAnimQueue()?.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory(){
        // Unregistering first means no further lifecycle callbacks reach this instance after the
        // owner is destroyed.
        owner.lifecycle.removeObserver(this)
        CallelinLogger.i(tag=CallelinLogger.animDecisionerTag ,msg="onDestory")
        // If nothing read the queue earlier, this call creates it just before destroying it.
        getPlayAnimQueue()?.onDestory()
    }

    private fun getPlayAnimQueue():IPlayAnimQueue{
        // Reading the lazy delegate here means the first call to this function builds the queue
        // with the current view.
        return playAnimQueue!!
    }


}
