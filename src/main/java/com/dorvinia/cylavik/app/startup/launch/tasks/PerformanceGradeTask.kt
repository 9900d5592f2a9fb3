/*
 * Startup task that sends the device model and total memory to PerformanceGradeModel and keeps the
 * returned grade both in PerformanceGradeHelper.grade and in SettingsStore.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import android.os.Build
import com.zentezo.component.tekiapm.utils.DeviceStats
import com.dorvinia.cylavik.commonbusiness.helper.PerformanceGradeHelper
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import app.settings.SettingsStore
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * 描述: 获取机型评级
 */
class PerformanceGradeTask : Task(TAG, false) {

    companion object {

        const val TAG = "PerformanceGradeTask"
    }

    override fun run() {
        val model = Build.MODEL
        // Memory is sent as the string form of the number from DeviceStats.getTotalMemory.
        val memory = DeviceStats.getTotalMemory(AppContext.getApplication()).toString()

        Logz.tag(TAG).d("model: $model, memory: $memory")

        // 请求分数
        PerformanceGradeModel.requestDeceivePerformanceGrade(model, memory) {
            // This runs in the model's callback, so both values are set only after the request
            // ends; until then they keep whatever they held before.
            PerformanceGradeHelper.grade = it
            SettingsStore.setDeceivePerformanceGrade(it)
        }
    }
}
