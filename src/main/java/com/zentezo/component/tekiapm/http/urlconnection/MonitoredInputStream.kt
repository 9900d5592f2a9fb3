/*
 * Wraps an InputStream to count the bytes read and tell an IStreamListener when reading starts and
 * when it ends. It ends by end of stream, by close or by an IOException from a read or skip. The
 * listener setter fires the start event. The finished flag lets only the first completion or error
 * through, carrying the byte total at that moment.
 */
package com.zentezo.component.tekiapm.http.urlconnection

import java.io.IOException
import java.io.InputStream

class MonitoredInputStream(mInputStream: InputStream) : InputStream() {
    private val stream = mInputStream
    /**
     * Set on the first listener assignment even if that value is null, so the start event is sent
     * at most once.
     */
    private var started = false
    private var finished = false
    private var bytesRead: Long = 0

    var listener : IStreamListener? = null
    set(value) {
        field = value
        notifyStart()
    }

    private fun notifyComplete(){
        if(finished){return}
        finished = true
        listener?.onInputStreamComplete(bytesRead)
    }

    private fun notifyError(exception: Exception){
        if(finished){return}
        finished = true
        listener?.onInputStreamError(bytesRead, exception)
    }

    private fun notifyStart(){
        if(started){return}
        started = true
        listener?.onInputStreamStart()
    }

    override fun available(): Int {
        try {
            return stream.available()
        } catch (e: IOException) {
            throw e
        }
    }

    override fun close() {
        try {
            // Completion is sent before the delegate closes, so a stream closed early reports its
            // partial count, and an IOException from close itself is not reported.
            notifyComplete()
            stream.close()
        } catch (e: IOException) {
            throw e
        }
    }

    override fun mark(readlimit: Int) {
        // Without mark support, mark and reset return silently instead of throwing.
        if(!markSupported()){return}
        stream.mark(readlimit)
    }

    override fun markSupported(): Boolean {
        return stream.markSupported()
    }

    override fun read(): Int {
        try {
            val byte = stream.read()
            if (byte >= 0) {
                bytesRead ++
            }else{
                // -1 means end of stream; the first one reports completion, and later calls are
                // ignored because finished is set.
                notifyComplete()
            }
            return byte
        } catch (e: IOException) {
            // A read failure is reported as an error with the bytes counted so far, then rethrown.
            notifyError(e)
            throw e
        }
    }

    override fun reset() {
        if(!markSupported()){return}
        try {
            stream.reset()
        } catch (e: IOException) {
            throw e
        }
    }

    override fun skip(n: Long): Long {
        try {
            val count = stream.skip(n)
            // A skip of 0 bytes is not end of stream; only a negative count is reported as completion.
            if (count >= 0) {
                bytesRead += count
            }else{
                notifyComplete()
            }
            return count
        } catch (e: IOException) {
            notifyError(e)
            throw e
        }
    }

    override fun read(buffer: ByteArray): Int {
        try {
            val count = stream.read(buffer)
            if (count >= 0) {
                bytesRead += count
            }else{
                notifyComplete()
            }
            return count
        } catch (e: IOException) {
            notifyError(e)
            throw e
        }
    }

    override fun read(buffer: ByteArray, byteOffset: Int, byteCount: Int): Int {
        try {
            val count = stream.read(buffer, byteOffset, byteCount)
            if (count >= 0) {
                bytesRead += count
            }else{
                notifyComplete()
            }
            return count
        } catch (e: IOException) {
            notifyError(e)
            throw e
        }
    }

}
