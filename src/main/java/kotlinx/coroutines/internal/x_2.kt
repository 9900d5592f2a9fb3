@file:JvmName("x_2")

package kotlinx.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

private const val a = "kotlinx.coroutines.fast.service.loader"

// When set, a missing Main dispatcher is replaced by a placeholder instead of failing right away
private val b = true

/**
 * Thrown when no Main dispatcher is available.
 */
public fun e(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

@InternalCoroutinesApi
public fun MainCoroutineDispatcher.d(): Boolean = this is MissingMainDispatcher

@InternalCoroutinesApi
public fun MainDispatcherFactory.f(factories: List<MainDispatcherFactory>): MainCoroutineDispatcher {
    return try {
        createDispatcher(factories)
    } catch (e: Throwable) {
        // A factory whose createDispatcher throws yields a placeholder carrying the cause and the
        // factory's hint, not an exception.
        a(e, hintOnError())
    }
}

/**
 * With b true this always returns a placeholder. Otherwise it rethrows the cause, or throws the
 * missing-module error when there is no cause.
 */
internal fun a(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher {
    if (b) {
        return MissingMainDispatcher(cause, errorHint)
    }
    if (cause != null) throw cause
    e()
}
