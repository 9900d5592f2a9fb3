/*
 * Exposes a protobuf task as an RxJava Observable. Subscribing runs onSubScribe, which hands the
 * task to QuasaFenServiceProxy. onTaskEnd pushes the response or a TaskException into a
 * ReplaySubject. Disposing sets mDisposed and cancels the task through TaskHandler, after which
 * onTaskEnd ignores results. A timeout around the subject cancels the task and errors the
 * subscriber if no item arrives in time.
 */
package com.dorvinia.cylavik.quasafen.remote

import com.google.protobuf.MessageLite
import com.zentezo.component.quasafen.base.isNetworkAvailable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.ReplaySubject
import quasafen.report.QuasafenLogger
import java.util.concurrent.TimeUnit

open class PBRxTask<T : MessageLite.Builder, R : MessageLite.Builder>(
    request: T,
    resp: R
) : PBTaskWrapper<T, R>(request, resp) {
    /**
     * Keeps up to the last 3 items plus the terminal event, so a subscriber that arrives after
     * onTaskEnd still receives the response and completion.
     */
    protected val mEmitter: ReplaySubject<R> = ReplaySubject.createWithSize<R>(3)

    open fun observe(): Observable<R> {
        return observe0().subscribeOn(TaskHandler.scheduler)
    }

    protected open fun observe0(): Observable<R> {
        // Reads the "timeout" entry from properties and falls back to DEFAULT_REQ_TIMEOUT.
        val timeout = properties.getLong("timeout", DEFAULT_REQ_TIMEOUT)
        return observe0(timeout)
    }

    protected open fun onDispose() {
        mDisposed = true
        TaskHandler.cancel(this)
    }

    open fun observe(timeout: Long): Observable<R> {
        return observe0(timeout).subscribeOn(TaskHandler.scheduler)
    }

    protected open fun observe0(timeout: Long): Observable<R> {
        // On timeout the task is cancelled and the subscriber gets a timeout error
        return mEmitter.timeout(1000 + getSafeTimeout(timeout), TimeUnit.MILLISECONDS, TaskHandler.scheduler) { observer ->
            TaskHandler.cancel(this)
            observer.onError(TaskException(-1, -1, 2, -1))
        }.doOnLifecycle(Consumer<Disposable> { disposable ->
            onSubScribe(disposable)
        }, Action {
            // Called when the subscription is disposed; it marks the task disposed and cancels it.
            onDispose()
        })
    }

    private fun onSubScribe(d: Disposable) {
        // With mParams set and no network, nothing is sent, so the subscriber gets no result until
        // the timeout fires.
        if (mParams != null && !isNetworkAvailable) {
            QuasafenLogger.logInfo(TAG, " cache and not network")
        } else {
            QuasaFenServiceProxy.execute(this)
        }
    }

    /**
     * Once set, onTaskEnd drops any later result instead of emitting it.
     */
    protected var mDisposed: Boolean = false

    override fun onTaskEnd(taskId: Int, errType: Int, errCode: Int) {
        if (mDisposed) {
            return
        }

        val id = if (taskId == PBCoTask.UNKNOWN_TASK_ID) {
            taskId
        } else {
            taskId
        }
        val op = op

        QuasafenLogger.logInfo(TAG, "PTW.onTaskEnd: taskId=$id;cmdId=$op" +
                ", errType=$errType, errCode=$errCode")

        // Success needs both codes to equal ERR_NONE; the response is then emitted and the stream
        // completed, and any other pair becomes an error.
        if (errCode == PBCoTask.ERR_NONE && errType == PBCoTask.ERR_NONE) {
            mEmitter.onNext(mResponse)
            mEmitter.onComplete()
        } else {
            mEmitter.onError(TaskException(id, op, errType, errCode))
        }
    }

    /**
     * Read only in onSubScribe; while it is null the task is always executed on subscribe.
     */
    protected var mParams: Array<Any?>? = null


    companion object {
        private const val TAG = "PBRxTask"

    }
}
