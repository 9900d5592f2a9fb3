/*
 * Routes gift effects for one live room into a playback strategy. dispatchEffects drops invalid
 * receivers and already-played transactions, feeds the rest to the strategy, then startPlayEffect
 * drains the strategy while it reports ready. Effects whose resources are not yet local are sent
 * for download and parked in pendingEffects; the resource-manager observer later pushes them back
 * through dispatchEffects. For PARTY rooms strategy is null, so effects are checked and reported
 * but never queued or played here. Shared collections are guarded by the manager's monitor, and
 * release detaches the observer.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.LiveGiftFlowReporter
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.strategy.GameWelvaLioStrategy
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager.strategy.IWelvaLioStrategy
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.LinkedList
import java.util.Observable
import java.util.Observer
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * 特效分发管理
 */
class EffectsDispatchManager(
    private val liveId: Long,
    private val liveType: LiveType?,
    private val scope: CoroutineScope,
) {
    companion object {
        const val TAG = "EffectsDispatchManager"
    }

    /**
     * Effects waiting on a resource download, matched later by comparing id.toString() with the
     * downloaded effectId.
     */
    private val pendingEffects: LinkedList<LiveWelvaLio> = LinkedList()

    //通过 transactionId 缓存特效记录
    private val playedTransactionIds = HashSet<Long>()

    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val strategy: IWelvaLioStrategy? =
        //非 Party 房间才使用策略管理
        when(liveType) {
            LiveType.PARTY -> {
                null
            }
            else -> {
                GameWelvaLioStrategy(liveId)
            }
        }

    private val observer = object : Observer {
        override fun update(o: Observable?, arg: Any?) {
            if (arg is EffectResEntity) {
                Logz.tag(TAG).d("下载成功， effectId：${arg.effectId}，线程：${Thread.currentThread().name}")

                val list = arrayListOf<LiveWelvaLio>()
                // Scanning and removing under the manager's lock keeps this from interleaving with
                // startPlayEffect adding to pendingEffects from another thread.
                synchronized(this@EffectsDispatchManager) {
                pendingEffects.forEach {
                    if (it.id.toString() == arg.effectId) {
                        Logz.tag(TAG).d("添加下载成功的特效进播放队列")
                        list.add(it)
                    }
                }
                pendingEffects.removeAll(list)
                }

                // Re-dispatching reapplies the receiver and played-transaction checks, then
                // restarts playback through the strategy.
                if (list.isNotEmpty()) {
                    dispatchEffects(list)
                }
            }
        }
    }

    init {
        PCEffectResMgr.addObserver(observer)
    }

    /**
     * 开始播放特效
     */
    private fun startPlayEffect() {
        Logz.tag(TAG).i("开始播放特效")
        // The coroutine runs asynchronously, so when called from a synchronized method it waits
        // for that lock to be released before draining.
        scope.launch(Dispatchers.IO) {
            //轮到某个收礼人则发给特效调度
            synchronized(this@EffectsDispatchManager) {
            strategy?.run {
                // Drains while the strategy is ready; a null from getEffect also ends the loop.
                while (isReady()) {
                    val effect = getEffect() ?: break
                    Logz.tag(TAG).d("it.getEffect() = ${effect.toJsonString()}")

                    val effectResEntity = PCEffectResMgr.findByEffectId(effect.id.toString())
                    // Without a local resource the effect is downloaded and parked instead of
                    // played, and the loop moves on to the next ready effect.
                    if (effectResEntity == null) {
                        Logz.tag(TAG).d("去下载，特效 Id：${effect.id}，移出播放队列")
                        Logz.tag(TAG).d("特效 Id：${effect.id}，加入下载队列")
                        PCEffectResMgr.downloadByEffectId(effect.id.toString())
                        pendingEffects.add(effect)
                        continue
                    }
                    
                    Logz.tag(TAG).d("特效 Id：${effect.id} 已经下载完了，立刻播放")
                    //直接给调度队列播放
                    PCLiveCenter.getCenter()?.run {
                        liveCenterEvents?.onShowWelvaLio(effect)
                    }
                    // Recording the transaction here makes any later dispatch of the same
                    // transaction skip it; the strategy is then told the effect started.
                    playedTransactionIds.add(effect.transactionId)
                    onEffectStart(effect)
                }
            }
            }
        }
    }

    /**
     * Marks a transaction as played from outside, so dispatchEffects will ignore it.
     */
    fun addPlayedTransaction(transactionId: Long) {
        playedTransactionIds.add(transactionId)
    }

    /**
     * 添加并处理礼物特效
     */
    @Synchronized
    fun dispatchEffects(effects: List<LiveWelvaLio>) {
        // An empty list returns early without starting playback.
        if (effects.isNullOrEmpty()) {
            return
        }

        Logz.tag(TAG).i("分发特效")
        for (it in effects) {
            LiveGiftFlowReporter.reportWelvaLioCheck(it.liveId.toString(), it.transactionId.toString(), liveType,
                it.productId.toString(), it.senderId.toString(), it.receiverId.toString())
            // Receiver 0 or anything below -1 is rejected, so -1 passes while 0 and -2 are dropped
            // and reported.
            if (it.receiverId.toInt() == 0 || it.receiverId < -1) {
                Logz.tag(TAG).e("收礼人 userId <= 0，舍弃")
                LiveGiftFlowReporter.reportWelvaLioCheckResult(it.liveId.toString(), "false",
                    "receiverId <= 0", it.transactionId.toString(), liveType,
                    it.productId.toString(), it.senderId.toString(), it.receiverId.toString())
                continue
            }

            // Duplicate transactions that already played are skipped silently, without a result
            // report.
            if (playedTransactionIds.contains(it.transactionId)) {
                Logz.tag(TAG).d("transactionId：${it.transactionId} 特效已经播放过了，不再加入到队列")
                continue
            }

            strategy?.onReceived(it)
        }
        // 通过策略进行分发
        startPlayEffect()
    }

    /**
     * 播放完毕
     * @param effect 播放完毕特效
     */
    @Synchronized
    fun onPlayFinished(effect: LiveWelvaLio) {
        Logz.tag(TAG).i("播放完毕")
        strategy?.run {
            onEffectFinish(effect)
            // Playback restarts only if the strategy still has something ready after the finished
            // effect is removed.
            if (isReady()) {
                Logz.tag(TAG).d("移除后仍有特效要播放，启动播放逻辑")
                startPlayEffect()
            }
        }
    }

    /**
     * Removing the observer stops finished downloads from re-dispatching; strategy, pending and
     * played records are then cleared.
     */
    fun release() {
        PCEffectResMgr.removeObserver(observer)
        strategy?.clear()
        pendingEffects.clear()
        playedTransactionIds.clear()
    }

    /**
     * True once a transaction was played by startPlayEffect or marked through
     * addPlayedTransaction, until release.
     */
    fun isTransactionPlayed(transactionId: Long):Boolean {
        return playedTransactionIds.contains(transactionId)
    }
}
