package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags
import com.ishumei.smantifraud.SmAntiFraud
import com.wbtech.ums.UmsAgent
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Starts Cobub's event agent and sends the client data with the anti-fraud device id (so it runs after SmAntiFraudTask). */
class CobubReportImplTask : Task(TAG, false) {

    override fun runTask() {
        val context = AppContext.getContext()
        UmsAgent.init(PlatformFlags.getAppKey(), AppInfo.channel, AppConstants.APP_ID.toString(), if (AppDebugFlags.isDebug) 1 else 0)
        UmsAgent.postClientData(context, SmAntiFraud.getDeviceId())
    }

    companion object {
        const val TAG = "CobubReportImplTask"
    }
}
