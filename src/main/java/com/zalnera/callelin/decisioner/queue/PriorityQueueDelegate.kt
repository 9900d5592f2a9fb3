/*
 * Queues animation effects and plays them one at a time on a CallelinAnimView, folding repeat hits
 * of the same transaction into the effect already on screen. Adding an effect puts it in
 * MyPriorityQueue and posts a code to a background HandlerThread. That thread's handler only
 * forwards the code to a main-looper handler, which calls handleNextEffect. handleNextEffect
 * either folds the queued item into the running animation, waits, or polls the next item and hands
 * it to the Callelin builder. The animation's end callback posts another code, so the loop runs
 * until the queue is empty. currentEffect is shared by all these steps and drives listener
 * callbacks and reports.
 */
package com.zalnera.callelin.decisioner.queue

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.View
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.decisioner.listenters.PlayAnimEffectListenter
import com.zalnera.callelin.decisioner.rds.RDSPakExcutor
import com.zalnera.callelin.widget.CallelinAnimView
import common.ext.isNull
import java.lang.ref.WeakReference
import java.util.LinkedList
import callelin.api.Callelin
import callelin.core.CallelinLogger
import callelin.model.PlayAnimEffect

/**
 * 优先级特效队列
 *
 */
class PriorityQueueDelegate : IPlayAnimQueue {

    init {
        CallelinLogger.instance.i(
            CallelinLogger.instance.priorityQueueTag,
            "PriorityQueueDelegate init"
        )
    }

    /**
     * Message codes shared by the worker handler and the main-thread handler. Any other code goes
     * to onUnhandledMessage.
     */
    companion object {
        /**
         * 特效添加
         */
        private var msgAdd = 1000

        /**
         * 立刻添加
         */
        private var msgImmediate = 1001

        /**
         * 特效播放结束
         */
        private var msgEnd = 1002

        /**
         * Creates at most one thread per instance, since a set handlerThread is never rebuilt. The
         * handler is bound to that thread's looper, and getLooper waits for it once start has run.
         */
        private fun PriorityQueueDelegate.createHandlerThread() {
            //  避免重复创建线程
            if (handlerThread.isNull()) {
                CallelinLogger.instance.i(
                    CallelinLogger.instance.priorityQueueTag,
                    "create HandlerThread"
                )
                // threadSeq starts at 0, so the first thread is named EffectPlayQueueThread-1.
                handlerThread = HandlerThread("EffectPlayQueueThread-${++threadSeq}")
                handlerThread?.start()
                if (handler.isNull()) {
                    handler = PriorityQueueHandler(handlerThread!!.looper, this)
                }
            }
        }

    }


    /**
     * Null until playQueue is first read, so calls through handler?. before that do nothing.
     */
    private var handler: PriorityQueueHandler? = null


    private var handlerThread: HandlerThread? = null
    private var threadSeq = 0

    private var animView: CallelinAnimView? = null
    private var hitListener: HitAnimaEffectListenter? = null

    private val listeners = LinkedList<PlayAnimEffectListenter>()

    /**
     * Runs on the main looper. Add and end codes pick the next effect normally, while the
     * immediate code may first stop the running animation; other codes are ignored.
     */
    private val uiHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                msg?.let {
                    CallelinLogger.instance.i(
                        CallelinLogger.instance.priorityQueueTag,
                        "uiTread handlerMessage: what=${msg.what}"
                    )
                    val what = msg.what
                    if (what == msgAdd || what == msgEnd) {
                        handleNextEffect()
                    } else if (what == msgImmediate) {
                        handleNextEffect(true)
                    }

                }

            }

        }


    }

    /**
     * 播放队列
     */
    private val playQueue: MyPriorityQueue<PlayAnimEffect> by lazy {
        // Reading the queue for the first time also starts the worker thread and creates handler.
        createHandlerThread()
        MyPriorityQueue<PlayAnimEffect>()
    }

    /**
     * 当前播放的特效
     */
    private var currentEffect: PlayAnimEffect? = null

    /**
     * Anim播放状态监听器
     */
    private val animListener: CallelinAnimListenter by lazy {
        object : CallelinAnimListenter {
            /**
             * Posts the end code first, but the next effect is chosen later, once the code has
             * passed through the worker thread to the main looper, not inside this callback.
             */
            override fun onAnimationEnd() {
                handler?.sendEmptyMessage(msgEnd)
                animView?.hideIfFinished(true)
                dispatchEffectEnd()

                CallelinLogger.instance.i(
                    CallelinLogger.instance.priorityQueueTag,
                    "onEnd"
                )
            }

            override fun onAnimationStart() {
                super.onAnimationStart()
                CallelinLogger.instance.i(
                    CallelinLogger.instance.priorityQueueTag,
                    "onStart"
                )
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                dispatchEffectError(code, message)
                CallelinLogger.instance.e(
                    CallelinLogger.instance.priorityQueueTag,
                    "onError,code:$code message:$message"
                )
            }

            override fun onAnimationCancel() {
                super.onAnimationCancel()
            }
        }
    }

    /**
     * Anim 连打状态监听器
     */
    private val callelinHitListener: HitAnimaEffectListenter by lazy {

        object : HitAnimaEffectListenter {
            /**
             * Forwards to the listener set through setHitAnimaEffectListenter. With none set, a
             * hit click reports false.
             */
            override fun onHitClick(totalHitCount: Int): Boolean {
                return hitListener?.onHitClick(totalHitCount) ?: false
            }

            override fun onHitEnd(totalHitCount: Int, hitCount: Int) {
                hitListener?.onHitEnd(totalHitCount, hitCount)
            }

            override fun onHitLoop(totalHitCount: Int, loopCount: Int) {
                hitListener?.onHitLoop(totalHitCount, loopCount)
            }

            override fun onNoEnoughMoney() {
                hitListener?.onNoEnoughMoney()
            }

        }
    }

    /**
     * 播放特效
     */
    private fun playEffect(playAnimEffect: PlayAnimEffect?) {
        // A null argument means poll found the queue empty, and the view is left as it is.
        if (playAnimEffect.isNull()) {
            CallelinLogger.instance.i(
                CallelinLogger.instance.priorityQueueTag,
                "playAnim queue isEmpty!!"
            )
            return
        }
        // Nothing plays when no view is set. An empty path skips this effect and posts an add code
        // so the next queued item is tried.
        playAnimEffect?.let { anim ->
            animView?.let { view ->
                if (anim.path.isNullOrEmpty()) {
                    handler?.sendEmptyMessage(msgAdd)
                    return
                }
                CallelinLogger.instance.i(
                    CallelinLogger.instance.priorityQueueTag,
                    "playAnim type:${anim.animType},animId:${anim.animId}"
                )
                animView?.visibility = View.VISIBLE
                // Set before dispatchEffectStart, which reports this effect's ids.
                currentEffect = anim
                dispatchEffectStart()
                val context = view.context
                // A missing dynamic entity is replaced by a fresh CallelinDynamicEntity. Both
                // listeners are attached so that end, error and hit events come back to this
                // class.
                Callelin.instance.builder(context)
                    .setAutoPlay(true)
                    .loadPath(anim.path)
                    .setAnimType(anim.animType)
                    .setReportData(anim.animId)
                    .setEntity(anim.entity)
                    .setTraditionId(anim.transactionId)
                    .setHit(anim.hitType, anim.hitCount)
                    .setAnimListener(animListener)
                    .setEffectListener(callelinHitListener)
                    .setDynamicEntity(if (anim.dynamicEntity.isNull()) CallelinDynamicEntity() else anim.dynamicEntity!!)
                    .show(view)

            }
        }
    }


    /**
     * Notifies listeners in the order they were added, then reports a load start with the current
     * effect's transactionId, animId and animType.
     */
    private fun dispatchEffectStart() {
        listeners.forEach {
            it?.onPlayAnimEffectStart()
        }

        currentEffect?.run {
            RDSPakExcutor.get().reportLoadStart(
                this.transactionId,
                this.animId,
                this.animType
            )
        }

    }


    private fun dispatchEffectEnd() {
        listeners.forEach {
            it?.onPlayAnimEffectEnd()
        }

        currentEffect?.run {
            RDSPakExcutor.get().reportLoadSuccess(
                this.transactionId,
                this.animId,
                this.animType
            )
        }


    }


    /**
     * A null message is reported as the text "null", because toString on a null String? returns
     * that.
     */
    private fun dispatchEffectError(code: Int, message: String?) {
        listeners.forEach {
            it?.onPlayAnimEffectError(code, message)
        }
        currentEffect?.run {
            RDSPakExcutor.get().reportLoadFailure(
                this.transactionId,
                this.animId,
                this.animType,
                code.toString(),
                message.toString()
            )
        }

    }

    /**
     * @param now 是否可以立即播放下一个:
     *  比如:立刻添加且类型不相同需要顶替前一条 and 特效播放结束(需要清掉锁定播放，播放下一个最新的)
     *
     */
    private fun PriorityQueueDelegate.handleNextEffect(now: Boolean = false) {

        val view: CallelinAnimView? = animView
        var isRun: Boolean = view?.isAnimPlaying()!!



        // 立即插入动画
        if (now) {
            // 停止
            if (isRun) {
                // An immediate request stops the running animation, so the queue is polled below
                // instead of waiting.
                view?.stopAnim()
                isRun = false
            }

        }

        // 是否可以直接播放下一个(队列没有其它正在排队的特效或者被锁定了)
        val preItem: PlayAnimEffect? =
            currentEffect?.let { currentEffect -> playQueue?.find { it.transactionId == currentEffect.transactionId && it.animId == currentEffect.animId } }
                ?: playQueue.peek()
        // preItem is the queued entry with the same transactionId and animId as currentEffect if
        // one exists, otherwise the head. Example: while A/5 plays with queue [B, A/5 hitCount 3],
        // preItem is A/5; with queue [B] it is B.
        CallelinLogger.instance.i(
            CallelinLogger.instance.priorityQueueTag,
            "onhandleMessageByAnimAddedOrPoll isRun:$isRun curtransactionId:${currentEffect?.transactionId}preTrationId:${preItem?.transactionId}"
        )

        // 未被锁定任务ID;不能立即播放下一个,尝试累加连打数
        if (isRun && preItem != null) {
            // 当前正在播放的是同一个事物(连打)
            if (currentEffect?.transactionId == preItem.transactionId && currentEffect?.animId == preItem.animId
            ) {
                // If the view accepts the extra hits (3 in the example), the entry is dropped. If
                // not, it stays queued and is found again on the next message.
                if (view!!.tryConsumeHit(preItem.hitCount)) {
                    CallelinLogger.instance.i(
                        CallelinLogger.instance.priorityQueueTag,
                        "hitsTradeConsume this anim"
                    )
                    // 移除这个已消耗的
                    playQueue.remove(preItem)
                }
            }
            // While something plays, a different item is never started here; it waits for the end
            // code from animListener.
            return

        }


        // 播放特效
        playEffect(playQueue.poll())
    }


    /**
     * 运行于子线程，将队列消息转发到主线程处理
     */
    private class PriorityQueueHandler(looper: Looper, queue: PriorityQueueDelegate) :
        Handler(looper) {
        /**
         * Holds the delegate weakly so this handler does not keep it reachable. Once the delegate
         * is collected, messages are dropped.
         */
        private val queueRef = WeakReference<PriorityQueueDelegate>(queue)
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)

            msg?.let {
                when (it.what) {
                    msgAdd, msgEnd, msgImmediate -> {
                        // Moves the code from the worker thread onto the main looper through
                        // uiHandler.
                        queueRef.get()?.sendMessage(it.what)
                    }
                    else -> {
                        queueRef.get()?.onUnhandledMessage(msg.what)
                    }
                }

            }


        }
    }

    fun setAnimView(view: CallelinAnimView): PriorityQueueDelegate {
        this.animView = view
        // The view stays hidden until playEffect makes it visible.
        view?.setVisibility(View.GONE)
        return this
    }

    override fun addPlayAnimEffect(animEffect: PlayAnimEffect) {
        // Adding first forces the lazy queue, and with it the handler, to exist before the code is
        // sent.
        playQueue.add(animEffect)
        handler?.sendEmptyMessage(msgAdd)


    }

    override fun addPlayAnimEffectImmediately(animEffect: PlayAnimEffect) {
        // Raised to Int.MAX_VALUE before queuing. If the effect on screen has an enabled entity,
        // it is not interrupted and this becomes a normal add.
        animEffect.priority = Int.MAX_VALUE
        if (currentEffect?.entity?.enabled == true) {
            addPlayAnimEffect(animEffect)
            return
        }

        playQueue.add(animEffect)
        handler?.sendEmptyMessage(msgImmediate)
    }


    override fun addPlayAnimEffectListenter(listenter: PlayAnimEffectListenter) {
        // Duplicate registrations are ignored.
        if (!listeners.contains(listenter)) {
            listeners.add(listenter)
        }
    }

    override fun clearPlayAnimEffect(clearCanvas: Boolean) {
        // Only pending items are dropped. The animation on screen is stopped and hidden only when
        // clearCanvas is set and it is still playing.
        playQueue.clear()
        animView?.run {
            if (clearCanvas && isAnimPlaying()) {
                stopAnim()
                hideIfFinished(true)
            }
        }


    }

    override fun onDestory() {
        super.onDestory()
        playQueue?.clear()
        // quitSafely still delivers messages that are already due. After that, sends to handler do
        // nothing, and because handlerThread is not cleared it is not recreated.
        handlerThread?.quitSafely()
    }

    override fun setHitAnimaEffectListenter(listenter: HitAnimaEffectListenter) {
        hitListener = listenter
        // The view gets the internal forwarding listener, which reads hitListener on each event,
        // so replacing hitListener later needs no new registration.
        animView?.setNordeRaLIstenter(callelinHitListener)
    }


    /**
     * 发送空消息到主线程
     */
    private fun sendMessage(msgWhat: Int) {
        uiHandler.sendEmptyMessage(msgWhat)
    }

    /**
     * 用于处理队列未接收的消息
     */
    private fun onUnhandledMessage(msgWhat: Int) {

    }


    /**
     * These lifecycle hooks only call the IPlayAnimQueue defaults.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Same as setAnimView, returned as the interface type.
     */
    override fun setView(view: CallelinAnimView): IPlayAnimQueue {
        return setAnimView(view)
    }
}
