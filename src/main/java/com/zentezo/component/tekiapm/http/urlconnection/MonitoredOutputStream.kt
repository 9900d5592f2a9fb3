/*
 * Wraps an OutputStream to count the bytes written and report them to an IStreamListener. It sends
 * a start event when a non-null listener is first set, then one completion or error depending on
 * whether close succeeds or fails.
 */
package com.zentezo.component.tekiapm.http.urlconnection

import java.io.IOException
import java.io.OutputStream

class MonitoredOutputStream(mOutputStream: OutputStream) : OutputStream() {
    private val stream = mOutputStream
    private var started = false
    private var finished = false
    var bytesWritten: Long = 0
        /**
         * Counted only after the delegate accepts the write; write(buffer, 2, 5) adds 5, not the
         * buffer's size.
         */
        private set

    var listener : IStreamListener? = null
        set(value) {
            field = value
            notifyStart()
        }

    private fun notifyComplete(){
        if(finished){return}
        finished = true
        listener?.onOutputStreamComplete(bytesWritten)
    }

    private fun notifyError(exception: Exception){
        if(finished){return}
        finished = true
        listener?.onOutputStreamError(bytesWritten, exception)
    }

    private fun notifyStart(){
        if(started || listener == null){return}
        started = true
        listener?.onOutputStreamStart()
    }

    override fun close() {
        try {
            // The delegate is closed first, so a failing close reports an error rather than
            // completion.
            stream.close()
            notifyComplete()
        } catch (e: IOException) {
            notifyError(e)
            throw e
        }

    }

    override fun flush() {
        try {
            stream.flush()
        } catch (e: IOException) {
            throw e
        }
    }

    override fun write(oneBytet: Int) {
        try {
            stream.write(oneBytet)
            bytesWritten ++
        } catch (e: IOException) {
            // Write failures are rethrown without notifying the listener, and the count stays at
            // the bytes written before them.
            throw e
        }
    }

    override fun write(buffer: ByteArray) {
        try {
            stream.write(buffer)
            bytesWritten += buffer.size
        } catch (e: IOException) {
            throw e
        }
    }

    override fun write(buffer: ByteArray, offset: Int, count: Int) {
        try {
            stream.write(buffer, offset, count)
            bytesWritten += count
        } catch (e: IOException) {
            throw e
        }
    }
}
