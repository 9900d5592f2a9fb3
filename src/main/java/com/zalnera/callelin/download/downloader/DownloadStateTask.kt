package com.zalnera.callelin.download.downloader

import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.TekiTraceV2
import com.zalnera.callelin.download.unit.DownloadLogger

/**
 * Runs on the main thread for every reported state and forwards the state to the effect's
 * registered callback, if any. Unlike DownloadCompleteTask, it leaves the callback registered.
 */
internal class DownloadStateTask(private val effectId: String, private val state: Int) : Runnable {
    override fun run() {
        TekiTraceV2.bp(33648)
        try {
            val callback = CallelinDownloadDecisioner.instance.getCallback(effectId.toLong())
            callback?.onStateChanged(state, effectId)
        } catch (e: Exception) {
            DownloadLogger.instance.error(Log.getStackTraceString(e))
        }

        TekiTraceV2.rp(33648)
    }
}
