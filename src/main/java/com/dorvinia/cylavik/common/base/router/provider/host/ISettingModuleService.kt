/*
 * Declares entry points for the settings screen and customer service, plus mobile messaging setup
 * that takes the Application.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.app.Application
import android.content.Context
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：应用设置
 */
interface ISettingModuleService : IBaseService {

    fun startSettingActivity(context: Context?)

    fun startCustomerService(context: Context)

    fun initMobileMessaging(application: Application)
}
