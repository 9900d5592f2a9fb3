/*
 * Resolves the Main coroutine dispatcher once, when w_2 is first initialized. A system property
 * chooses between the fast loader and java.util.ServiceLoader. Any Throwable along the way yields
 * a MissingMainDispatcher carrying that cause instead of propagating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package kotlinx.coroutines.internal

import java.util.ServiceLoader
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

internal object w_2 {
    private val b = systemProp("kotlinx.coroutines.fast.service.loader", true)

    /**
     * Declared after b so the property is already read when a() runs during object initialization.
     */
    @JvmField val c: MainCoroutineDispatcher = a()

    // Uses the factory with the highest load priority, or a placeholder dispatcher when none works
    private fun a(): MainCoroutineDispatcher {
        return try {
            val factories = if (b) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }

            factories.maxByOrNull { it.loadPriority }?.f(factories)
                ?: kotlinx.coroutines.internal.a()
        } catch (e: Throwable) {
            kotlinx.coroutines.internal.a(e)
        }
    }
}
