package com.dorvinia.cylavik.commonbusiness.push

import app.push.PushDispatch
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.quasafen.remote.QuasaFenPushManager
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.zentezo.component.net.websocket.model.PushData
import com.zentezo.component.net.websocket.observer.PushObserver
import hostconfig.HostConfig

/**
 * The app's push connection: connect starts QuasaFenPushManager for the app's id with this
 * device's id (the one the start gives QuasaFen and the requests' headers carry) and the URL
 * center's push endpoints; the business pushes that arrive go to PushDispatcher (the "op:<cmd>"
 * ones are the network proxy's); topics follow the live room and the Flutter pages.
 */
object FBITNetPushManager {

    private val appId: String
        get() = AppConstants.APP_ID.toString()

    private val observer = object : PushObserver {
        override fun onPush(appId: String?, data: PushData?) {
            val payload = data?.data ?: return
            if (payload.payloadId?.startsWith("op:") != true) {
                PushDispatcher.dispatchPush(payload.payload)
            }
        }
    }

    @JvmStatic
    fun connect() {
        QuasaFenPushManager.start(
            HostConfig.Builder()
                .withAppId(appId)
                .withDeviceId(DeviceUtils.getDeviceId())
                .withDefaultHosts(PushDispatch.listPushUrls(appId))
                .build()
        )
    }

    @JvmStatic
    fun registerPushObserver() {
        QuasaFenPushManager.addPushObserver(appId, observer)
    }

    @JvmStatic
    fun disconnect() {
        QuasaFenPushManager.stop(appId)
    }

    @JvmStatic
    fun subscribeTopic(topic: String) {
        QuasaFenPushManager.subscribe(appId, topic)
    }

    @JvmStatic
    fun unsubscribeTopic(topic: String) {
        QuasaFenPushManager.unsubscribe(appId, topic)
    }
}
