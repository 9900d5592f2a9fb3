/*
 * Binder-side implementation of IGiftDownInterface: remote start requests are logged and forwarded
 * to LiveAnimResDownImpl, and that implementation's progress events come back through
 * OnDownloadListener and are relayed to one registered remote IOnDownloadListener. It registers
 * itself with LiveAnimResDownImpl on construction, and onDestroy drops the remote listener and
 * releases the implementation. Exceptions thrown while calling the remote listener are caught and
 * printed, so a failing client does not propagate into the downloader.
 */
package com.zalnera.callelin.download.downloader

import android.os.RemoteException
import com.zalnera.callelin.download.IGiftDownInterface
import com.zalnera.callelin.download.IOnDownloadListener
import com.zalnera.callelin.download.bean.AnimEffect
import com.zalnera.callelin.download.unit.DownloadLogger
import com.zalnera.callelin.download.unit.OnDownloadListener

internal class GiftDownloadStub : IGiftDownInterface.GiftDownStub(), OnDownloadListener {
    /**
     * Only one remote listener is held; setOnDownLoadListener replaces it, and events arriving
     * before one is set or after onDestroy are dropped.
     */
    private var listener: IOnDownloadListener? = null

    init {
        LiveAnimResDownImpl.instance.setDownloadListener(this)
    }

    fun onBind() {

    }

    fun onUnbind() {

    }

    fun onDestroy() {
        listener = null
        LiveAnimResDownImpl.instance.release()
    }

    override fun onDownloadState(state: Int, effectId: String, url: String) {
        listener?.run {
            // A failing remote call is printed and swallowed so the download callback chain
            // continues.
            try {
                fireDownLoadStates(state, effectId, url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onListDownloadFinished() {
        DownloadLogger.instance.info("onListDownloadFinished................")
        // Relays the finished-list event to the remote listener, which is the receiver inside run.
        listener?.run {
            try {
                onListDownloadFinished()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(RemoteException::class)
    override fun setOnDownLoadListener(onDownloadListener: IOnDownloadListener) {
        this.listener = onDownloadListener
    }

    @Throws(RemoteException::class)
    override fun startDownLoad(animEffect: AnimEffect) {
        DownloadLogger.instance.info("Downloader startDownLoad animEffect = $animEffect")
        LiveAnimResDownImpl.instance.download(animEffect)
    }

    @Throws(RemoteException::class)
    override fun startDownLoadList(animEffects: List<AnimEffect>) {
        DownloadLogger.instance.info("Downloader startDownLoadList size = ${animEffects.size}")
        LiveAnimResDownImpl.instance.downloadList(animEffects)
    }

    @Throws(RemoteException::class)
    override fun startDownLoadToTop(animEffect: AnimEffect, isClearBeforeTop: Boolean) {
        DownloadLogger.instance.info("Downloader startDownLoadToTop animEffect = $animEffect")
        // isClearBeforeTop is passed through unchanged; its effect on the queue is decided by
        // LiveAnimResDownImpl.
        LiveAnimResDownImpl.instance.downloadToTop(animEffect, isClearBeforeTop)
    }
}
