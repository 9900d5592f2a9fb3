package com.zalnera.callelin.download.downloader

import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.TekiTraceV2
import com.zalnera.callelin.download.unit.DownloadLogger

/**
 * Runs on the main thread after a COMPLETED state. It looks up the effect's callback and calls
 * onEffectStarted, then removes the callback even if the lookup or call threw, so a later run
 * finds no callback.
 */
internal class DownloadCompleteTask(private val effectId: String) : Runnable {
    override fun run() {
        TekiTraceV2.bp(33334)
        try {
            val callback = CallelinDownloadDecisioner.instance.getCallback(effectId.toLong())
            callback?.onEffectStarted(effectId)
        } catch (e: Exception) {
            DownloadLogger.instance.error(Log.getStackTraceString(e))
        }
        CallelinDownloadDecisioner.instance.removeCallback(effectId.toLong())
        TekiTraceV2.rp(33334)
    }
}
