/*
 * Initialises the customer service messaging through the settings module service, passing the
 * application object.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 *
 * 初始化客服系统的任务。
 */
class CustomerServiceTask : Task(TASK_NAME, true) {

    companion object {

        const val TASK_NAME = "CustomerServiceTask"
    }

    override fun run() {
        //初始化客服系统
        ModuleServiceUtil.SettingService.settingModuleService.initMobileMessaging(AppContext.getApplication())
    }
}
