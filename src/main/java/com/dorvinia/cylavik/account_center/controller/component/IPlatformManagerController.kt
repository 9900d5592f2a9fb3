/*
 * Declares third-party platform access: a Facebook token fetch with a nullable result, and a
 * lookup that reports access token, open id and platform type for a given platform number.
 */
package com.dorvinia.cylavik.account_center.controller.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tortevan.protocol.user.bean.ThirdPart

interface IPlatformManagerController: IAccountController{

    /**
     *  登录第三方平台获取Token
     */
    fun getFacebookToken(callback: (String?) -> Unit)

    fun getPlatformData(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        platform: Int,
        callback: (accessToken: String?, openId: String?, type: ThirdPart?) -> Unit,
    )
}
