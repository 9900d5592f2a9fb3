/*
 * Runs queued Worker jobs one at a time on the bound activity's lifecycleScope. Workers are
 * ordered by ascending priority and can be held back by a pending flag. Enqueuing only fills the
 * queue, and start begins execution. Each worker runs its execute, then reports back through its
 * boss, which makes executeFromQueue run the next worker that is not pending. When a pass finds
 * nothing to run, the state becomes End, and start can then begin a new pass. Without a bound
 * host, enqueue, start and executeFromQueue do nothing.
 */
package com.dorvinia.cylavik.utils.task

import android.annotation.SuppressLint
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import java.util.LinkedList
import kotlinx.coroutines.launch

@SuppressLint("LogUsage")
open class SimpleTaskQueue : LifecycleObserver {
    /**
     * Pause and every state other than Executing stop executeFromQueue from picking a worker.
     */
    enum class State {
        Idle, Executing, Pause, End
    }

    abstract class Worker {

        companion object{
            const val NOT_PENDING = 0
            const val PENDING = 1
        }

        open fun getKey(): Int = 0

        /**
         * Runs on the host's lifecycleScope; the queue advances only once the worker calls skip or
         * notifyBossClosed.
         */
        abstract fun execute(baseActivity: AppCompatActivity)

        var boss: IBoss? = null
        fun notifyBossClosed() {
            boss?.onWorkerClosed()
        }

        /**
         * The resume handlers read this flag: a finished current worker while Executing makes the
         * queue advance.
         */
        @JvmField var finished : Boolean = false
        fun setFinished(value: Boolean) { finished = value }

        /** Gives up this worker's turn: it counts as finished and the queue moves on. */
        fun skip() {
            finished = true
            notifyBossClosed()
        }

        abstract fun getPriority(): Int

        /**
         * PENDING workers stay queued but are passed over until activatePendingWorkers or a new
         * pendingPredicate clears the flag.
         */
        var pending = NOT_PENDING

        /**
         * A key of 0 makes this false even for the same instance, so such workers are never caught
         * as duplicates by enqueue.
         */
        override fun equals(other: Any?): Boolean {
            return other is Worker && getKey() != 0 && getKey() == other.getKey()
        }
    }

    companion object {
        private const val TAG = "SimpleTaskQueue"
    }

    /**
     * Every enqueued worker gets this as boss, so its close or skip drives the next
     * executeFromQueue pass.
     */
    private val bossListener = object : IBoss {

        override fun onWorkerClosed() {
            executeFromQueue()
        }
    }

    private var host: AppCompatActivity? = null

    private val queue = LinkedList<Worker>()

    private var currentWorker: Worker? = null

    private var state: State = State.Idle
        set(value) {
            field = value
            debug(TAG, "state Changed to $value")
        }

    private fun executeFromQueue() {
        debug(TAG, "executeFromQueue is called,currentWorker is $currentWorker ${currentWorker?.getKey()} ${currentWorker?.getPriority()}")
        val host = host ?: return
        host.lifecycleScope.launch {
            // Cleared first so that, when nothing runnable remains, the null check below moves the
            // state to End.
            currentWorker = null
            if (state == State.Executing) {
                val iterator = queue.iterator()
                while(iterator.hasNext()) {
                    val worker = iterator.next()
                    // Takes the first non-pending worker in priority order; pending ones stay in
                    // place for later passes.
                    if(worker.pending == Worker.NOT_PENDING) {
                        worker.execute(host)
                        currentWorker = worker
                        iterator.remove()
                        break
                    }else{
                        debug(TAG,"executeFromQueue skip worker $worker")
                    }
                }
            }

            debug(TAG, "executeFromQueue is call to end,currentWorker is $currentWorker")
            if (currentWorker == null) {
                // This also runs when the state was Pause, which replaces Pause with End.
                state = State.End
            }
        }
    }

    var pendingPredicate : ((Worker) -> Boolean)? = null
        set(value) {
            field = value
            debug(TAG,"pendingPredicate is set $value")
            updatePendingPredicate()
        }

    /**
     * Re-evaluates every queued worker against the new predicate, so a null predicate marks all of
     * them NOT_PENDING.
     */
    private fun updatePendingPredicate() {
        if(queue.size <= 0){
            return
        }
        host?.lifecycleScope?.launch {
            queue.forEach {
                it.pending = if(pendingPredicate?.invoke(it) == true) Worker.PENDING else Worker.NOT_PENDING
            }
        }
    }

    /**
     * Changes the flags only; nothing starts until the next executeFromQueue pass.
     */
    fun activatePendingWorkers(block : (Worker) -> Boolean){
        debug(TAG,"activePendingWorker is called")
        queue.forEach {
            if(block(it)){
                it.pending = Worker.NOT_PENDING
                debug(TAG,"worker is activied $it")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onHostResume() {
        debug(TAG, "onHostResume")
        // Catches a worker that finished while the host was paused and moves the queue on.
        if (state == State.Executing && currentWorker?.finished == true) {
            bossListener.onWorkerClosed()
        }
    }

    fun bindHost(host: AppCompatActivity) {
        debug(TAG, "bind host $host")
        this.host = host
    }

    fun unbindHost() {
        this.host = null
    }

    fun clear(){
        Log.d(TAG, "clear ")
        queue.clear()
    }

    fun enqueue(worker: Worker) {
        debug(TAG,"enqueue is called.worker:$worker ${worker.getKey()} ${worker.getPriority()}")
        host?.lifecycleScope?.launch {
            // Skips a worker that is already queued or running, using the key-based equals.
            if (!queue.contains(worker) && currentWorker != worker) {
                worker.pending = if(pendingPredicate?.invoke(worker) == true) Worker.PENDING else Worker.NOT_PENDING
                if(worker.pending == Worker.PENDING){
                    debug(TAG,"enqueue is called.worker:$worker set to pending")
                }
                worker.boss = bossListener
                // push adds at the front, and the stable sortBy keeps it ahead of equal
                // priorities. For example, queued priorities 2 and 5 plus a new 2 give new 2, old
                // 2, 5.
                queue.push(worker)
                if(queue.size > 1) {
                    queue.sortBy { it.getPriority() }
                }
            }
        } ?: return
    }

    fun enqueueAll(workers: List<Worker>) {
        for (worker in workers) {
            enqueue(worker)
        }
    }


    /**
     * Same check as onHostResume, for callers that forward resume events by hand.
     */
    fun onResume() {
        debug(TAG, "onResume")
        if (state == State.Executing && currentWorker?.finished == true) {
            bossListener.onWorkerClosed()
        }
    }

    fun pause() {
        debug(TAG, "pause is called")
        state = State.Pause
    }

    /**
     * Only returns to Idle; start must still be called to run workers.
     */
    fun resume() {
        debug(TAG, "resume is called")
        state = State.Idle
    }

    fun start() {
        debug(TAG, "start is called ,currentWorker is $currentWorker")
        host?.run {
            // Ignored while Executing or Pause, so repeated start calls do not launch parallel
            // passes.
            if (state == State.Idle || state == State.End) {
                state = State.Executing
                lifecycleScope.launch {
                    executeFromQueue()
                }
            }
        }
    }

    interface IBoss {
        fun onWorkerClosed()
    }

}
