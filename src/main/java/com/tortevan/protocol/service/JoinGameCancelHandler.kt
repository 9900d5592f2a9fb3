package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

// Cancels the pending request when the waiting coroutine is cancelled.
internal class JoinGameCancelHandler(private val future: Ref.ObjectRef<*>) : Function1<Throwable?, Unit> {
  /**
   * The element must already hold a Future by now, otherwise this cast throws.
   */
  override fun invoke(cause: Throwable?) {
    (future.element as Future).cancel()
  }
}
