/*
 * Holds one process-wide application Context, set once, and a main-looper Handler created lazily
 * on first use for switching work onto the main thread. Each accessor wraps its work in
 * BlockTracer2 begin and end calls with fixed ids.
 */
package com.zalnera.callelin.app

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

internal object AppcliationHelper {
    /** The same object, for callers that reach it through instance. */
    val instance: AppcliationHelper
        get() = this


    var appContext: Context? = null
        private set

    /**
     * 初始化上下文
     * 仅在首次调用时设置
     */
    fun initAppContext(context: Context) {
        BlockTracer2.begin(25505)
        if (appContext == null) {
            // The application context is stored, not the one passed in, so an Activity given here
            // is not retained; later calls change nothing while a value is held.
            appContext = context.applicationContext
        }
        BlockTracer2.end(25505)
    }

    private val mainHandlerLazy: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 主线程Handler
     * 便于切换主线程
     */
    val mainHandler: Handler
        get() {
            BlockTracer2.begin(25504)
            // apply runs end only after the lazy value exists, so the first traced call also
            // covers creating the Handler.
            return mainHandlerLazy.value.apply {
                BlockTracer2.end(25504)
            }
        }
}
