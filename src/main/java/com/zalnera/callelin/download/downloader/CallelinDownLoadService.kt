/*
 * Hosts a bound service whose binder comes from a GiftDownloadStub made in onCreate. Each
 * lifecycle callback is logged, and unbind and destroy are passed on to the stub before the
 * service ends its own process.
 */
package com.zalnera.callelin.download.downloader

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zalnera.callelin.download.unit.DownloadLogger

class CallelinDownLoadService : Service() {

    private var stub: GiftDownloadStub? = null

    override fun onCreate() {
        DownloadLogger.instance.info("onCreate.....")
        super.onCreate()
        stub = GiftDownloadStub()
    }

    override fun onBind(intent: Intent): IBinder? {
        DownloadLogger.instance.info("onBind.....")
        return stub?.asBinder()
    }

    override fun onUnbind(intent: Intent): Boolean {
        DownloadLogger.instance.info("onUnbind.....")
        stub?.onUnbind()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        DownloadLogger.instance.info("onDestroy.....")
        stub?.onDestroy()
        // Ends the whole hosting process right after the stub is told to shut down, so anything
        // else still running in it stops with the service.
        android.os.Process.killProcess(android.os.Process.myPid())
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        DownloadLogger.instance.info("onStartCommand.....")
        return super.onStartCommand(intent, flags, startId)
    }

}
