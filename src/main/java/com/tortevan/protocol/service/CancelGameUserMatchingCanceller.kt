/*
 * When invoked, calls cancel on the Future stored in the Ref box and ignores the cause argument.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class CancelGameUserMatchingCanceller(
    private val future: Ref.ObjectRef<Future?>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        future.element!!.cancel()
    }
}
