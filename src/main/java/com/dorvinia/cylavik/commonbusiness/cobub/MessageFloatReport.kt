package com.dorvinia.cylavik.commonbusiness.cobub

/**
 * The message float (the in-app hover notice of a new message): its exposure and click, for the
 * user type, the notice type, where it came from and whom it is about.
 */
object MessageFloatReport {
    private const val TITLE = "消息悬浮窗"

    @JvmStatic
    fun reportMessageFloatExposure(userType: Int, type: Int, source: Int, toUserId: Long) =
        CobubEventTracker.trackElementExposure(
            TITLE, TITLE,
            elementBusinessType = type.toString(),
            pageBusinessType = userType.toString(),
            toUserId = toUserId.toString(),
            source = source.toString()
        )

    @JvmStatic
    fun reportMessageFloatClick(userType: Int, type: Int, source: Int, toUserId: Long) =
        CobubEventTracker.trackAppClick(
            TITLE, TITLE,
            pageBusinessType = userType.toString(),
            elementBusinessType = type.toString(),
            source = source.toString(),
            toUserId = toUserId.toString()
        )
}
