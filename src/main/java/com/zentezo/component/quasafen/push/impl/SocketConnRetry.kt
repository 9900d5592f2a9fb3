/*
 * Schedules reconnection of push sockets per appId, keeping one ConnConfig for each appId
 * registered through addRetryConfig. retryConnect posts a main-looper message delayed according to
 * the config's retryTime. The handler rechecks network and pool state, launches
 * PushServiceHandlerImpl.connect in this coroutine scope, and raises retryTime so later retries
 * wait longer. A network listener registered at construction closes every pooled socket when the
 * network drops and, when it returns, reconnects all stored configs with retryTime cleared.
 * removeRetryConfig and resetConfigData cancel a pending retry by the message code taken from the
 * appId's hash.
 */
package com.zentezo.component.quasafen.push.impl

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zentezo.component.quasafen.base.isNetworkAvailable
import com.zentezo.component.quasafen.base.addNetworkStateListener
import com.zentezo.component.quasafen.push.model.ConnConfig
import com.zentezo.component.quasafen.push.service.PushServiceHandlerImpl
import com.zentezo.component.quasafen.push.utils.SocketCoroutineUtils
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.push.PushDispatch

class SocketConnRetry : CoroutineScope {
    companion object {
        const val APP_ID_KEY = "appId"

        private var TAG = PushDispatch.moduleName + ":SocketConnRetry"
    }

    /**
     * Every launch in this class runs in this context, which coroutineContext returns.
     */
    private val scopeContext = SocketCoroutineUtils.coroutineContext
    /**
     * The network state last seen by the listener. Each callback compares against it, so closeAll
     * and retryAllConnect fire only on a change of state.
     */
    private var netAvailable = isNetworkAvailable

    /**
     * key:appId
     */
    private val configMap: Lazy<HashMap<String, ConnConfig>> = lazy { HashMap<String, ConnConfig>() }

    init {
        registerNetListener()
    }

    /**
     * Runs on the main thread. A retry is skipped, leaving retryTime unchanged, when the config
     * has been removed, the network is down or SocketPool already holds a connection for the
     * appId. Only a launched connect raises retryTime.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val appId = msg.data.getString(APP_ID_KEY)
            if (appId == null) {
                QuasafenLogger.logError(TAG, "retry connect error: appID ==NULL")
                return
            }
            val config = configMap.value[appId]
            if (config == null) {
                QuasafenLogger.logWarn(TAG, "not config appId:$appId,id already disconnect before?")
                return
            }
            if (!isNetworkAvailable("Handler check")) {
                QuasafenLogger.logWarn(TAG, "appId:$appId, not network!")
                return
            }
            val conn = SocketPool.getBestConnection(appId)
            if (conn != null) {
                QuasafenLogger.logWarn(TAG, "retry connect warn: appId:$appId is connected ,now connect again")
                return
            } else {
                launch {
                    PushServiceHandlerImpl.connect(config, true)
                }
            }
            // The cap of 12 bounds the delay in retryConnect at 12 * 5 s = 60 s.
            config.retryTime++
            if (config.retryTime > 12) {
                config.retryTime = 12
            }
        }
    }


    private fun registerNetListener() {
        addNetworkStateListener { isNetAvailable ->
            if (isNetAvailable) {
                if (!netAvailable) {
                    QuasafenLogger.logError(TAG, "onAvailable(网络恢复)")
                    netAvailable = true
                    retryAllConnect()
                }
            } else {
                if (netAvailable) {
                    SocketPool.closeAll()
                    netAvailable = false
                }
                // Logged on every loss callback, even when the state was already down.
                QuasafenLogger.logError(TAG, "net work onLost(网络断开)")
            }
        }
    }

    private fun isNetworkAvailable(tag: String): Boolean {
        if (!isNetworkAvailable) {
            QuasafenLogger.logWarn(TAG, "retry connect error ,net work error :tag=$tag")
            return false
        }
        return true
    }

    /**
     * 网络恢复后，重新连接连接池
     */
    private fun retryAllConnect() {
        QuasafenLogger.logInfo(TAG, "retry all connect configSize=${configMap.value.size}")
        launch {
            // Stops the whole pass at the first failed network check. retryTime is reset so the
            // next retryConnect posts with no delay.
            for ((appId) in configMap.value) {
                if (!isNetworkAvailable("retry all connect check")) {
                    return@launch
                }
                configMap.value[appId]?.let {
                    // 所有设置为0
                    it.retryTime = 0
                }
                configMap.value[appId]?.let {
                    PushServiceHandlerImpl.connect(it, true)
                }
            }
        }
    }

    fun addRetryConfig(connConfig: ConnConfig) {
        QuasafenLogger.logDebug(TAG, "add retry config connConfig:$connConfig")

        // Throws if appId is null. A second config for the same appId replaces the first.
        configMap.value[connConfig.appId!!] = connConfig
    }

    fun removeRetryConfig(appId: String) {
        QuasafenLogger.logDebug(TAG, "clean retry config appId:$appId")
        configMap.value.remove(appId)
        // Cancels any queued retry for this appId as well as forgetting its config.
        handler.removeMessages(appId.hashCode())
    }

    fun resetConfigData(appId: String?) {
        QuasafenLogger.logDebug(TAG, "resetConfigData() appid=$appId")
        configMap.value[appId]?.let {
            it.retryTime = 0
        }
        // addRetryConfig never stores a null key, so a null appId resets no config and only
        // removes messages whose code is 0.
        handler.removeMessages(appId?.hashCode() ?: 0)
    }


    fun retryConnect(appId: String?) {
        try {
            if (!isNetworkAvailable("retry connect check")) {
                QuasafenLogger.logWarn(TAG, "retryConnect() not network! appId=$appId")
                return
            }
            if (appId == null) {
                QuasafenLogger.logError(TAG, "retryConnect() retry connect error: appID ==NULL")
                return
            }
            val config = configMap.value[appId]
            if (config == null) {
                QuasafenLogger.logWarn(TAG, "retryConnect() not config appId:$appId,id already disconnect before?")
                return
            }
            // The backoff grows linearly: retryTime 0 posts at once, and retryTime 3 waits 15000
            // ms.
            val delayTime = config.retryTime * 5 * 1000L
            QuasafenLogger.logInfo(
                TAG,
                "retryConnect() post retry task, appId=$appId,delayTime=$delayTime"
            )
            // Dropping any pending message for this appId first keeps at most one queued retry per
            // message code.
            handler.removeMessages(appId.hashCode())
            val bundle = Bundle()
            bundle.putString(APP_ID_KEY, appId)
            val msg = Message().apply {
                what = appId.hashCode()
                data = bundle
            }
            handler.sendMessageDelayed(msg, delayTime)
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext
}
