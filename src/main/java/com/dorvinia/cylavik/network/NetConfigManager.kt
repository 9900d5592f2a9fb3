/*
 * Sets up network settings once: the client version, source type 0 and an "Android <SDK level>"
 * channel go into RequestHead, then the environment named by ServerEnvUtils.server is applied.
 * After that, the device ID is stored and QuasaFenManager is initialised last.
 */
package com.dorvinia.cylavik.network

import android.os.Build
import com.zentezo.component.quasafen.base.QuasaFen
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import com.dorvinia.cylavik.commonbusiness.network.QuasaFenManager
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils

object NetConfigManager {

    fun init() {
        RequestHead.setClientVersion(AppConstants.buildCode)
        RequestHead.setSourceType(0)
        // For example, SDK level 33 gives the channel "Android 33".
        val channel = "Android " + Build.VERSION.SDK_INT
        RequestHead.setChannelId(channel)
        try {
            Logz.d(
                "----->QuasaFenConfManager  env= ${
                    ServerEnv.valueOf(ServerEnvUtils.server).env
                }"
            )
            com.zentezo.component.basetool.env.Environments.changeEnv(
                AppContext.getContext(),
                ServerEnv.valueOf(ServerEnvUtils.server).env
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        QuasaFen.DeviceInfo.deviceID = DeviceUtils.getDeviceId()
        QuasaFenManager.init()
    }
}
