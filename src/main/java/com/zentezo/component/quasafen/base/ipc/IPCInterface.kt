/*
 * Contract for a channel between processes: call init first, then send a method name and an
 * optional payload to the MAIN or NON_MAIN side.
 */
package com.zentezo.component.quasafen.base.ipc

import android.content.Context
import androidx.annotation.WorkerThread

interface IPCInterface {

    interface IPCMessageListener {

        /**
         * Implementations may call this off the main thread.
         */
        @WorkerThread
        fun onReceive(method: String, param: String?)
    }

    enum class ProcessType {
        MAIN,
        NON_MAIN,
    }

    fun init(context: Context)

    fun send(method: String, data: String?, destProcess: ProcessType)

    fun addMessageListener(listener: IPCMessageListener)

    fun removeMessageListener(listener: IPCMessageListener)
}
