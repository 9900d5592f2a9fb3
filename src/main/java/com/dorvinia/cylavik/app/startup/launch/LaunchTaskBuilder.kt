/*
 * Builds the launch TaskProject from task names, which LaunchTaskCreator turns into tasks for the
 * given activity and config. LaunchDispatchTask waits on the five early tasks. The two delayed
 * tasks each wait on DelayTask.
 */
package com.dorvinia.cylavik.app.startup.launch

import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.HomeLaunchConfig
import taskmanger.lizhifm.yibasan.com.alpha.TaskProject

/**
 * 任务构建器
 */
class LaunchTaskBuilder {
    /**
     * Two of these names are added only at the end of the builder, so this dependency refers to
     * them by name before they are added.
     */
    private fun earlyTaskNames() = arrayOf(
        "AppsFlyerTask",
        "LizhiImagePickerTask",
        "RushWebTask",
        "initFlutterTask",
        "FortuneCatTask"
    )

    private fun delayedTaskNames() = arrayOf(
        "PushSdkTask",
        "FacebookAutoTask"
    )


    /**
     * 创建任务项目
     */
    fun createLaunchProject(
        activity: EntryPointActivity,
        launchData: HomeLaunchConfig
    ) =
        TaskProject.Builder().apply {
            // The project is named after LaunchStartupManager's simple class name.
            setName(LaunchStartupManager::class.java.simpleName)
            setTaskCreator(
                LaunchTaskCreator(
                    activity,
                    launchData
                )
            )
            addTask("AppsFlyerTask")
            addTask("LizhiImagePickerTask")
            addTask("RushWebTask")
            addTask("RootDetectTask")
            addTask("DelayTask")
            addTask("GlobalConfigTask")
            // Dispatch waits only on the early tasks, so it does not wait for RootDetectTask,
            // DelayTask or GlobalConfigTask.
            addTask("LaunchDispatchTask")
                .dependOnTasks(*earlyTaskNames())
            addTask("CustomerServiceTask")
            addTask("ABTestTask")
            addTask("PerformanceGradeTask")
            addTask("MultiLanguageTask")

            // 所有延迟任务都依赖DelayTask
            delayedTaskNames().forEach { taskName ->
                addTask(taskName).dependOn("DelayTask")
            }
            addTask("FortuneCatTask")
            addTask("initFlutterTask")
        }.create()
}
