/*
 * Wraps a caller-supplied lambda as a queue worker: execute ignores the activity and passes this
 * worker to the lambda, while key and priority come from constructor values that default to 2.
 */
package com.dorvinia.cylavik.business.task

import androidx.appcompat.app.AppCompatActivity

import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

class ActionWorkerTask @JvmOverloads constructor(
    val executeAction: (SimpleTaskQueue.Worker) -> Unit,
    val unique: Int = 2,
    val priorityValue: Int = 2
) : SimpleTaskQueue.Worker() {

    override fun getPriority(): Int = priorityValue
    override fun getKey(): Int = unique

    override fun execute(baseActivity: AppCompatActivity) {
        executeAction(this)
    }
}
