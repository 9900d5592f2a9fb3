package app.process

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process

/**
 * 应用相关工具类，提供进程查询、包信息解析和安装状态检测功能
 * 
 * 核心功能：
 * 1. 进程管理：获取当前进程名称
 * 2. 包信息解析：验证应用安装状态，获取安装和更新时间
 * 3. 安全检测：空值安全处理和异常处理机制
 * 
 * 预期调用流程（外行可理解）：
 * 
 * 获取进程名称：
 * getProcessName(context)
 * → 获取ActivityManager服务
 * → 遍历运行中的进程列表
 * → 找到当前进程ID匹配的进程
 * → 返回进程名称（如：com.example.app）
 * 
 * 检测应用安装状态：
 * isPackageInstalled(context, packageName)
 * → 检查包名参数是否有效
 * → 尝试获取指定包名的应用信息
 * → 捕获NameNotFoundException异常
 * → 返回布尔值表示安装状态
 * 
 * 比较安装时间：
 * isFirstInstallEqualToLastUpdate(context)
 * → 获取应用的首次安装时间
 * → 获取应用的最后更新时间
 * → 比较两个时间戳是否相等
 * 
 * 获取详细时间信息：
 * getFirstInstallTime(context) / getLastUpdateTime(context)
 * → 获取当前包名的包信息
 * → 提取首次安装时间或最后更新时间
 * → 返回毫秒级时间戳
 * → 捕获异常并返回0表示获取失败
 * 
 * 注意事项：
 * - 时间戳为毫秒级精度
 * 
 */
object AppPackageUtils {
    
    /**
     * 获取当前进程名称
     * 
     * 原理：通过ActivityManager获取所有运行进程信息，匹配当前进程ID获取进程名称
     * 
     * @param context 上下文对象，用于获取系统服务
     * @return 当前进程名称，获取失败返回null
     * 
     * 预期调用流程：
     * getProcessName(context)
     * → 获取ActivityManager系统服务
     * → 遍历所有运行中的进程信息
     * → 比较Process.myPid()与进程pid
     * → 找到匹配时返回processName
     * → 未找到返回null
     */
    @JvmStatic
    fun getProcessName(context: Context?): String? {
        // A null context returns null instead of throwing.
        if (null == context) { return null }

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns the name of the entry whose pid equals this process's pid, or null if no entry
        // matches.
        am.runningAppProcesses.forEach { processInfo ->
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }

        return null
    }
    
    /**
     * 检查指定包名的应用是否已安装
     * 
     * 原理：通过PackageManager查询指定包名的应用信息，检查是否存在
     * 
     * @param context 上下文对象，用于获取PackageManager
     * @param packageName 要检查的包名，为空或空白时返回false
     * @return 是否已安装，true表示已安装，false表示未安装或异常
     * 
     * 预期调用流程：
     * isPackageInstalled(context, packageName)
     * → 检查packageName是否为空或空白
     * → 调用PackageManager.getApplicationInfo()
     * → 获取ApplicationInfo对象
     * → 检查返回值是否不为null
     * → 捕获NameNotFoundException异常
     * → 返回true（有应用信息）或false（异常或空）
     */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        // Null, empty or whitespace-only names count as not installed, and PackageManager is not
        // queried.
        if (packageName.isNullOrBlank()) { return false }

        // An unknown package raises NameNotFoundException, which becomes false. Other exceptions
        // are not caught here.
        return try {
            val info: ApplicationInfo? = context.packageManager.getApplicationInfo(packageName, 0)
            info != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    /**
     * 比较首次安装时间和最后更新时间是否相等
     * 
     * 原理：相等表示安装后未从旧版本升级过
     * 
     * @param context 上下文对象，用于获取包信息
     * @return 首次安装时间是否等于最后更新时间，context为null时返回false
     * 
     * 预期调用流程：
     * isFirstInstallEqualToLastUpdate(context)
     * → 调用getFirstInstallTime(context)
     * → 调用getLastUpdateTime(context)
     * → 比较两个时间戳是否相等
     * → 返回布尔值
     */
    @JvmStatic
    fun isFirstInstallEqualToLastUpdate(context: Context?): Boolean
    {
        if (null == context) { return false }
        
        // Both helpers return 0 on failure, so if both lookups fail the result is true. After an
        // update, lastUpdateTime is later than firstInstallTime and the result is false.
        return getFirstInstallTime(context) == getLastUpdateTime(context)
    }


    /**
     * 获取应用首次安装时间
     * 
     * 原理：通过PackageManager获取PackageInfo中的firstInstallTime字段
     * 
     * @param context 上下文对象，用于获取包信息
     * @return 首次安装时间（毫秒时间戳），获取失败返回0
     * 
     * 预期调用流程：
     * getFirstInstallTime(context)
     * → 调用context.getPackageName()获取包名
     * → 调用PackageManager.getPackageInfo()
     * → 获取PackageInfo对象
     * → 提取firstInstallTime字段
     * → 捕获异常并返回0
     * → 返回毫秒级时间戳
     */
    fun getFirstInstallTime(context: Context): Long {
        // Looks up this app's own package. Any exception returns 0, so callers cannot tell a
        // failure from a real timestamp of 0.
        val packageName = context.packageName
        return try {
            val pm = context.packageManager
            val info: PackageInfo = pm.getPackageInfo(packageName, 0)
            info.firstInstallTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 获取应用最后更新时间
     * 
     * 原理：通过PackageManager获取PackageInfo中的lastUpdateTime字段
     * 
     * @param context 上下文对象，用于获取包信息
     * @return 最后更新时间（毫秒时间戳），获取失败返回0
     * 
     * 预期调用流程：
     * getLastUpdateTime(context)
     * → 调用context.getPackageName()获取包名
     * → 调用PackageManager.getPackageInfo()
     * → 获取PackageInfo对象
     * → 提取lastUpdateTime字段
     * → 捕获异常并返回0
     * → 返回毫秒级时间戳
     */
    fun getLastUpdateTime(context: Context): Long {
        // Returns lastUpdateTime in milliseconds. A result of 0 means the lookup failed.
        val packageName = context.packageName
        return try {
            val pm = context.packageManager
            val info: PackageInfo = pm.getPackageInfo(packageName, 0)
            info.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }


}
