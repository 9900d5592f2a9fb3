package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.RootUtils
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Launch task: checks whether the device is rooted (ro.secure, su binary) and logs a rooted device.
 */
class RootDetectTask : Task(TAG, false) {

    companion object {
        const val TAG = "RootDetectTask"
    }

    override fun run() {
        if (RootUtils.isDeviceRooted()) {
            Logz.tag(TAG).w("device is rooted")
        }
    }
}
