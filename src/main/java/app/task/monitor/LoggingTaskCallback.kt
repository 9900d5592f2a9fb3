/*
 * Logs the start and finish times of each task at debug level, under the tag given at
 * construction. The class is abstract, so it can only be used through a subclass.
 */
package app.task.monitor

import com.dorvinia.cylavik.lzlogan.Logz
import taskmanger.lizhifm.yibasan.com.alpha.MonitorCallback

/**
 * 记录任务执行次序/耗时的Callback
 */
abstract class LoggingTaskCallback(
    val tag: String,
) : MonitorCallback {
    override fun onTaskFinishTime(
        taskName: String?,
        time: Long,
    ) {
        // A null task name is dropped without any log line.
        if (taskName != null) {
            val logTag = "$tag"
            Logz.tag(logTag).d("$taskName - onTaskFinishTime:$time")
        }
    }

    override fun onTaskStartTime(
        taskName: String?,
        time: Long,
    ) {
        if (taskName != null) {
            val logTag = "$tag"
            Logz.tag(logTag).d("$taskName - onTaskStartTime:$time")
        }
    }
}
