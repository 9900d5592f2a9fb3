/*
 * Holds one request's source, tag, optional transformer and a weak reference to a view, and
 * delivers its results on the main thread. Error and success results go to mDispatcherResult
 * through three routes: a post to the still-live view, a direct call when already on the main
 * looper, or a GlobalScope coroutine switched to Dispatchers.Main.
 */
package com.zalnera.callelin.request

import android.content.Context
import android.os.Looper
import android.view.View
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.transform.CallelinTransformer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallelinRequest(var source: String, view: View?) {

    /**
     * A weak reference keeps the request from holding the view alive; it is null when no view is
     * given.
     */
    var viewRef: WeakReference<View>? = view?.run { WeakReference(this) }

    // request带的参数tag
    var tag = ""

    /**
     * 变换器
     */
    var transformer: CallelinTransformer? = null

    // 请求内部使用的result回调，用于传递分发器分发到本request的回调
    lateinit var mDispatcherResult: RequestDispatcher.RequestDispatcherResult

    // 请求内部使用的success回调
    lateinit var blockSuccessInner: (CallelinResponse) -> Unit

    // 请求内部使用的error回调
    lateinit var blockErrorInner: (Int, String) -> Unit

    /**
     * 请求序号
     */
    val serialNo: Long by lazy {
        // The timestamp is taken on the first read of serialNo, not when the request is built.
        System.currentTimeMillis()
    }

    /**
     * 分发错误回调：有可用的view时post到view，在主线程时直接回调，否则切到主线程回调
     */
    fun blockErrorInvoke(code: Int, message: String) {
        val view = viewRef?.get()
        if (view != null) {
            view.post {
                mDispatcherResult.onError(code, message)
            }
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mDispatcherResult.onError(code, message)
            return
        }
        // Without a view and off the main thread, delivery is asynchronous and tied to no
        // lifecycle.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                mDispatcherResult.onError(code, message)
            }
        }
    }

    /**
     * 分发成功回调：有可用的view时post到view，在主线程时直接回调，否则切到主线程回调
     */
    fun blockSuccessInvoke(result: CallelinResponse) {
        val view = viewRef?.get()
        if (view != null) {
            view.post {
                mDispatcherResult.onSuccess(result)
            }
            return
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            mDispatcherResult.onSuccess(result)
            return
        }
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                mDispatcherResult.onSuccess(result)
            }
        }
    }

    /**
     * 对外报告错误使用
     */
    fun reportError(code: Int, reason: String) {
        blockErrorInvoke(code, reason)
    }

    fun notifySuccess(rsp: CallelinResponse) {
        // Unlike reportError, this calls blockSuccessInner directly on the caller's thread, with
        // no main-thread handoff.
        blockSuccessInner(rsp)
    }

    constructor(sources: String) : this(sources, null)

    fun getContext(): Context? {
        // Returns null when no view was given or it has been garbage collected.
        return viewRef?.get()?.context
    }
}
