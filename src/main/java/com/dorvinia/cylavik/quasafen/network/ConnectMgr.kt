/*
 * Base class for connection managers that moves status, error and data callbacks onto the thread
 * of the given Looper. Each post method packs its arguments into a ConnectParameter and sends it
 * as a Message tagged WHAT_STATUS, WHAT_ERROR or WHAT_DATA. The handler unpacks the parameter by
 * tag and calls the matching abstract on method, which subclasses implement. Messages sent from
 * one thread are handled in the order sent. A NetStatWatch reference can be swapped at any time
 * for subclasses to read.
 */
package com.dorvinia.cylavik.quasafen.network

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * @Description: 连接管理基类.
 */
abstract class ConnectMgr(looper: Looper) {
    protected var looper: Looper = looper
    /**
     * Created during construction from the constructor's looper. Every onStatus, onError and
     * onData call therefore runs on that looper's thread, never on the posting thread.
     */
    protected var handler: Handler = object : Handler(this.looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_STATUS) {
                val status = msg.obj as ConnectParameter
                // The !! cannot fail for messages from postStatus, which always stores a non-null
                // Int in first.
                onStatus((status.first as Int?)!!, status.second, status.third)
            } else if (msg.what == WHAT_ERROR) {
                val error = msg.obj as ConnectParameter
                // The slot layout must mirror postError, which stores error in first, obj in
                // second and msg in third. Changing either side alone mixes up the arguments.
                onError(error.third as String?, error.first as Int?, error.second)
            } else if (msg.what == WHAT_DATA) {
                val data = msg.obj as ConnectParameter
                onData(data.second as ByteArray?, data.third)
            }
        }
    }

    fun postStatus(status: Int, tag: Any?, obj: Any?) {
        val parameter = ConnectParameter()
        parameter.first = status
        parameter.second = tag
        parameter.third = obj

        handler?.obtainMessage(WHAT_STATUS, parameter)?.sendToTarget()
    }

    fun postError(msg: String?, error: Int?, obj: Any?) {
        val parameter = ConnectParameter()
        parameter.first = error
        parameter.second = obj
        parameter.third = msg

        handler?.obtainMessage(WHAT_ERROR, parameter)?.sendToTarget()
    }

    fun postData(msg: String?, data: ByteArray?, obj: Any?) {
        val parameter = ConnectParameter()
        parameter.first = msg
        parameter.second = data
        parameter.third = obj

        handler?.obtainMessage(WHAT_DATA, parameter)?.sendToTarget()
    }

    protected abstract fun onStatus(status: Int, tag: Any?, obj: Any?)

    protected abstract fun onError(msg: String?, error: Int?, obj: Any?)

    protected abstract fun onData(data: ByteArray?, obj: Any?)

    private class ConnectParameter {
        var first: Any? = null
        var second: Any? = null
        var third: Any? = null
    }

    /**
     * Null until updateNetStatWatch is called, and it can be reset to null the same way.
     */
    protected var netStatWatch: NetStatWatch? = null

    fun updateNetStatWatch(tmpWatch: NetStatWatch?) {
        netStatWatch = tmpWatch
    }

    companion object {
        /**
         * Message what codes used by the handler to choose the callback.
         */
        private const val WHAT_STATUS = 0
        private const val WHAT_DATA = 1
        private const val WHAT_ERROR = 2

        const val STATUS_0: Int = 0

        const val STATUS_1: Int = 1

        const val STATUS_2: Int = 2

        const val STATUS_3: Int = 3

        const val STATUS_4: Int = 4

        const val STATUS_5: Int = 5

        const val STATUS_6: Int = 6

        const val STATUS_7: Int = 7

        const val STATUS_8: Int = 8

        const val STATUS_9: Int = 9

        const val STATUS_10: Int = 10
    }
}
