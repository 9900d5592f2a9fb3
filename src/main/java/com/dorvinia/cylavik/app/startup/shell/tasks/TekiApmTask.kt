/*
 * Startup task that logs the running thread's name, initializes TekiApm with the application
 * context and the build code as a string, and then passes it the device id, in that order.
 */
package com.dorvinia.cylavik.app.startup.shell.tasks

import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import taskmanger.lizhifm.yibasan.com.alpha.Task

class TekiApmTask : Task(TAG, true) {

    /**
     * Fixed priority value of 1; WebSettingTask in the same package returns 3.
     */
    override fun priority(): Int {
        return 1
    }


    override fun runTask() {
        BlockTracer2.enter(324);
        Logz.tag("shellTag").i("AppShellStartupManager - TekiApmTask - ${Thread.currentThread().name}")
        TekiApm.init(AppContext.getContext(), AppConstants.buildCode.toString())
        TekiApm.setDeviceId(AppUtils.getDeviceId())
        BlockTracer2.exit(324);
    }

    companion object {
        const val TAG = "TekiApmTask"
    }
}
