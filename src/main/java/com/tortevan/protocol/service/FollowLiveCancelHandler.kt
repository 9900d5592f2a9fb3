/*
 * Ignores the passed cause and cancels whichever Future the shared Ref holds at the moment of
 * invocation.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class FollowLiveCancelHandler : (Throwable?) -> Unit {
    private val future: Ref.ObjectRef<Future>

    constructor(future: Ref.ObjectRef<Future>) {
        this.future = future
    }

    override fun invoke(it: Throwable?) {
        future.element.cancel()
    }
}
