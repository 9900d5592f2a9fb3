/*
 * A process-wide mutable holder for the primary login option, which starts as Facebook.
 */
package com.dorvinia.cylavik.login.common.bean

import com.dorvinia.cylavik.login.common.constant.LoginType

object SupportedLoginConf {
    // 默认为App 主推渠道
    var primaryOption: LoginType = LoginType.Facebook
}
