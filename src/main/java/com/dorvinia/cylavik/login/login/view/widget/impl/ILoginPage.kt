/*
 * Describes a login page screen: the third-party platform login it shows, and three callbacks a
 * host sets to react to login, back and next actions.
 */
package com.dorvinia.cylavik.login.login.view.widget.impl

import android.view.View
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName

interface ILoginPage {

    /**
     * 默认取当前第三方登录平台对应的名称
     */
    val registerType: String
        get() {
            // If otherPlatformLogin or its current login type is null, this falls back to 0 before
            // looking up the platform name.
            return ThirdPlatformStringName.getWith(this.otherPlatformLogin?.curLoginType?.toOtherPlatform() ?: 0)
        }

    var otherPlatformLogin: OtherPlatformLogin?

    /**
     * 登录回调
     */
    var onLoginAction: ((LoginType, Int, Boolean) -> Unit)?

    /**
     * 返回回调
     */
    var onBackAction: (() -> Unit)?

    /**
     * 下一页回调
     */
    var onNextAction: ((View) -> Unit)?

}
