package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Launch task "GlobalConfigTask": fetches the global config once at start; the manager keeps it and
 * posts its update event.
 */
class SyncInitDataTask : Task(TAG, false) {

    companion object {
        const val TAG = "GlobalConfigTask"
    }

    override fun run() {
        GlobalConfigManager.getInstance().requestGlobalConfig()
    }
}
