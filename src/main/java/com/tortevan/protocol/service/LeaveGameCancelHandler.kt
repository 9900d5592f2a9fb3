package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

// Cancels the pending request when the waiting coroutine is cancelled.
internal class LeaveGameCancelHandler(private val future: Ref.ObjectRef<*>) : Function1<Throwable?, Unit> {
  /**
   * Expects the element to be set to a Future before cancellation fires; otherwise the cast
   * throws.
   */
  override fun invoke(cause: Throwable?) {
    (future.element as Future).cancel()
  }
}
