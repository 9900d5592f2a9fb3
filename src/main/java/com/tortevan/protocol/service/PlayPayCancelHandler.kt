/*
 * Invoked with a cancellation cause, which it ignores, and cancels the Future stored in the
 * captured ObjectRef.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class PlayPayCancelHandler : Function1<Throwable?, Unit> {
    private val future: Ref.ObjectRef<*>

    constructor(future: Ref.ObjectRef<*>) {
        this.future = future
    }

    override fun invoke(it: Throwable?) {
        (future.element as Future).cancel()
    }
}
