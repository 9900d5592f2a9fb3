/*
 * Calls cancel on the boxed Future whenever invoked; the cause passed in is not used.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class GameUserMatchingQueryCanceller(
    private val future: Ref.ObjectRef<Future?>
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        future.element!!.cancel()
    }
}
