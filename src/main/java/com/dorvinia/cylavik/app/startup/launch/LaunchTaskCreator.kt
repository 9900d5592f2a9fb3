/*
 * Builds startup tasks by name for the task framework, which calls createTask with each name it
 * needs. Most names are matched against the TASK_NAME constants of the task classes, and the rest
 * against string literals. Only LaunchDispatchTask receives the entry activity and the launch
 * config held by this creator; every other task is built with no arguments.
 */
package com.dorvinia.cylavik.app.startup.launch

import app.task.monitor.EmptyTask
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.ABTestTask
import com.dorvinia.cylavik.app.startup.launch.tasks.AppsFlyerTask
import com.dorvinia.cylavik.app.startup.launch.tasks.CustomerServiceTask
import com.dorvinia.cylavik.app.startup.launch.tasks.DelayTask
import com.dorvinia.cylavik.app.startup.launch.tasks.FacebookAutoTask
import com.dorvinia.cylavik.app.startup.launch.tasks.FortuneCatTask
import com.dorvinia.cylavik.app.startup.launch.tasks.HomeLaunchConfig
import com.dorvinia.cylavik.app.startup.launch.tasks.InitFlutterTask
import com.dorvinia.cylavik.app.startup.launch.tasks.LaunchDispatchTask
import com.dorvinia.cylavik.app.startup.launch.tasks.LizhiImagePickerTask
import com.dorvinia.cylavik.app.startup.launch.tasks.MultiLanguageTask
import com.dorvinia.cylavik.app.startup.launch.tasks.PerformanceGradeTask
import com.dorvinia.cylavik.app.startup.launch.tasks.PushSdkTask
import com.dorvinia.cylavik.app.startup.launch.tasks.RootDetectTask
import com.dorvinia.cylavik.app.startup.launch.tasks.RushWebTask
import com.dorvinia.cylavik.app.startup.launch.tasks.SyncInitDataTask
import taskmanger.lizhifm.yibasan.com.alpha.ITaskCreator
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Holds the entry activity and launch config only so they can be handed to LaunchDispatchTask when
 * that name is requested.
 */
class LaunchTaskCreator(
    val activity: EntryPointActivity,
    val launchData: HomeLaunchConfig,
) :
    ITaskCreator {
    /**
     * Builds a new instance on every call, so asking for the same name twice gives two separate
     * tasks. A null or unmatched name never throws; it yields an EmptyTask carrying that name.
     */
    override fun createTask(taskName: String?): Task {
        val task = when (taskName) {
            "RootDetectTask" -> RootDetectTask()
            LaunchDispatchTask.TASK_NAME -> LaunchDispatchTask(activity, launchData)
            CustomerServiceTask.TASK_NAME -> CustomerServiceTask()

            "RushWebTask" -> RushWebTask()
            "PushSdkTask" -> PushSdkTask()
            AppsFlyerTask.TASK_NAME -> AppsFlyerTask()
            FacebookAutoTask.TASK_NAME -> FacebookAutoTask()
            FortuneCatTask.TASK_NAME -> FortuneCatTask()
            "PerformanceGradeTask" -> PerformanceGradeTask()
            "MultiLanguageTask" -> MultiLanguageTask()
            ABTestTask.TASK_NAME -> ABTestTask()
            "GlobalConfigTask" -> SyncInitDataTask()
            LizhiImagePickerTask.TASK_NAME -> LizhiImagePickerTask()
            DelayTask.TASK_NAME -> DelayTask()
            // InitFlutterTask.TASK_NAME is "initFlutterTask" with a lowercase first letter. A
            // caller must use exactly that spelling, or the lookup falls through to EmptyTask.
            InitFlutterTask.TASK_NAME -> InitFlutterTask()
            else -> EmptyTask(taskName)
        }
        return task
    }
}
