/*
 * Calls cancel() on the Future in a shared Ref.ObjectRef whenever invoked, whatever the cause,
 * including null.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

private class UpdateLiveUserRoleCancelHandler(
    private val future: Ref.ObjectRef<Future>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.element.cancel()
    }
}
