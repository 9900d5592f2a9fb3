/*
 * Shared base for frame monitors: a subclass reports frame timings through the single registered
 * OnFrameCallback and runs its work on one background looper shared by all instances. Subclasses
 * read and write the callback and the running flag through the protected accessors, and implement
 * start and stop.
 */
package com.zentezo.component.tekiapm.core.frame

import android.os.Handler
import android.os.HandlerThread
import kotlin.random.Random
import logging2.TekiLogger

/**
 * Frame监控基类，用于监控帧绘制时长，丢帧基本信息，默认刷新率60hz
 * 注意：所有回调在非ui线程
 */
abstract class FrameBase {

    companion object {

        private val handlerThread = HandlerThread("tekiapm-frame")

        // important：在统一线程执行，注意效率问题
        internal val frameHandler: Handler

        init {
            // The thread is started once, when the companion is first initialised, so frameHandler
            // always gets a live looper.
            handlerThread.start()
            frameHandler = Handler(handlerThread.looper)
        }

        // 根据刷新率的间隔纳秒值 16666666，可调整
        var frameIntervalNanos: Long = 16666666L

        // 约十分之一的概率输出一次帧调试日志
        internal fun printFrameDebug(
            tag: String,
            uiDuration: Long,
            dropFrames: Int,
            frameIntervalNs: Long
        ) {
            // nextInt(10) yields 0 to 9, so only a draw of 0 logs, about one frame in ten.
            if (Random.Default.nextInt(10) % 10 == 0) {
                TekiLogger.debug(
                    tag,
                    "onFrame uiDuration:${uiDuration}ns," +
                        " dropFrame:$dropFrames, frameIntervalNanos:${frameIntervalNs}ns"
                )
            }
        }
    }

    /**
     * Holds at most one listener; attaching a new one replaces the previous one.
     */
    private var callback: OnFrameCallback? = null

    private var running = false

    protected fun getCallback(): OnFrameCallback? = this.callback

    protected fun isRunning(): Boolean = this.running

    fun clearCallback() {
        this.callback = null
    }

    protected fun setCallback(callback: OnFrameCallback?) {
        this.callback = callback
    }

    protected fun setRunning(running: Boolean) {
        this.running = running
    }

    /**
     * 注册帧回调
     */
    fun attachCallback(callback: OnFrameCallback) {
        this.callback = callback
    }

    abstract fun start()

    abstract fun stop()
}
