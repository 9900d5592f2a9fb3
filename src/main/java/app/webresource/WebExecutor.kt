package app.webresource

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object WebExecutor {
    /** The same object, for callers that reach it through instance. */
    val instance: WebExecutor
        get() = this

    /**
     * One thread, so tasks run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
