package com.dorvinia.cylavik.rds

import android.content.Context
import com.dorvinia.cylavik.rds.config.RDSConfig
import com.dorvinia.cylavik.rds.delegate.RDSAgentDelegate

/**
 * Entry point for event reporting. Every call hands on to [RDSAgentDelegate], which holds the
 * events until init, writes them to the archive and uploads the archive on [triggerUpload].
 */
object RDSAgent {

    /**
     * Gives the params of an event at the moment it is posted.
     */
    interface ReceiveMapParamsCallback {
        fun get(): Map<String, Any?>?
    }

    @JvmStatic
    fun init(context: Context, vercode: String?, channel: String?, deviceId: String?, config: RDSConfig) {
        RDSAgentDelegate.instance.init(context, vercode, channel, deviceId, config)
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        RDSAgentDelegate.instance.userId = userId
    }

    @JvmStatic
    fun setBizId(bizId: String?) {
        RDSAgentDelegate.instance.bizId = bizId
    }

    @JvmStatic
    fun setMyip(ip: String?) {
        RDSAgentDelegate.instance.myIp = ip
    }

    @JvmStatic
    fun setUncaughtExceptionHandler(handler: ((Thread, Throwable) -> Unit)?) {
        RDSAgentDelegate.instance.exceptionHandler = handler
    }

    @JvmStatic
    fun postEvent(event: String, label: String?) {
        RDSAgentDelegate.instance.post(event, label, false)
    }

    @JvmStatic
    fun postEvent(context: Context?, event: String, label: String?) {
        RDSAgentDelegate.instance.post(event, label, false)
    }

    @JvmStatic
    fun postEvent(event: String, params: Map<String, Any?>?) {
        postEvent(event, params, false)
    }

    @JvmStatic
    fun postEvent(event: String, params: Map<String, Any?>?, realTime: Boolean) {
        RDSAgentDelegate.instance.post(event, params?.let { RDSAgentDelegate.toLabel(it) }, realTime)
    }

    @JvmStatic
    fun postEvent(event: String, param: RdsParam?) {
        postEvent(event, param?.params, false)
    }

    @JvmStatic
    fun postEvent(event: String, callback: ReceiveMapParamsCallback?) {
        postEvent(event, callback?.get(), false)
    }

    @JvmStatic
    fun triggerUpload() {
        RDSAgentDelegate.instance.triggerUpload()
    }

    /**
     * Another process asks this one to send what the archive holds.
     */
    @JvmStatic
    fun postArchivedData(context: Context?) {
        RDSAgentDelegate.instance.triggerUpload()
    }
}
