/*
 * A Task that does nothing: creating it logs a warning naming the task, and execute is empty.
 */
package app.task.monitor

import com.dorvinia.cylavik.lzlogan.Logz
import taskmanger.lizhifm.yibasan.com.alpha.Task

class EmptyTask(taskName: String?) : Task(taskName) {
    init {
        Logz.tag("shellTag").w("can't find $taskName, new EmptyTask!")
    }

    override fun execute() {
    }
}
