/*
 * Holds the identifiers a device reports about itself, with platform defaulting to android.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class DeviceData(
    var appId: String,
    val deviceId: String,
    var hostApp: String,
    var platform: String = "android",
    var appkey: String = "YOUR_APP_KEY"
)
