/*
 * When invoked with any cause, cancels whichever Future the shared reference holds at that moment.
 * The cause itself is ignored.
 */
package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

/**
 * 取消协程匹配接口信息
 */
internal class StartGameMatchFutureCanceller(
    private val future: Ref.ObjectRef<Future>
) : (Throwable?) -> Unit {


    override fun invoke(cause: Throwable?) {
        future.element.cancel()
    }

}
