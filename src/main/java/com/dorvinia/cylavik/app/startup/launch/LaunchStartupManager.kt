/*
 * Starts the launch task project once per process and listens to its events. An AtomicBoolean lets
 * only the first start build and run the project. hasEntry turns true when LaunchDispatchTask
 * finishes. Each named task's cost is added to totalCostTime, which resets on project start and is
 * logged on finish.
 */
package com.dorvinia.cylavik.app.startup.launch

import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.HomeLaunchConfig
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.concurrent.atomic.AtomicBoolean
import app.task.monitor.LoggingTaskCallback
import taskmanger.lizhifm.yibasan.com.alpha.OnProjectExecuteListener

/**
 * 启动流程管理器（单例）
 * 职责：
 *  - 管理启动流程的状态和入口
 *  - 监控任务执行进度和耗时
 *  - 控制任务的唯一执行
 */
object LaunchStartupManager : LoggingTaskCallback(LOG_TAG_COST_TIME), OnProjectExecuteListener {
    private val started = AtomicBoolean(false)

    /**
     * Volatile makes the write in onTaskFinish visible to start() on other threads.
     */
    @Volatile
    var hasEntry: Boolean = false

    private var totalCostTime = 0L

    /**
     * 启动任务流程（Activity入口）
     * @param activity EntryPointActivity实例
     * @return 首次调用返回 true；已启动过时返回分发任务是否尚未完成
     */
    @JvmStatic
    fun start(activity: EntryPointActivity, launchData: HomeLaunchConfig): Boolean {
        // getAndSet lets only the first caller run the project. Later calls return true while the
        // dispatch task is unfinished and false after it finishes.
        if (started.getAndSet(true)) return !hasEntry
        Logz.tag(LOG_TAG_LAUNCH).i("LaunchStartupManager - startupActivity")
        LaunchTaskBuilder()
            .createLaunchProject(activity, launchData)
            .apply {
                addOnProjectExecuteListener(this@LaunchStartupManager)
                setTaskCallback(this@LaunchStartupManager)
                execute()
            }
        return true
    }

    override fun onProjectStart() {
        totalCostTime = 0
        Logz.tag(LOG_TAG_LAUNCH).i("LaunchStartupManager - onProjectStart")
    }

    override fun onProjectFinish() {
        Logz.tag(LOG_TAG_LAUNCH).i("LaunchStartupManager - onProjectFinish")
        Logz.tag(LOG_TAG_COST_TIME).i("taskTotalCostTime：$totalCostTime")
    }

    override fun onTaskFinish(taskName: String?) {
        taskName?.let {
            Logz.tag(LOG_TAG_LAUNCH).i("$it - onTaskFinish")
            // The name must match the one registered in LaunchTaskBuilder exactly, or hasEntry
            // never becomes true.
            if ("LaunchDispatchTask" == taskName) {
                Logz.tag("LaunchStartupManager")
                    .i("EntryDispatchTask onTaskFinish hasEntry true")
                hasEntry = true
            }
        }
    }

    override fun projectCostTime(costTime: Long) {
        Logz.tag(LOG_TAG_COST_TIME).i("projectCostTime：$costTime")
    }

    override fun taskCostTime(taskName: String?, costTime: Long) {
        taskName?.let {
            Logz.tag(LOG_TAG_COST_TIME).i("$taskName - costTime:$costTime")
            // Only tasks with a non-null name add to the total.
            totalCostTime += costTime
        }
    }
}
