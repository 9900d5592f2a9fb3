package kotlinx.coroutines.internal

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The placeholder Main dispatcher used when no factory gives a working one: any use of it throws the
 * missing-module error, with the cause and hint it was made with.
 */
internal class MissingMainDispatcher(
    private val cause: Throwable? = null,
    private val errorHint: String? = null
) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable): Nothing = missing()

    private fun missing(): Nothing {
        if (cause == null) e()
        val message = "Module with the Main dispatcher had failed to initialize" +
            (errorHint?.let { ". $it" } ?: "")
        throw IllegalStateException(message, cause)
    }

    override fun toString(): String = "Dispatchers.Main[missing${cause?.let { ", cause=$it" } ?: ""}]"
}
