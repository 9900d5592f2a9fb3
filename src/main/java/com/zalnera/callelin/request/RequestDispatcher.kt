/*
 * Moves load requests from any caller thread onto a background worker thread through one shared
 * blocking queue. The synchronized dispatch method first rejects requests that have no source. It
 * then attaches the caller's callback, starts or replaces the worker, and enqueues the request.
 * The worker takes requests in order, picks a transformer and calls its load, reporting any thrown
 * failure back on the request.
 */
package com.zalnera.callelin.request

import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.transform.TransformerFactory
import com.zalnera.callelin.utils.exception.CallelinIllegalStateException
import com.zalnera.callelin.download.unit.isNull
import callelin.anim.CallelinCodes
import callelin.core.CallelinLogger
import java.lang.ref.WeakReference
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque

/**
 * 请求分发处理
 */
class RequestDispatcher {

    interface RequestDispatcherResult {
        fun onError(code: Int, message: String)

        fun onSuccess(result: CallelinResponse)
    }

    /**
     * Forwards both callbacks to a target held only weakly; once the target is garbage-collected,
     * each call does nothing.
     */
    open class WeakDispatcherResult<T : RequestDispatcherResult>(target: T) : RequestDispatcherResult {

        private val target = WeakReference<T>(target)

        override fun onError(code: Int, message: String) {
            this.target.get()?.onError(code, message)
        }

        override fun onSuccess(result: CallelinResponse) {
            this.target.get()?.onSuccess(result)
        }

    }

    private class DispatcherThread(name: String?, private val queue: BlockingQueue<CallelinRequest>) : Thread(name) {

        /**
         * Set by dispatch when this worker is replaced; volatile so the worker thread sees the
         * write made under the dispatch lock.
         */
        @Volatile
        var retired: Boolean = false


        private fun extractScheme(url: String?): String? {
            if (url == null || url.isEmpty()) return null
            if (url.contains("://")) {
                return url.split("://")[0]
            }
            if (url.contains(":/")) {
                return url.split(":/")[0]
            }
            throw CallelinIllegalStateException("callelin does not support this type")

        }

        fun enqueue(request: CallelinRequest) {
            queue.add(request)
            CallelinLogger.instance.i(
                CallelinLogger.instance.dispatcherTag,
                "addRequest"
            )
        }

        override fun run() {


            while (!isInterrupted || !retired) {
                val request = queue.take()
                val result = kotlin.runCatching {
                    CallelinLogger.instance.i(
                        CallelinLogger.instance.dispatcherTag,
                        "dispatch serialNum:${request.serialNo}"
                    )

                    // A transformer already set on the request wins; otherwise the factory picks
                    // one from the scheme and the full source.
                    val transform = if (request.transformer.isNull()) {
                        TransformerFactory.instance.createTransformer(
                            extractScheme(request.source),
                            request.source
                        )
                    } else {
                        request.transformer
                    }
                    if (transform.isNull()) {
                        throw CallelinIllegalStateException(
                            CallelinCodes.getCode10009(),
                            "Not found transfomer"
                        )
                    }
                    return@runCatching transform?.load(request)
                }
                // Only failures are reported here: the library's own exception keeps its code, and
                // any other throwable gets the getCode10000 code.
                result.apply {
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        if (error is CallelinIllegalStateException) {
                            request.blockErrorInvoke(error.code, error.message.toString())
                        } else {
                            request.blockErrorInvoke(
                                CallelinCodes.getCode10000(),
                                error.message.toString()
                            )
                        }
                    }
                }


            }
        }


    }


    companion object {
        private var threadCounter = 1
        private var dispatchThread: DispatcherThread? = null
        private val requestQueue = LinkedBlockingDeque<CallelinRequest>();
        /**
         * 没有回调
         */
        fun dispatch(request: CallelinRequest) {


            dispatch(request, NoOpDispatcherResult())
        }

        @Synchronized
        fun dispatch(request: CallelinRequest, dispatcherResult: RequestDispatcherResult) {
            // A null or empty source is refused on the caller's thread with the getCode10004 code
            // and an empty message; nothing is queued.
            if (request.source.isNullOrEmpty()) {
                dispatcherResult.onError(CallelinCodes.getCode10004(), "")
                return
            }
            // The worker is created lazily; names count up, so the first is RequestDispatcher-1
            // and its replacement RequestDispatcher-2.
            if (dispatchThread == null) {
                dispatchThread = DispatcherThread("RequestDispatcher-${threadCounter++}", requestQueue)
                dispatchThread!!.start()
            }
            dispatchThread!!.apply {
                // A dead, interrupted or retired worker is marked retired and replaced by a new
                // one over the same queue, so waiting requests are kept.
                if (!isAlive || isInterrupted || retired) {
                    dispatchThread!!.retired = true
                    dispatchThread = DispatcherThread("RequestDispatcher-${threadCounter++}", requestQueue)
                    dispatchThread!!.start()
                }
            }
            // Set before enqueueing because the worker may take the request at once.
            request.mDispatcherResult = dispatcherResult
            dispatchThread!!.enqueue(request)

        }


        /**
         * Backs the one-argument dispatch, so even the empty-source error goes nowhere.
         */
        private class NoOpDispatcherResult : RequestDispatcherResult {
            override fun onError(code: Int, message: String) {

            }

            override fun onSuccess(result: CallelinResponse) {

            }

        }


    }
}
