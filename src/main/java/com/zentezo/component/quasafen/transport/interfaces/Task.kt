/*
 * Holds one request's mutable run state: the original and current request, a coroutine scope,
 * metrics, a free-form attribute map, its current stage and its outcome state.
 */
package com.zentezo.component.quasafen.transport.interfaces

import app.network.metrics.HttpMetrics
import app.network.metrics.MetricsTaskListener
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.RequestTask
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * Task.
 */
open class Task(
    final override val originalRequest: Request,
    val eventListener: TaskEventListener =
        MetricsTaskListener()
) : RequestTask {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A UUID with its dashes removed, giving 32 hex characters.
     */
    val requestId: String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Starts equal to originalRequest and can later be replaced.
     */
    override var currentRequest: Request = originalRequest

    val metrics = HttpMetrics()

    /**
     * A linked map, so attributes keep their insertion order.
     */
    private val attributes: MutableMap<String, Any?> = linkedMapOf()

    fun putAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the value is used,
     * not here.
     */
    fun <T> getAttribute(key: String): T? {
        return attributes[key] as T?
    }


    var stage = Stage.Dispatch
    var state: TaskState = TaskState.Idle
        set(value) {
            field = value
        }

    enum class Stage(
        val value: Int
    ) {
        Dispatch(0),
        Dns(1), // DNS
        Connect(2), // Connect
        SecureConnect(3), // SSL
        Sending(4), // Sending
        Waiting(5), // Waiting
        Receiving(6), // Receiving
        /**
         * Complete uses -1, outside the 0 to 6 order of the active stages.
         */
        Complete(-1)
    }

    sealed class TaskState {
        object Idle : TaskState()
        object Finished : TaskState()
        /**
         * Succeeded carries the response.
         */
        class Succeeded(val response: Any) : TaskState()
    }
}
