/*
 * Tells which app process is running by comparing AppContext.getDeviceIdentifier() with the
 * package name, either alone or followed by ":push" or ":player".
 */
package process

import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * 进程检查器
 */
object ProcessChecker {


    /**
     * 判断是否=主进程
     */
    @JvmStatic
    fun isMainProcess(): Boolean {
        return AppContext.getDeviceIdentifier() == AppContext.getPackageName()
    }


    /**
     * 判断是否=PUSH进程
     */
    @JvmStatic
    fun isPushProcess(): Boolean {
        // The match must be exact, so a process whose name carries any other suffix gives false
        // here.
        return AppContext.getDeviceIdentifier() == AppContext.getPackageName() + ":push"
    }


    /**
     * 判断是否=播放器进程
     */
    @JvmStatic
    fun isPlayerProcess(): Boolean {
        return AppContext.getDeviceIdentifier() == AppContext.getPackageName() + ":" + "player"
    }

}
