package com.tortevan.protocol.service

import com.zentezo.quasafen.lthrift.service.Future
import kotlin.jvm.internal.Ref

// Cancels the pending request when the waiting coroutine is cancelled.
internal class LeverGameAssetCheckCancelHandler(private val future: Ref.ObjectRef<*>) : Function1<Throwable?, Unit> {
  /**
   * The element must hold a Future before cancellation runs this, or the cast fails.
   */
  override fun invoke(cause: Throwable?) {
    (future.element as Future).cancel()
  }
}
