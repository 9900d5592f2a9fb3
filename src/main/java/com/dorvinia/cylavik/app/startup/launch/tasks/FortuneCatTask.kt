/*
 * Starts wallet payment initialisation through the wallet module service, at priority 1.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import taskmanger.lizhifm.yibasan.com.alpha.Task

class FortuneCatTask : Task(TASK_NAME, false) {

    companion object {

        const val TASK_NAME = "FortuneCatTask"
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun run() {

        //后台自动初始化钱包
        ModuleServiceUtil.WalletService.walletModuleService.doOnPaymentInit()
    }
}
