/*
 * Swaps the main looper's idle-handler list, via reflection, for a MyArrayList and copies the
 * already registered handlers into it; IdleHandlerWrapper times single idle callbacks. The wrapper
 * opens a BlockTracer2 session, runs the wrapped handler, and for runs of at least 2500 ms posts a
 * BlockTracer.AnalyseTask with a stack copy to TekiApmThreads.handler. The shared hooked flag
 * gates timing and reporting.
 */
package com.zentezo.component.tekiapm.tracer.block

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.utils.AppInfo
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import logging2.TekiLogger

object IdleHandlerHooker {

    const val TAG = "IdleHandlerHooker"

    private var hooked = false

    private var application: Application? = null

    /**
     * hook idlehandler，监听idlehandler耗时，因为idlehandler有自己的回调，所以无法插桩，
     * 这里通过反射把list替换成自定义list，list的add和remove被记录下来，在queueidle之前后进行trace，监测耗时
     */
    fun hookIdleHandlers(context: Context) {
        try {
            // Below API 23 it returns at once and hooked stays false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            if (hooked) {
                return
            }
            // Kept for later AnalyseTask posts; a failing cast here is caught and logged below.
            application = context.applicationContext as Application
            val looper = Looper.getMainLooper()
            val queue = looper.queue
            //反射取mIdleHandlers
            val mIdleHandlersField = MessageQueue::class.java.getDeclaredField("mIdleHandlers")
            mIdleHandlersField.isAccessible = true
            val mIdleHandlers =
                mIdleHandlersField.get(queue) as? List<MessageQueue.IdleHandler>
            val arrayList = MyArrayList<MessageQueue.IdleHandler>()
            // The new list is installed before the old entries are copied, so each is re-added
            // through MyArrayList's add.
            mIdleHandlersField.set(queue, arrayList)
            // Set only after the field write succeeds, so a reflection failure leaves hooking off
            // and a later call can retry.
            hooked = true
            mIdleHandlers?.forEach {
                arrayList.add(it)
            }
        } catch (throwable: Throwable) {
            TekiLogger.error(
                TAG,
                "reflect idle handler error = ${throwable.message}"
            )
        }
    }

    /**
     * Only clears the flag; the replaced list stays in the queue, and wrappers stop timing and
     * reporting.
     */
    fun unhook() {
        hooked = false
    }

    class IdleHandlerWrapper(val handler: MessageQueue.IdleHandler) :
        MessageQueue.IdleHandler {

        override fun queueIdle(): Boolean {
            val start = if (hooked) {
                SystemClock.uptimeMillis()
            } else {
                0L
            }
            val traceSession = BlockTracer2.markIndex("idleHandler:queueIdle")
            // The handler's result is returned unchanged on every path.
            val result: Boolean = handler.queueIdle()
            try {
                if (!hooked) {
                    return result
                }
                val end = SystemClock.uptimeMillis()
                val duration = end - start
                // Example: a 3000 ms callback goes on to reporting, while 2400 ms returns here.
                if (duration < 2500) {
                    return result
                }
                if (traceSession == null) {
                    return result
                }
                val stackSnapshot = BlockTracer2.copyStack(traceSession)
                val activityName = AppInfo.currentActivityName
                TekiApmThreads.handler.post(
                    BlockTracer.AnalyseTask(
                        application,
                        AppStateWatcher.isForeground ?: false,
                        activityName,
                        stackSnapshot,
                        duration,
                        duration,
                        Int.MAX_VALUE,
                        end,
                        1
                    )
                )
            } finally {
                // Releases the session after the handler returns, including the early returns
                // above.
                traceSession?.release()
            }
            return result
        }
    }
}
