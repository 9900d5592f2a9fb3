/*
 * Base for tasks whose request and response are protobuf builders. req2Buf builds the request and
 * serializes it into a byte array, and buf2Resp merges received bytes into the response builder.
 * Subclasses hook in through a one-shot lazy setter applied in onPreEncode, and through
 * onPostEncode and onPostDecode. Failures are logged and reported as an empty buffer or -1.
 */
package com.dorvinia.cylavik.quasafen.remote

import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import io.reactivex.functions.Consumer
import quasafen.report.QuasafenLogger

abstract class PBTaskWrapper<T : MessageLite.Builder, R : MessageLite.Builder> internal constructor(
    mRequest: T,
    mResponse: R
) : AbstractTaskWrapper() {


    protected var mRequest: T = mRequest

    protected var mResponse: R = mResponse

    protected var mLazySetter: Consumer<T>? = null


    /**
     * Returns this for chaining, and the setter runs on the next encode only.
     */
    fun lazySetParam(lazySetter: Consumer<T>): PBTaskWrapper<T, R> {
        this.mLazySetter = lazySetter
        return this
    }

    fun onPreEncode(req: T) {
        val mLazySetter = this.mLazySetter
        // Cleared before running so a second req2Buf call does not apply it again; if it throws,
        // the error is logged and encoding continues with the request as it is.
        this.mLazySetter = null
        mLazySetter?.let {
            try {
                it.accept(req)
            } catch (e: Exception) {
                QuasafenLogger.logInfo(TAG, "set param failed")
            }
        }
    }

    open fun onPostEncode(data: ByteArray?) {}

    /**
     * Its return value becomes buf2Resp's result, which is 0 by default.
     */
    open fun onPostDecode(response: R) = 0

    override fun req2Buf(taskId: Int): ByteArray {
        var buf = AbstractTaskWrapper.EMPTY_BUF
        try {
            onPreEncode(mRequest)
            val l = mRequest.build()
            // The buffer is sized exactly to serializedSize, so writeTo fills it completely.
            var len = l.serializedSize
            buf = ByteArray(len)
            val os = CodedOutputStream.newInstance(buf)
            l.writeTo(os)
            QuasafenLogger.logInfo(PBTaskWrapper.TAG, "PTW.req2Buf: taskId=$taskId;cmdId=$op, length=$len")
        } catch (ex: Exception) {
            QuasafenLogger.logWarnDetail(PBTaskWrapper.TAG, "PTW.req2Buf Error!", ex)
            return AbstractTaskWrapper.EMPTY_BUF
        }

        try {
            // Runs outside the first try, so a failure here is logged but the encoded buffer is
            // still returned.
            onPostEncode(buf)
        } catch (ex: Exception) {
            QuasafenLogger.logWarnDetail(PBTaskWrapper.TAG, "PTW.req2Buf Error!", ex)
        }

        return buf
    }

    override fun buf2Resp(taskId: Int, buffer: ByteArray?, offset: Int, length: Int): Int {
        return try {
            QuasafenLogger.logInfo(PBTaskWrapper.TAG, "PTW.buf2Resp: taskId=$taskId;cmdId=$op, length=${buffer?.size}")
            // mergeFrom adds to the existing builder, so fields from an earlier decode stay unless
            // they are overwritten.
            mResponse.mergeFrom(buffer, offset, length)
            onPostDecode(mResponse)
        } catch (ex: Exception) {
            QuasafenLogger.logWarnDetail(PBTaskWrapper.TAG, "PTW.buf2Resp Error!", ex)
            -1
        }
    }

    companion object {
        const val TAG = "PBTaskWrapper"
        const val DEFAULT_REQ_TIMEOUT = 60000L
    }

}
