package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.BuildConfig
import com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata.SensorsAppTracker
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Starts the Sensors data tracker; events tracked before it are kept and sent once it has started. */
class StarDataTask : Task(TAG, false) {

    override fun runTask() {
        SensorsAppTracker.getInstance().init(AppContext.getContext(), BuildConfig.SA_SERVER_URL, AppDebugFlags.isDebug)
    }

    companion object {
        const val TAG = "StarDataTask"
    }
}
