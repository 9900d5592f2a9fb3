/*
 * On invocation, casts the Ref box's current element to Future and cancels it, whatever the cause.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

private class GetGameResultCancelHandler(
    private val future: Ref.ObjectRef<*>,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        (future.element as Future).cancel()
    }
}
