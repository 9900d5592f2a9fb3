/*
 * Hands out an OkHttp response body stream while keeping the response it came from, so that
 * closing the stream also closes the response. Every read, skip, mark, reset and availability call
 * goes straight to the wrapped stream.
 */
package com.zentezo.component.quasafen.transport.http

import java.io.InputStream
import okhttp3.Response

class ResponseBodyStream(
    private val okhttpInputStream: InputStream,
    private val okhttpResponse: Response
) : InputStream() {

    /**
     * The body stream is closed first and then the whole response, releasing what the response
     * holds.
     */
    override fun close() {
        okhttpInputStream.close()
        okhttpResponse.close()
    }

    override fun mark(readlimit: Int) {
        okhttpInputStream.mark(readlimit)
    }

    override fun read(): Int {
        return okhttpInputStream.read()
    }

    override fun reset() {
        okhttpInputStream.reset()
    }

    override fun read(b: ByteArray): Int {
        return okhttpInputStream.read(b)
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return okhttpInputStream.read(b, off, len)
    }

    override fun available(): Int {
        return okhttpInputStream.available()
    }

    override fun markSupported(): Boolean {
        return okhttpInputStream.markSupported()
    }

    override fun skip(n: Long): Long {
        return okhttpInputStream.skip(n)
    }
}
