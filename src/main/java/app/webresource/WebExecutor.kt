package app.webresource

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object WebExecutor {
    /**
     * One thread, so tasks run one at a time in submission order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
