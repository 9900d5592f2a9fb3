/*
 * Receives download state callbacks as an IOnDownloadListener Binder stub and fans them out. Each
 * state first posts a DownloadStateTask to the main thread, so callbacks looked up in
 * CallelinDownloadDecisioner run there. On the calling thread, handleState then logs the state,
 * sends package reports and updates the decisioner's pending and immediate id sets. Because both
 * tasks go through the same main-thread Handler, the state task for COMPLETED runs before the
 * DownloadCompleteTask posted after it.
 */
package com.zalnera.callelin.download.downloader

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.TekiTraceV2
import com.zalnera.callelin.download.IOnDownloadListener
import com.zalnera.callelin.download.rds.RDSPakExcutor
import com.zalnera.callelin.download.unit.DownloadLogger

/**
 * The private constructor leaves InstanceHolder.handler as the only instance.
 */
class DownLoadListenerHandler private constructor() : IOnDownloadListener.Stub() {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The JVM initializes this holder on first access to instance, creating the handler exactly
     * once without explicit locking.
     */
    private object InstanceHolder {
        val handler = DownLoadListenerHandler()
    }

    companion object {
        val instance: DownLoadListenerHandler
            get() {
                TekiTraceV2.bp(33324)
                val downLoadListenerHandler = InstanceHolder.handler
                TekiTraceV2.rp(33324)
                return downLoadListenerHandler
            }
    }


    /**
     * A non-numeric effectId makes toLong throw inside handleState; that is caught and logged
     * here, after the state task has already been posted.
     */
    override fun fireDownLoadStates(state: Int, effectId: String, url: String) {
        TekiTraceV2.bp(33663)
        try {
            mainHandler.post(DownloadStateTask(effectId, state))
            this.handleState(state, effectId, url)
        } catch (e: Exception) {
            DownloadLogger.instance.error(Log.getStackTraceString(e))
        }

        TekiTraceV2.rp(33663)
    }

    /**
     * 下载列表全部下载完成
     * ps. 并不能判断是否全部下载成功
     */

    override fun onListDownloadFinished() {
        TekiTraceV2.bp(33664)
        DownloadLogger.instance.info("onListDownloadFinished")
        CallelinDownloadDecisioner.instance.notifyListDownloadFinished()
        TekiTraceV2.rp(33664)
    }

    private fun handleState(state: Int, effectId: String, url: String) {
        TekiTraceV2.bp(33665)
        when (state) {
            DownloadState.START -> {
                DownloadLogger.instance.info("fireDownLoadStates state = DownloadState.START, effectId = $effectId")
                // The report status is "1" for START, "2" for DOWNLOADFINISH and "3" for
                // COMPLETED; the load type comes from getLoadType.
                RDSPakExcutor.get().reportPakDownload(effectId.toLong(), url, getLoadType(effectId.toLong()), "1")
            }
            DownloadState.CONNECTING -> {
                DownloadLogger.instance.debug("fireDownLoadStates state = DownloadState.CONNECTING, effectId = $effectId")
            }
            DownloadState.CONNECTED -> {
                DownloadLogger.instance.debug("fireDownLoadStates state = DownloadState.CONNECTED, effectId = $effectId")
            }
            DownloadState.COMPLETED -> try {
                DownloadLogger.instance.info("fireDownLoadStates state = DownloadState.COMPLETED, effectId = $effectId")
                mainHandler.post(DownloadCompleteTask(effectId))
                // The report runs before removeImmediateId, so getLoadType still sees the id as
                // immediate and reports "2"; moving the removal earlier would change it to "1".
                RDSPakExcutor.get().reportPakDownload(effectId.toLong(), url, getLoadType(effectId.toLong()), "3")
                CallelinDownloadDecisioner.instance.removePendingId(effectId.toLong())
                CallelinDownloadDecisioner.instance.removeImmediateId(effectId.toLong())
                CallelinDownloadDecisioner.instance.checkDownloadFinished()
            } catch (e: Exception) {
                DownloadLogger.instance.error(Log.getStackTraceString(e))
            }

            // On failure no DownloadCompleteTask is posted; the callback is removed directly, so
            // onEffectStarted is never called for this effect.
            DownloadState.FAIL -> try {
                DownloadLogger.instance.error("fireDownLoadStates state = DownloadState.FAIL, effectId = $effectId")
                CallelinDownloadDecisioner.instance.removePendingId(effectId.toLong())
                CallelinDownloadDecisioner.instance.removeCallback(effectId.toLong())
                // checkDownloadFinished runs while the id is still in the immediate set, and only
                // afterwards is it removed.
                CallelinDownloadDecisioner.instance.checkDownloadFinished()

                CallelinDownloadDecisioner.instance.removeImmediateId(effectId.toLong())
            } catch (e: Exception) {
                DownloadLogger.instance.error(Log.getStackTraceString(e))
            }

            // Cancel and pause are only logged; no report is sent and no id sets are changed.
            DownloadState.CANCEL, DownloadState.PAUSED -> DownloadLogger.instance.debug("fireDownLoadStates state = DownloadState.CANCEL|PAUSED, effectId = $effectId")
            DownloadState.DOWNLOADFINISH -> try {
                DownloadLogger.instance.info("fireDownLoadStates state = DownloadState.DOWNLOADFINISH, effectId = $effectId")
                RDSPakExcutor.get().reportPakDownload(effectId.toLong(), url, getLoadType(effectId.toLong()), "2")
            } catch (e: Exception) {
                DownloadLogger.instance.error(Log.getStackTraceString(e))
            }
        }
        TekiTraceV2.rp(33665)
    }

    /**
     * Returns "2" when the decisioner lists the id as an immediate download, and "1" otherwise.
     */
    private fun getLoadType(effectId: Long): String {
        TekiTraceV2.bp(33666)
        var loadType = "1"
        //判断effectId是否为立即下载的相关信息
        if(CallelinDownloadDecisioner.instance.isImmediateId(effectId)) {
            loadType = "2"
        }
        TekiTraceV2.rp(33666)
        return loadType
    }
}
