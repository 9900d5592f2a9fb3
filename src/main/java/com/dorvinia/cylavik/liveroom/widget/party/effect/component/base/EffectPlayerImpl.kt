/*
 * Plays live-room effects one at a time for a player keyed by identify, either by draining the
 * effect queue that the live center's effect controller holds for that key or by inserting a
 * single effect ahead of it. Subclasses supply the coroutine scope and the actual playEffect.
 * Every play first goes through viewPlayWithRds, which sends a start report when identify is a
 * PartyLiveEffectType, and subclasses call reportPlayResult to send the finish report. Inserts
 * cancel and wait out the running drain job, and a drain waits for the newest insert, so plays
 * stay serialized on the main dispatcher. After pause or an insert, draining resumes only when
 * start is called again.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component.base

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.IEffectDataQueue
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.effect.EffectLogger
import app.welvalio.reportWelvaLioFinishedPlay
import app.welvalio.reportWelvaLioStartPlay

abstract class EffectPlayerImpl : IEffectPlayer {

    companion object {
        const val TAG = "EffectPlayer"
    }

    /**
     * Key for the data queue and prefix of every log line; start does nothing while it is null,
     * and reports are sent only when it is a PartyLiveEffectType.
     */
    protected var identify: Any? = null

    /**
     * Queue-draining coroutine launched by start; pause and both insert methods cancel it.
     */
    private var job: Job? = null

    // Most recent coroutine launched by insertToPlay.
    private var insertJob: Job? = null

    /**
     * Set true by pause and cleared by start; this class writes it but never reads it.
     */
    var paused = false
        private set

    protected abstract fun getScope(): CoroutineScope

    // 获取数据队列
    private fun getDataQueue(identify: Any): IEffectDataQueue? {
        // Walks from the center to the EFFECT controller, its data provider and the queue for the
        // key, returning null as soon as any step is null.
        return (PCLiveCenter.getCenter()
            ?.getController(ControllerType.EFFECT) as ILiveEffectController?)
            ?.getEffectDataProvider()
            ?.getDataQueue(identify)
    }

    protected abstract suspend fun playEffect(effect: LiveEffect)

    /**
     * The start report is skipped when identify is not a PartyLiveEffectType or the payload cast
     * gives null, but playEffect still runs in every case. Missing ids are sent as "empty".
     */
    private suspend fun viewPlayWithRds(effect: LiveEffect, waitingCount: Int = 0) {
        (identify as? PartyLiveEffectType)?.run {
            // EnterRoom carries an EnterLiveRoomNotice; every other type is read as
            // LiveWelvaLio.
            when (effect.type) {
                LiveEffect.Type.EnterRoom -> {
                    effect.getDataWithCast<EnterLiveRoomNotice>()?.run {
                        reportWelvaLioStartPlay(
                            rdsStr,
                            "empty",
                            liveId.toString(),
                            seatEffects?.md5 ?: "empty",
                            "empty",
                            "empty",
                            userId ?: "empty",
                            "empty",
                            0,
                            0,
                            waitingCount.toString(),
                            effect.type.rdsStr,
                            effect.businessType
                        )
                    }
                }

                else -> {
                    effect.getDataWithCast<LiveWelvaLio>()?.run {
                        reportWelvaLioStartPlay(
                            rdsStr,
                            transactionId.toString(),
                            liveId.toString(),
                            id.toString(),
                            giftInfo?.giftId ?: "empty",
                            giftCount.toString(),
                            senderUser?.userId ?: "empty",
                            receiverUser?.userId ?: "empty",
                            sendGiftType,
                            ability.rawValue,
                            waitingCount.toString(),
                            effect.type.rdsStr,
                            effect.businessType
                        )

                    }
                }
            }
        }
        playEffect(effect)
    }

    /**
     * Meant to be called by subclasses once playEffect's outcome is known; unlike the start
     * report, only EnterRoom and Gift effects are reported, and other types send nothing.
     */
    protected fun reportPlayResult(effect: LiveEffect, isSuccess: Boolean, errorMsg: String? = null) {
        (identify as? PartyLiveEffectType)?.run {
                when (effect.type) {
                    LiveEffect.Type.EnterRoom -> {
                        effect.getDataWithCast<EnterLiveRoomNotice>()?.run {
                            reportWelvaLioFinishedPlay(
                                isSuccess,
                                rdsStr,
                                "empty",
                                liveId.toString(),
                                "empty",
                                "empty",
                                "empty",
                                userId ?: "empty",
                                "empty",
                                0,
                                0,
                                effect.type.rdsStr,
                                errorMsg,
                                effect.businessType
                            )
                        }
                    }

                    LiveEffect.Type.Gift -> {
                        effect.getDataWithCast<LiveWelvaLio>()?.run {
                            reportWelvaLioFinishedPlay(
                                isSuccess,
                                rdsStr,
                                transactionId.toString(),
                                liveId.toString(),
                                id.toString(),
                                giftInfo?.giftId ?: "empty",
                                giftCount.toString(),
                                senderUser?.userId ?: "empty",
                                receiverUser?.userId ?: "empty",
                                sendGiftType,
                                ability.rawValue,
                                effect.type.rdsStr,
                                errorMsg,
                                effect.businessType
                            )
                        }
                    }

                    else -> {}
                }
            }
    }

    protected fun log(msg: String) {
        EffectLogger.logDebug(TAG, "identify: $identify --> $msg")
    }

    /**
     * Each call launches a new coroutine that first joins the previous insert, so back-to-back
     * inserts play in call order instead of overlapping.
     */
    override fun insertToPlay(effect: LiveEffect, resultCall: (() -> Unit)?) {
        val lastInsert = insertJob
        insertJob = getScope().launch(Dispatchers.Main) {
            lastInsert?.join()
            log("insertToPlay is called in job start")
            if (job?.isActive == true) {
                log("insertToPlay is called: last job is active, join after.")
                // Waits until the drain has fully cancelled so its effect does not overlap this
                // one; nothing here restarts the drain.
                job?.cancelAndJoin()
            }
            log("insertToPlay is called: before view play")
            // waitingCount stays at its default 0 here, whereas suspendInsertToPlay reports the
            // queue size.
            viewPlayWithRds(effect)
            log("insertToPlay is called: after view play")
            // Runs only after playEffect returns, and not if this coroutine is cancelled first.
            resultCall?.invoke()
        }
    }

    /**
     * Same steps as insertToPlay but inside the caller's coroutine, without joining the insertJob
     * chain.
     */
    override suspend fun suspendInsertToPlay(effect: LiveEffect) {
        log("suspendInsertToPlay is called in job start")
        if (job?.isActive == true) {
            log("suspendInsertToPlay is called: last job is active, join after.")
            job?.cancelAndJoin()
        }
        log("suspendInsertToPlay is called: before view play")
        // Reports the current queue size as waitingCount, or 0 when identify or its queue is
        // missing.
        viewPlayWithRds(effect, identify?.let { getDataQueue(it)?.size } ?: 0)
        log("suspendInsertToPlay is called: after view play")
    }

    override fun start() {
        // 如果identify为空，直接跳过
        val resolvedIdentify = identify ?: return
        log("start is called: identify pass")
        // 如果queue为空，也跳过
        val queue = getDataQueue(resolvedIdentify) ?: return
        log("start is called: queue not empty")
        // 如果正在处理，直接跳过
        if (job?.isActive == true) return
        log("start is called: last job is inactive")
        paused = false
        job = getScope().launch(Dispatchers.Main) {
            // Lets any pending insert finish before the queue is drained.
            insertJob?.join()
            log("queue.isEmpty = ${queue.isEmpty()}")
            // The loop ends once the queue is empty; effects queued after that need another start
            // call.
            while (!queue.isEmpty()) {
                val effect = queue.dequeue() ?: continue
                log("start is called: view play start")
                // Size is read after dequeue, so with three queued effects the reports carry 2, 1,
                // then 0.
                viewPlayWithRds(effect, waitingCount = queue.size)
                log("start is called: view play to end")
            }
            log("start is called: to loop end")
        }
    }

    override fun pause() {
        paused = true
        // Only the coroutine is cancelled; effects still in the queue stay there until start runs
        // again.
        job?.cancel()
    }

    /**
     * Does nothing in this class; because it is not final, subclasses can override it.
     */
    override fun cleanCurrent() {
    }

}
