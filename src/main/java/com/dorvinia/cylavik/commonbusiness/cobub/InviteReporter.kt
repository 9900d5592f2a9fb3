/*
 * Reports the interactive invite dialog as a click event with fixed values.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

object InviteReporter {

/**
 * 显示激活互动邀请弹窗事件
 */
@JvmStatic
fun reportInviteDialogShow() {
    CobubEventTracker.trackAppClick("互动邀请", "互动邀请弹窗页", "invite", "1")
}
}
