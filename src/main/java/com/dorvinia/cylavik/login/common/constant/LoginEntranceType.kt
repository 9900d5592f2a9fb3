/*
 * Mutable integer codes for where login starts: 1 option page, 2 guide dialog, 3 auto-shown guide
 * dialog.
 */
package com.dorvinia.cylavik.login.common.constant

class LoginEntranceType {

    companion object {

        // 登录选项页面
        var PAGE_LOGIN_OPTION = 1

        // 登录弹窗
        var PAGE_GUIDE_DIALOG = 2

        // 自动唤起的登录弹窗
        var PAGE_GUIDE_DIALOG_AUTO = 3
    }
}
