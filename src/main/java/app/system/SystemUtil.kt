/*
 * Android helpers that read this app's metadata through PackageManager, the process name from
 * /proc, foreground state through ActivityManager, notification status, and Build fields. Most
 * methods catch their own exceptions and return 0, null or false instead of throwing.
 * getPackageName, getVersionCode and getVersionName are @Synchronized on the SystemUtil object, so
 * they share one lock.
 */
package app.system

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationManagerCompat
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 一些系统所需的工具类
 *
 */
object SystemUtil {

    /**
     * Log tag used by getAppIcon's error logging.
     */
    const val TAG = "SystemUtil"

    /**
     * 获取APP图标id
     * @param context
     * @return Int
     */
    @JvmStatic
    fun getAppIcon(context: Context): Int {
        // Depends on getPackageName, so it takes that method's lock. Any failure is logged and
        // falls through to 0.
        try {
            return context.packageManager.getApplicationInfo(getPackageName(context), 0).icon
        } catch (e: Exception) {
            LogUtil.i(TAG, e)
        }
        // 0 is never a valid resource id, so callers can test for it.
        return 0
    }

    /**
     * 获取APP名称
     *
     * @param context
     * @return String?
     */
    @JvmStatic
    fun getAppLabel(context: Context?): String? {
        try {
            if (context != null) {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // When the manifest label is a literal string rather than a resource, labelRes is
                // 0. getString then throws, and the method returns null.
                val labelRes = packageInfo.applicationInfo.labelRes
                return context.resources.getString(labelRes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取启动的第一个activity名称，适用于只有一个入口的android app
     *
     * @param context
     * @return String?
     */
    @JvmStatic
    fun getLauncherActivityName(context: Context?): String? {
        val pm = context?.packageManager
        val queryIntent = Intent(Intent.ACTION_MAIN)
        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        try {
            // Asks for every launcher activity on the device, not just this app's, then filters by
            // package.
            val resolveInfos = pm?.queryIntentActivities(queryIntent, 0)
            if (resolveInfos != null) {
                for (resolveInfo in resolveInfos) {
                    // The package name match ignores case. If the app has several launcher
                    // activities, the first one in the returned list wins.
                    if (resolveInfo.activityInfo.applicationInfo.packageName.equals(
                            context?.packageName,
                            true
                        )
                    ) {
                        return resolveInfo.activityInfo.name
                    }
                }
            }
        } catch (ex: Exception) {
        }
        // Reached when context is null, nothing matches, or the query throws.
        return null
    }

    /**
     * Returns the name PackageInfo reports for context.packageName. Returns null for a null
     * context or a failed lookup.
     */
    @JvmStatic
    @Synchronized
    fun getPackageName(context: Context?): String? {
        try {
            if (context != null) {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                return packageInfo.packageName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取进程名
     */
    fun getProcessName(): String? {
        try {
            // /proc/<pid>/cmdline holds the process's arguments separated by NUL bytes.
            val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
            val mBufferedReader = BufferedReader(FileReader(file))
            // Trimming every char up to space strips the trailing NUL and whitespace. For example,
            // "app:remote\0" becomes "app:remote".
            val processName = mBufferedReader.readLine().trim { it <= ' ' }
            mBufferedReader.close()
            return processName
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    @JvmStatic
    @Synchronized
    fun getVersionCode(context: Context?): Int {
        try {
            // Returns 0 for a null context or a failed lookup. Otherwise returns the int
            // versionCode from PackageInfo.
            val packageInfo = context?.packageManager?.getPackageInfo(context?.packageName, 0)
            if (packageInfo != null) {
                return packageInfo.versionCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    @JvmStatic
    @Synchronized
    fun getVersionName(context: Context): String? {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 判断app当前是否在前台
     *
     * @param context
     * @param packageName
     * @return
     */
    @JvmStatic
    fun isPackageOnTop(context: Context, packageName: String?): Boolean {
        try {
            if (packageName.isNullOrBlank()) {
                return false
            }
            val am: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Reads at most 100 tasks. On newer Android releases this call returns only the
            // caller's own tasks.
            val runningTaskInfoList = am.getRunningTasks(100)
            if (runningTaskInfoList == null || runningTaskInfoList.isEmpty()) {
                return false
            }
            for (taskInfo in runningTaskInfoList) {
                val topActivityComponentName = taskInfo.topActivity
                val topActivityPackageName = topActivityComponentName.packageName
                // A task counts only if both its top and base activities belong to packageName. A
                // task started by another app with this package's activity on top therefore
                // returns false.
                if (topActivityPackageName == packageName) {
                    val bottomActivityComponentName = taskInfo.baseActivity
                    val bottomActivityPackageName = bottomActivityComponentName.packageName
                    if (bottomActivityPackageName == packageName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 判断通知权限是否开启
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun areNotificationsEnabled(context: Context?): Boolean {
        // A null context gives false without asking NotificationManagerCompat.
        return if (context != null) {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            false
        }
    }

    /** Intentionally empty. */
    @JvmStatic
    fun emptyHook() {
    }

    private fun formatCurrentTime(): String {
        // Month-day plus a 12-hour clock ("hh") with no AM/PM marker, in the default locale.
        return SimpleDateFormat("MM-dd hh:mm:ss").format(Date())
    }

    /**
     * This and the following getters return fixed Build values for the device, so repeated calls
     * give the same result.
     */
    fun getBrand(): String {
        return Build.BRAND
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getProduct(): String {
        return Build.PRODUCT
    }

    fun getBoard(): String {
        return Build.BOARD
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getReleaseVersion(): String {
        return Build.VERSION.RELEASE
    }

    /** Intentionally empty. */
    @JvmStatic
    fun idleHook() {
    }

    /** Intentionally empty. */
    @JvmStatic
    fun blankHook() {
    }

    /** Intentionally empty. */
    @JvmStatic
    fun spareHook() {
    }

    /** Intentionally empty. */
    @JvmStatic
    fun unusedHook() {
    }

    /** Intentionally empty. */
    @JvmStatic
    fun reservedHook() {
    }

    /** Intentionally empty. */
    @JvmStatic
    fun placeholderHook() {
    }
}
