/*
 * Stateless helpers that report the device time zone as a whole-hour GMT label, read the app's
 * version from the package manager, and name the current activity. Each method is bracketed by
 * BlockTracer2 enter and exit calls with the same number, and stores its result in a local first
 * so that exit runs before the return.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.lizhi.tracker.sensors.ActivityLifecycleHandler
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.Locale
import java.util.TimeZone

/**
 * 应用信息获取工具类
 * 提供各种应用相关信息的获取方法
 */
object AppInfoHelper {
    /**
     * 获取时区偏移量
     * 格式如 GMT+8
     * @return 时区偏移字符串
     */
    fun getTimeZoneOffset(): String? {
        BlockTracer2.enter(8541)
        val timeZone = TimeZone.getDefault()
        // rawOffset ignores daylight saving, and the division truncates to whole hours. For
        // example, +5:30 (19800000 ms) gives GMT+5, and -3:30 gives GMT-3.
        val offset: Int = timeZone.rawOffset
        val result = String.format(
            Locale.ENGLISH, "GMT%c%d",
            if (offset >= 0) '+' else '-',
            Math.abs(offset / (60 * 60 * 1000))
        )
        BlockTracer2.exit(8541)
        return result
    }

    /**
     * 获取应用版本号
     * 在 Android P 及以上版本使用 longVersionCode
     * @param context 上下文
     * @return 版本号字符串
     */
    fun getAppVersion(context: Context): String {
        BlockTracer2.enter(8542)
        val version = try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            // On P and above, longVersionCode also carries the major version in its high 32 bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
        } catch (e: Exception) {
            // Any lookup failure is logged and reported as "0".
            Logz.error(e)
            "0"
        }
        BlockTracer2.exit(8542)
        return version
    }

    /**
     * 获取应用版本代码
     * @param context 上下文
     * @return 版本代码
     */
    fun getVersionCode(context: Context): Int {
        BlockTracer2.enter(8543)
        val versionCode = try {
            val packageName: String = context.packageName
            // 获取包信息
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // This always reads the int versionCode, with no P branch; failures give 0 and are
            // logged only at debug level.
            packageInfo.versionCode
        } catch (e: Exception) {
            Logz.debug(e)
            0
        }
        BlockTracer2.exit(8543)
        return versionCode
    }

    /**
     * 获取当前Activity名称
     * @param context 上下文
     * @return Activity名称
     */
    fun getActivityName(context: Context?): String {
        BlockTracer2.enter(8544)
        // A null or non-Activity context falls back to the lifecycle handler's top activity name.
        val name = (if ((context is Activity)) context.localClassName else ActivityLifecycleHandler.getTopActivityName())
        BlockTracer2.exit(8544)
        return name
    }
}
