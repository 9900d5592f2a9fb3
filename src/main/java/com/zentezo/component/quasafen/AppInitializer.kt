package com.zentezo.component.quasafen

import android.content.Context

import androidx.annotation.Keep

import com.zentezo.component.basetool.common.CommonUtil
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.quasafen.base.isMainProcess

import quasafen.report.QuasafenLogger

@Keep
class AppInitializer : Initializer<Unit> {
    override fun create(context: Context) = createInternal(context)

    /**
     * Every process running this initializer logs, but only the main process registers the QuasaFen
     * listener.
     */
    private fun createInternal(context: Context) {
        QuasafenLogger.logInfo("DiagnosisInit", "AppInitializer," + CommonUtil.describe())
        if (isMainProcess(context)) {
            init(context)
        }
    }
}
