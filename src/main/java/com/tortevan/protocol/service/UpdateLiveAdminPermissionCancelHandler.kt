/*
 * Ignores its Throwable argument and calls cancel on the Future stored in the shared ObjectRef
 * box.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

internal class UpdateLiveAdminPermissionCancelHandler : Function1<Throwable?, Unit> {
    private val future: Ref.ObjectRef<*>

    constructor(future: Ref.ObjectRef<*>) {
        this.future = future
    }

    override fun invoke(it: Throwable?) {
        (future.element as Future).cancel()
    }
}
