/*
 * Cancels the Future held in a Ref.ObjectRef, read only when invoked, so it can be assigned after
 * construction.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

private class UpdateLiveInfoCancelHandler(
    private val future: Ref.ObjectRef<Future>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.element.cancel()
    }
}
