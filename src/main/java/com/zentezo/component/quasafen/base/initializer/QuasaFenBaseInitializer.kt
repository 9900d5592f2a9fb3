/*
 * Startup initializer whose create runs initialize, which performs the base init with the given
 * context and then logs the current process name.
 */
package com.zentezo.component.quasafen.base.initializer

import android.content.Context
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.quasafen.base.init
import quasafen.report.QuasafenLogger

class QuasaFenBaseInitializer : Initializer<Unit> {

    companion object {
        private const val TAG = "QuasaFenBaseInitializer"
    }

    fun initialize(context: Context) {
        // init runs before the log, so the message appears only after setup has returned.
        init(context)
        QuasafenLogger.logInfo(TAG, "QuasaFenBaseInitializer called, processName: ${ProcessUtils.getProcessName(context)}")
    }

    override fun create(context: Context) {
        initialize(context)
    }
}
