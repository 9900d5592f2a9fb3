/*
 * Runs the post-launch dispatch for the entry activity at priority 1, using the activity and
 * config supplied by LaunchTaskCreator.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.app.startup.launch.LaunchDispatcher
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 *
 * 启动后的分发任务。
 */
class LaunchDispatchTask(val activity: EntryPointActivity, val launchData: HomeLaunchConfig) :
    Task(TASK_NAME, true) {

    companion object {

        const val TASK_NAME = "LaunchDispatchTask"
    }

    override fun getPriority(): Int {

        return 1
    }

    /**
     * A new LaunchDispatcher is built on each run, so no dispatcher state carries over between
     * runs.
     */
    override fun run() {

        LaunchDispatcher(activity, launchData).dispatch()
    }
}
