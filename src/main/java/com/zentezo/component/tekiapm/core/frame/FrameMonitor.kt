/*
 * Relays per-frame timing from one frame source, chosen by SDK level, to registered listeners.
 * init creates the source and attaches this monitor as its callback; start and stop forward to it,
 * and onFrame passes each frame's values to every listener. Call init before start, or start only
 * logs a warning.
 */
package com.zentezo.component.tekiapm.core.frame

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import java.util.concurrent.CopyOnWriteArrayList
import logging2.TekiLogger

/**
 * Fps监控
 */
class FrameMonitor(private val context: Context) : OnFrameCallback {

    companion object {

        private const val TAG = "FrameMonitor"
    }

    private var frameBase: FrameBase? = null

    /**
     * 根据系统版本选择帧监控实现
     */
    fun init() {
        // SDK levels below 24 (N) get FrameApi21Impl; 24 and above get FrameApi24Impl.
        frameBase =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) FrameApi21Impl(context) else FrameApi24Impl(context)
        frameBase!!.attachCallback(this)
    }

    fun stop() {
        if (frameBase != null) {
            frameBase!!.stop()
        } else {
            TekiLogger.warn(TAG, "stop but not init")
        }
        frameBase?.clearCallback()
        // Listeners are emptied on stop, so they must be added again afterwards.
        getCallbacks().clear()
    }

    @WorkerThread
    override fun onFrame(uiDuration: Long, dropFrames: Int, frameIntervalNs: Long) {
        getCallbacks().forEach {
            it.onFrame(uiDuration, dropFrames, frameIntervalNs)
        }
    }

    /**
     * A copy-on-write list lets listeners be added or removed while onFrame iterates on a worker
     * thread.
     */
    private val callbacks = lazy {
        CopyOnWriteArrayList<OnFrameCallback>()
    }

    private fun getCallbacks() = callbacks.value

    fun addCallback(onFpsCallback: OnFrameCallback) {
        getCallbacks().add(onFpsCallback)
    }

    fun removeCallback(onFpsCallback: OnFrameCallback) {
        getCallbacks().remove(onFpsCallback)
    }

    fun start() {
        if (frameBase != null) {
            frameBase!!.start()
        } else {
            TekiLogger.warn(TAG, "start but not init")
        }
    }
}
