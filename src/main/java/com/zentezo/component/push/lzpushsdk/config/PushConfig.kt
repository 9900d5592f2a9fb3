/*
 * Holds the push SDK settings: device and user ids, service names, app id, notification config,
 * spare channels, keep-alive flags, register timeout and log switch. Builder writes into one
 * PushConfig, and build returns that instance itself, so builder and result share state. Unset
 * values keep their defaults: userId and keepLiveFlags 0, registerTimeOut 60000, log true, the
 * rest null.
 */
package com.zentezo.component.push.lzpushsdk.config

import com.zentezo.component.push.lzpushbase.notification.config.PushNotificationConfig

class PushConfig {

    var deviceId: String? = null
    var userId: Long = 0

    var clickService: String? = null
    var fcmService: String? = null
    var tokenService: String? = null
    var pushAppId: String? = null

    var notificationConfig: PushNotificationConfig? = null

    // 1 3 4    > [1,3,4]
    var sparePush: IntArray? = null

    // 后台保活标志
    var keepLiveFlags: Int = 0

    //控制注册接口超时设置
    var registerTimeOut = 60000

    //是否打印日志
    var log = true

    class Builder {


        /**
         * The single config every setter mutates; build returns it without copying.
         */
        private val request: PushConfig = PushConfig()

        fun setClickService(clickService: String?): Builder {
            request.clickService = clickService
            return this
        }

        fun setDeviceId(deviceId: String?): Builder {
            request.deviceId = deviceId
            return this
        }

        fun setFcmService(fcmService: String?): Builder {
            request.fcmService = fcmService
            return this
        }

        /**
         * The int is stored as given; the builder does not check which flag values are set.
         */
        fun setKeepLive(keepLiveFlags: Int): Builder {
            request.keepLiveFlags = keepLiveFlags
            return this
        }

        fun setLog(openLog: Boolean): Builder {
            request.log = openLog
            return this
        }

        fun setNotificationConfig(notificationConfig: PushNotificationConfig?): Builder {
            request.notificationConfig = notificationConfig
            return this
        }

        fun setPushAppId(pushAppId: String?): Builder {
            request.pushAppId = pushAppId
            return this
        }

        /**
         * Stored without any range check, so zero or negative values pass through unchanged.
         */
        fun setRegisterTimeOut(timeOut: Int): Builder {
            request.registerTimeOut = timeOut
            return this
        }

        /**
         * The array is kept by reference, so later writes to the caller's array show up in the
         * config.
         */
        fun setSparePush(sparePush: IntArray?): Builder {
            request.sparePush = sparePush
            return this
        }

        fun setTokenService(tokenService: String?): Builder {
            request.tokenService = tokenService
            return this
        }

        fun setUserId(userId: Long): Builder {
            request.userId = userId
            return this
        }

        /**
         * Setters called on this builder after build still change the config already returned.
         */
        fun build(): PushConfig {
            return request
        }
    }
}
