/*
 * Keeps one process-wide suspend token supplier and runs a caller's action with a freshly fetched
 * token. setGetter must run before actionToken; until then actionToken logs an error and returns
 * without calling the action.
 */
package com.zentezo.component.elsavio.delegate

import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TokenGetter private constructor() {
    private var getter: (suspend () -> String)? = null
    companion object {
        private val instance = TokenGetter()

        fun getInstance(): TokenGetter {
            BlockTracer.enter(19093)
            val tokenGetter = instance
            BlockTracer.exit(19093)
            return tokenGetter
        }
    }

    suspend fun actionToken(action: suspend (String) -> Unit) {
        BlockTracer.enter(19128)
        val currentThread = Thread.currentThread()
        ElsaVioLog.debug("TokenGetter", "thread: ${currentThread.name}")
        // The local copy ensures the null check and the later call use the same supplier even if
        // setGetter replaces it meanwhile.
        val getter = getter
        if (getter == null) {
            ElsaVioLog.error("TokenGetter", "getter can't be null!", null)
            BlockTracer.exit(19128)
            return
        }
        // The token fetch and the action both run on the IO dispatcher; the caller resumes on its
        // own context afterwards.
        withContext(Dispatchers.IO) {
            action(getter())
        }
        BlockTracer.exit(19128)
    }

    val hasGetter get() = getter != null

    fun setGetter(value: suspend () -> String) {
        BlockTracer.enter(19125)
        getter = value
        BlockTracer.exit(19125)
    }
}
