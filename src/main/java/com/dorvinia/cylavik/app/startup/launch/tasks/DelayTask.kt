/*
 * Lets the task framework treat this task as finished only after one second has passed, without
 * blocking the thread that calls run.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import taskmanger.lizhifm.yibasan.com.alpha.CompleteHandler
import taskmanger.lizhifm.yibasan.com.alpha.Task

class DelayTask : Task(TASK_NAME) {

    companion object {
        const val TASK_NAME = "DelayTask"
        private const val DELAY_MILLIS = 1000L
    }

    /**
     * A single CompleteHandler is shared between registration in init and the later complete call.
     */
    private val completeHandler by lazy { CompleteHandler() }

    /**
     * The handler is registered when the object is built, before the framework can call run.
     */
    init {
        setCompleteHandler(completeHandler)
    }

    /**
     * Returns at once. A GlobalScope coroutine on Dispatchers.IO waits DELAY_MILLIS (1000 ms) and
     * then marks the task complete.
     */
    override fun run() {
        GlobalScope.launch(Dispatchers.IO) {
            delay(DELAY_MILLIS)
            completeHandler.complete()
        }
    }
}
