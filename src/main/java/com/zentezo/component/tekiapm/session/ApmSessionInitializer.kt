/*
 * A startup Initializer whose create starts the APM session through TekiApm.initSession. It does
 * this only in the main process, after logging the process name, pid and thread id. The returned
 * Unit has no meaning for callers.
 */
package com.zentezo.component.tekiapm.session

import android.content.Context
import android.os.Process
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.utils.ContextChecker
import logging2.TekiLogger

class ApmSessionInitializer : Initializer<Any> {

    companion object {

        private const val TAG = "ApmSessionInitializer"
    }

    fun initializeSession(context: Context) {
        if (!ContextChecker.isMainProcess(context)) {
            return
        }
        val name = ProcessUtils.getProcessName(context)
        val pid = Process.myPid()
        val tid = Thread.currentThread().id
        TekiLogger.debug(TAG, "ApmSessionInitializer called from $name $pid, $tid")
        TekiApm.initSession(context)
    }

    override fun create(context: Context): Any {
        initializeSession(context)
        return Unit
    }
}
