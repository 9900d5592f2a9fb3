package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

// Cancels the pending request when the waiting coroutine is cancelled.
internal class StartGameCancelHandler(private val future: Ref.ObjectRef<*>) : Function1<Throwable?, Unit> {
  /**
   * Needs a Future in the element when this runs, or the cast throws.
   */
  override fun invoke(cause: Throwable?) {
    (future.element as Future).cancel()
  }
}
