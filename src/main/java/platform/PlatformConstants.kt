/*
 * Holds the operating system name "android" as a compile-time constant.
 */
package platform

object PlatformConstants {
    const val OS_NAME = "android" // 指定操作系统类型
}
