/*
 * Keeps one process-wide list of listeners in the companion object and hands every broadcast this
 * receiver gets to each listener, in the order they were added. Because the list lives in the
 * companion, all receiver instances share it. Listeners are added one at a time and removed only
 * all together by the clean method. Broadcasts that arrive while the list is empty are logged and
 * dropped.
 */
package com.zentezo.component.share.sharesdk.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AndroidShareCallbackReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Shared by every receiver instance. The contains check in the add method keeps out
         * duplicates, judged by the listener's equals.
         */
        private val mAndroidCallBackReceiverListeners = mutableListOf<AndroidCallBackReceiverListener>()

        const val TAG = "AndroidShareCallbackReceiver"

        fun addAndroidBackReceiverListener(qqCallBackReceiverListener: AndroidCallBackReceiverListener?) {
            MethodTracer.enter(8513)
            qqCallBackReceiverListener?.let {
                // Without this check the same listener would get each broadcast twice.
                if (mAndroidCallBackReceiverListeners.contains(qqCallBackReceiverListener)) {
                    // 当该listener已经添加过
                    LogUtils.warn(TAG, "addBackReceiverListener=$qqCallBackReceiverListener, is add")
                } else {
                    mAndroidCallBackReceiverListeners.add(qqCallBackReceiverListener)
                }
            }
            MethodTracer.exit(8513)
        }

        fun cleanAndroidCallBackReceiverListener() {
            MethodTracer.enter(8514)
            mAndroidCallBackReceiverListeners.clear()
            MethodTracer.exit(8514)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        MethodTracer.enter(8536)
        LogUtils.debug(TAG, "onReceive")
        // MethodTracer.exit is called before the early return so that every enter still has a
        // matching exit.
        if (mAndroidCallBackReceiverListeners.size <= 0) {
            // 未初始化callback
            LogUtils.error(TAG, "onReceive error mInstagramCallBackReceiverListeners size = 0")
            MethodTracer.exit(8536)
            return
        }
        // Loops over a snapshot, so a listener that adds listeners or clears the list inside
        // onReceive does not break iteration of the live ArrayList with a
        // ConcurrentModificationException.
        for (listener in mAndroidCallBackReceiverListeners.toList()) {
            listener.onReceive(context, intent)
        }
        MethodTracer.exit(8536)
    }

    /**
     * Listeners get the context and intent exactly as this receiver got them, so either may be
     * null.
     */
    interface AndroidCallBackReceiverListener {
        // 当有新intent传入时
        fun onReceive(context: Context?, intent: Intent?)
    }
}
