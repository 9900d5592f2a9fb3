/*
 * Backs proxies that do nothing, such as those from createNoOpProxy: each intercepted call runs an
 * empty body and returns Unit.
 */
package com.zalnera.callelin.download.unit

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object NoOpInvocationHandler : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?) =
        doNothing(proxy, method, args)

    private fun doNothing(proxy: Any?, method: Method?, args: Array<Any?>?) {}
}
