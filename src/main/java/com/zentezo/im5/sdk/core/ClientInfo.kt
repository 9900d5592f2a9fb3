package com.zentezo.im5.sdk.core

import android.os.Build
import com.zentezo.im5.sdk.utils.AppUtils
import java.util.UUID

/**
 * What the client tells the server about itself: SDK version, user agent and this device.
 */
object ClientInfo {
    const val sdkVersion = "2.2.10"

    val userAgent: String
        get() = "IM5/$sdkVersion (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    const val deviceType = "android"

    /** A random id made once per install and kept in the app's preferences. */
    val deviceId: String by lazy {
        val prefs = AppUtils.context?.getSharedPreferences("im5_client", android.content.Context.MODE_PRIVATE)
        prefs?.getString("deviceId", null) ?: UUID.randomUUID().toString().also {
            prefs?.edit()?.putString("deviceId", it)?.apply()
        }
    }
}
