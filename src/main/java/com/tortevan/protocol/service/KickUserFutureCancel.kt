/*
 * Cancels the future held in the shared reference, ignoring the throwable; the reference is read
 * only when invoked.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

/**
 * 取消协程时取消Thrift的future
 */
internal class KickUserFutureCancel(private val future: Ref.ObjectRef<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        (future.element as Future).cancel()
    }
}
