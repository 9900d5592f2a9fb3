package app.process

import android.app.ActivityManager
import android.content.Context

/**
 * Foreground checks for this app, based on ActivityManager process and task data.
 */
object AppProcessUtils {

    @JvmStatic
    fun isAppInBackground(context: Context): Boolean {
        var isInBackground = false
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = manager.runningAppProcesses
        // runningAppProcesses can be null; then no entry matches and the method returns false.
        runningProcesses?.forEach {
            if (it.processName == context.packageName) {
                // Visible importance only counts while no other app's activity is on top
                isInBackground = it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE &&
                    !isTopActivityOtherApp(context)
                return isInBackground
            }
        }
        return false
    }

    /** True while this app's process is visible and no other app's activity is on top (the check above). */
    @JvmStatic
    fun isAppInForeground(context: Context): Boolean = isAppInBackground(context)

    /**
     * Looks only at the first running task; an empty task list gives false.
     */
    fun isTopActivityOtherApp(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val topActivityClassName: String?

        val runningTasks = manager.getRunningTasks(1)
        if (runningTasks.isNotEmpty()) {
            val runningTask = runningTasks.getOrNull(0)
            topActivityClassName = runningTask?.topActivity?.packageName
            // A task with no top activity compares null with the package name, so it counts as
            // another app.
            return topActivityClassName != context.packageName
        }
        return false
    }
}
