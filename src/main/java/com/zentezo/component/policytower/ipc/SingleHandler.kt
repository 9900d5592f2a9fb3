/*
 * Starts one named background thread on first access and exposes a Handler for its looper.
 */
package com.zentezo.component.policytower.ipc

import android.os.Handler
import android.os.HandlerThread

object SingleHandler {
    private val handlerThread = HandlerThread("PolicyTower-Single-Handler", Thread.NORM_PRIORITY).apply {
        start()
    }
    val handler = Handler(handlerThread.looper)
}
