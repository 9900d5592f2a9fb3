/*
 * Startup Initializer with no result value; create passes straight to createInternal, whose
 * process check decides whether init runs.
 */
package com.zentezo.component.quasafen

import android.content.Context

import androidx.annotation.Keep

import com.zentezo.component.basetool.common.CommonUtil
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.quasafen.base.isServiceProcess

import quasafen.report.QuasafenLogger

@Keep
class AppServiceProcessInitializer : Initializer<Unit> {
    override fun create(context: Context) = createInternal(context)

    /**
     * Runs alongside AppInitializer; only the ":itnetservice" process registers the QuasaFen
     * listener, all others just log.
     */
    private fun createInternal(context: Context) {
        QuasafenLogger.logInfo("DiagnosisInit", "AppServiceProcessInitializer," + CommonUtil.describe())
        // The first isServiceProcess answer in this process is cached, so this check reuses it.
        if (isServiceProcess(context)) {
            init(context)
        }
    }
}
