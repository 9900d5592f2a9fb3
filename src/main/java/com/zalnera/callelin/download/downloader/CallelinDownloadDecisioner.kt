/*
 * Decides which animation effects still need downloading and tracks them until the download
 * process can shut down. triggerGifts and triggerImmediateGift filter effects in a background task
 * and record their ids in pendingEffectIds; immediate ones also go into immediateEffectIds, with
 * an optional per-id callback. Both wait out any exit in progress before handing the effects to
 * DownloadHelper. After removePendingId empties the pending list, checkDownloadFinished fires the
 * list callback and schedules exitTask five minutes later. That task releases DownloadHelper only
 * if nothing was queued in the meantime, and the state moves from EXIT_PENDING through EXITING to
 * IDLE, or back to ACTIVE.
 */
package com.zalnera.callelin.download.downloader

import com.zalnera.callelin.download.bean.AnimEffect
import com.zalnera.callelin.download.rds.RDSPakExcutor
import com.zalnera.callelin.download.taskexecutor.TaskExecutor
import com.zalnera.callelin.download.unit.AnimEffectDownloadChecker
import com.zalnera.callelin.download.unit.AnimEffectStorage
import com.zalnera.callelin.download.unit.DownloadLogger
import com.zalnera.callelin.download.unit.isNull
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

internal class CallelinDownloadDecisioner private constructor() {
    /**
     * List callback for the latest triggerGifts batch; each batch that requests downloads replaces
     * it, and notifyListDownloadFinished clears it.
     */
    private var currentCallback: DownloadCallback? = null
    /**
     * Ids queued and not yet removed; exitTask releases resources only while this is empty.
     */
    private val pendingEffectIds = CopyOnWriteArrayList<Long>()
    /**
     * Unlike pendingEffectIds, resetState does not clear this list, so entries stay until
     * removeImmediateId.
     */
    private val immediateEffectIds = CopyOnWriteArrayList<Long>()
    /**
     * A later triggerImmediateGift for the same effectId replaces the earlier callback.
     */
    private val callbacks = ConcurrentHashMap<Long, DownloadCallback>()
    private var state = AtomicInteger(STATE_ACTIVE)

    // Releases the download resources once nothing is pending; otherwise stays active.
    private val exitTask = Runnable {
        synchronized(this) {
            // EXITING is set before the check so that any trigger calling awaitExit spins until
            // this decision is made.
            state.set(STATE_EXITING)
            if (pendingEffectIds.size == 0) {
                DownloadLogger.instance.info("Download sevice start exit...")
                resetState()
                state.set(STATE_IDLE)
                RDSPakExcutor.get().reportProcessStatus("1", "4")
            } else {
                // Ids were queued during the delay, so the exit is abandoned.
                state.set(STATE_ACTIVE)
            }
        }
    }

    companion object {
        val instance: CallelinDownloadDecisioner
            get() = InstanceHolder.decisioner

        const val STATE_IDLE = 1
        const val STATE_EXIT_PENDING = 2
        const val STATE_ACTIVE = 3
        const val STATE_EXITING = 4
        /**
         * 5 × 60 × 1000 = 300000 ms.
         */
        const val EXIT_DELAY_MS = 5 * 60 * 1000L
    }

    // Busy-waits while the exit task is releasing resources.
    private fun awaitExit() {
        // Returns at once in any state other than EXITING; otherwise spins until exitTask sets
        // IDLE or ACTIVE.
        while (state.get() == STATE_EXITING) {}
    }

    private object InstanceHolder {
        val decisioner = CallelinDownloadDecisioner()
    }

    private fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            // Children go first because File.delete removes only an empty directory.
            file.listFiles().forEach { childFile -> deleteRecursively(childFile) }
            file.delete()
        } else {
            file.delete()
        }
    }

    fun deleteDownloadedGift(effect: AnimEffect) {
        TaskExecutor.execute {
            if (effect.effectId > 0) {
                // The id is appended straight to the directory string, e.g. effect 42 becomes the
                // storage dir path followed by "42".
                val animDir = File(AnimEffectStorage.getAnimEffectDir() + effect.effectId)
                if (animDir.exists()) {
                    DownloadLogger.instance.info("deleteDownloadedGift ${effect.effectId}")
                    deleteRecursively(animDir)
                }
            }
        }
    }

    private fun resetState() {
        DownloadHelper.getInstance().release()
        pendingEffectIds.clear()
        callbacks.clear()
        currentCallback = null
    }

    private fun scheduleExit() {
        // While ids are queued, no exit timer is started.
        if (pendingEffectIds.size > 0) return
        DownloadLogger.instance.info("exitDownloadProcess after $EXIT_DELAY_MS ms...")
        // A timer that is already waiting is cancelled, so the five-minute delay restarts from
        // this call and two exit tasks never stack.
        if (state.get() == STATE_EXIT_PENDING) {
            TaskExecutor.cancel(exitTask)
        }
        state.set(STATE_EXIT_PENDING)
        TaskExecutor.executeDelayed(exitTask, EXIT_DELAY_MS)
    }

    private fun isImmediateEffect(effect: AnimEffect): Boolean {
        if (immediateEffectIds.contains(effect.effectId)) {
            return true
        }
        return false
    }

    private fun isPendingEffect(effect: AnimEffect): Boolean {
        if (pendingEffectIds.contains(effect.effectId)) {
            return true
        }
        return false
    }

    fun removePendingId(effectId: Long) {
        // Only the first match is removed; iterating a CopyOnWriteArrayList uses a snapshot, so
        // removing inside the loop does not throw ConcurrentModificationException.
        for (id in pendingEffectIds) {
            if (effectId == id) {
                pendingEffectIds.remove(id)
                break
            }
        }
    }

    fun triggerImmediateGift(
        effect: AnimEffect,
        isClearBeforeTop: Boolean = true,
        callback: DownloadCallback?
    ) {
        TaskExecutor.execute {
            // Effects with a missing url or md5, or id 0, are dropped silently; negative ids pass
            // here, while triggerGifts requires an id above zero.
            if (!effect.url.isNull() && !effect.md5.isNull() && effect.effectId != 0L) {
                if (AnimEffectDownloadChecker.instance.needsDownload(effect)) {
                    // Checking first keeps one copy per id, so a single removePendingId clears the
                    // effect.
                    if (!isPendingEffect(effect)) {
                        synchronized(this) { pendingEffectIds.add(effect.effectId) }
                    }
                    if (!isImmediateEffect(effect)) {
                        immediateEffectIds.add(effect.effectId)
                    }

                    DownloadLogger.instance.info("triggeDownloadGiftImmediately animEffect= $effect")
                    if (callback != null) {
                        callbacks[effect.effectId] = callback
                    }
                    // Waits so a download never starts while exitTask is releasing DownloadHelper.
                    this.awaitExit()
                    DownloadHelper.getInstance().startDownLoadToTop(effect, isClearBeforeTop)
                }
            }

        }
    }

    fun triggerGifts(effects: List<AnimEffect>, callback: DownloadCallback? = null) {
        TaskExecutor.execute {
            if (effects.isNotEmpty()) {
                val reqAnimEffects = ArrayList<AnimEffect>()
                for (it: AnimEffect in effects) {
                    // Example: with ids [5, 5], the first 5 is queued and the second is skipped
                    // because it is already pending.
                    if (!isPendingEffect(it) && AnimEffectDownloadChecker.instance.needsDownload(it)) {
                        if (it.effectId > 0) {
                            reqAnimEffects.add(it)
                            synchronized(this) { pendingEffectIds.add(it.effectId) }
                        }
                    }
                }
                DownloadLogger.instance.info("triggerDownloadGifts reqAnimEffects.size = ${reqAnimEffects.size}, reqAnimEffects = $reqAnimEffects")
                if (reqAnimEffects.size > 0) {
                    // If nothing was requested, the callback is never stored or invoked.
                    synchronized(this) { currentCallback = callback }
                    this.awaitExit()
                    DownloadHelper.getInstance().startDownLoadList(reqAnimEffects)
                }
            }
        }

    }

    fun checkDownloadFinished() {
        // scheduleExit is called either way, but it returns early while ids remain.
        if (isPendingEmpty()) {
            notifyListDownloadFinished()
        }
        scheduleExit()
    }

    fun notifyListDownloadFinished() {
        DownloadLogger.instance.info("onListDownloadFinished ...")
        // Clears the callback and runs it on the main thread, so it fires at most once per stored
        // callback.
        val finishedCallback = synchronized(this) { currentCallback.also { currentCallback = null } }
        // Clearing before posting means a second call posts a null callback that does nothing.
        TaskExecutor.postToMain {
            finishedCallback?.onListFinished()
        }
    }

    fun removeCallback(effectId: Long) {
        callbacks.remove(effectId)
    }

    /**
     * Removes only the first match, the same way removePendingId does.
     */
    fun removeImmediateId(effectId: Long) {
        for (id in immediateEffectIds) {
            if (effectId == id) {
                immediateEffectIds.remove(id)
                break
            }
        }
    }

    private fun isPendingEmpty(): Boolean = pendingEffectIds.size == 0

    fun getCallback(effectId: Long): DownloadCallback? = callbacks[effectId]

    fun isImmediateId(effectId: Long): Boolean = immediateEffectIds.contains(effectId)
}
