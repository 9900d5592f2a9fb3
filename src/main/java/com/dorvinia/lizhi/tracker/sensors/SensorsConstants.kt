package com.dorvinia.lizhi.tracker.sensors

object SensorsConstants {
    /**
     * APP 设备 ID
     */
    const val APP_DEVICE_ID_KEY = "app_device_id"
}
