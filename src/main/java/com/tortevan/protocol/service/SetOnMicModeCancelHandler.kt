/*
 * Matches the Function1<Throwable?, Unit> shape of a cancellation handler; whatever the cause, it
 * cancels the Future held in the ObjectRef.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class SetOnMicModeCancelHandler : Function1<Throwable?, Unit> {
    private val future: Ref.ObjectRef<*>

    constructor(future: Ref.ObjectRef<*>) {
        this.future = future
    }

    override fun invoke(it: Throwable?) {
        (future.element as Future).cancel()
    }
}
