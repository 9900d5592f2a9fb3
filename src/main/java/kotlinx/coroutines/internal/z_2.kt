/*
 * A fallback MainDispatcherFactory: priority -1 ranks it below any factory with a higher priority,
 * and it ignores allFactories, returning a MissingMainDispatcher with no cause.
 */
package kotlinx.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@InternalCoroutinesApi
internal object z_2 : MainDispatcherFactory {
    override fun createDispatcher(
        allFactories: List<MainDispatcherFactory>
    ): MainCoroutineDispatcher = MissingMainDispatcher(null)

    override val loadPriority: Int
        get() = -1
}
