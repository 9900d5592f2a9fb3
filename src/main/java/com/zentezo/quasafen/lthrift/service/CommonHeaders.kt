/*
 * Builds the map of request headers sent with each call. buildHeaders is the single public entry
 * point. It copies the caller's IHeader into shared fields through applyHeader, fills in the
 * built-in keys, and then merges the caller's extra headers last. Merging last is what lets it
 * reject extra keys that would clash with built-in ones. The trace id is computed once and then
 * reused.
 */
package com.zentezo.quasafen.lthrift.service

import android.os.Build
import android.text.TextUtils
import hashing.UrlHasher
import com.zentezo.component.quasafen.base.generateUuid
import com.zentezo.component.quasafen.base.versionCode
import java.util.HashMap
import java.util.TimeZone

object CommonHeaders {

    /**
     * App 标识
     */
    const val APP_ID_KEY = "appID"

    /**
     * App 版本号
     */
    private const val CLIENT_VERSION_KEY = "clientVersion"

    /**
     * 设备类型
     */
    private const val DEVICE_TYPE_KEY = "deviceType"

    /**
     * 渠道
     */
    private const val CHANNEL_KEY = "channel"

    /**
     * 时区
     */
    private const val TIMEZONE_KEY = "timezone"

    /**
     * uniqueId
     */
    private const val UNIQUE_ID_KEY = "uniqueId"

    /**
     * traceId
     */
    private const val TRACE_ID_KEY = "traceID"

    /**
     * lthrift-ver
     */
    private const val LTHRIFT_VERSION_KEY = "lthrift-ver"

    /**
     * 设备Id
     */
    private const val DEVICE_ID_KEY = "deviceID"

    /**
     * uid
     */
    private const val UID_KEY = "uid"

    /**
     * stage
     */
    private const val STAGE_KEY = "stage"

    /**
     * sessionKey
     */
    private const val SESSION_KEY_KEY = "sessionKey"

    /**
     * lang
     */
    private const val LANG_KEY = "lang"

    /**
     * flowSource
     */
    private const val FLOW_SOURCE_KEY = "x-flow-source"
    /**
     * This is the default value only, because x-flow-source is the one built-in key that extra
     * headers are allowed to replace.
     */
    private const val FLOW_SOURCE_VALUE = "QuasaFen-IDL-HTTP"

    /**
     * These fields are overwritten on every buildHeaders call, and getTraceId reads them.
     */
    private lateinit var appID: String
    private lateinit var deviceId: String
    private var sessionKey: String? = null
    private var channel: String? = null

    private const val LTHRIFT_VERSION = "1.0"

    private fun mergeExtraHeaders(extraMap: Map<String, String>?, headerMap: MutableMap<String, String>) {

        if (extraMap == null) return

        // This is a live view of headerMap's keys, so it holds every built-in key at the moment
        // the extras are merged.
        val keySet = headerMap.keys

        for (key in extraMap.keys) {

            // The underscore check runs before the clash check, so a key that breaks both rules
            // reports the underscore error.
            if (key.contains("_")) throw ITException(ITException.PARAM_ERROR_EXCEPTION, "The header key can not contains '_'.")

            // 内置 header 不可覆盖，x-flow-source 除外
            if (keySet.contains(key) && key != FLOW_SOURCE_KEY) {

                throw ITException(ITException.PARAM_ERROR_EXCEPTION, "$key is internal keywords")
            }

            // An extra entry whose value is null is skipped instead of being stored.
            headerMap[key] = extraMap[key] ?: continue
        }
    }

    /**
     * The fields are assigned before they are checked, so when an exception is thrown they still
     * hold the rejected values.
     */
    private fun applyHeader(header: IHeader) {
        appID = header.appId
        deviceId = header.deviceId
        sessionKey = header.sessionKey
        channel = header.channel

        if (TextUtils.isEmpty(appID)) {
            throw ITException(ITException.PARAM_ERROR_EXCEPTION, "header appId is empty!")
        }
        if (TextUtils.isEmpty(deviceId)) {
            throw ITException(ITException.PARAM_ERROR_EXCEPTION, "header deviceId is empty!")
        }

    }

    private val START_TIME_MILLIS = System.currentTimeMillis()
    private var traceId: String? = null
    /**
     * The trace id is computed on the first call and then kept for the life of the process. Later
     * changes to the channel, device or session do not change it.
     */
    private fun getTraceId(): String {
        if (traceId == null) {
            // Kotlin turns a null operand into the text "null" here. For example, a null channel
            // with device "d1" and a null session hashes "nulld1null" followed by the start time.
            traceId = UrlHasher.getMD5String(channel + deviceId + sessionKey + START_TIME_MILLIS)
        }
        return traceId!!
    }

    /**
     * 生成唯一id
     * @return String
     */
    private fun getUniqueId(): String {

        return generateUuid()
    }

    /**
     * 获取时区信息
     * @return String
     */
    private fun getTimezone(): String {
        val nowTimeZone = TimeZone.getDefault()
        nowTimeZone.id = ""
        // This gives the short, standard-time name of the default zone, because the daylight
        // argument is false.
        return nowTimeZone.getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * Synchronized because each call rewrites the shared fields and may set traceId. It throws
     * ITException for a null header, an empty appId or deviceId, or an invalid extra key.
     */
    @JvmStatic
    @Synchronized
    fun buildHeaders(header: IHeader?): Map<String, String> {

        if (header == null) throw ITException(ITException.PARAM_ERROR_EXCEPTION, "header is null, you should implement the IHeader interface!")

        applyHeader(header)

        val headerMap: MutableMap<String, String> = HashMap()

        // appId
        headerMap[APP_ID_KEY] = appID

        // App 版本号
        headerMap[CLIENT_VERSION_KEY] = versionCode.toString()

        // 设备类型
        headerMap[DEVICE_TYPE_KEY] = "Android ${Build.VERSION.SDK_INT}"

        // 时区
        headerMap[TIMEZONE_KEY] = getTimezone()

        // 唯一标识
        headerMap[UNIQUE_ID_KEY] = getUniqueId()

        // traceId
        headerMap[TRACE_ID_KEY] = getTraceId()

        // thrift版本号
        headerMap[LTHRIFT_VERSION_KEY] = LTHRIFT_VERSION

        // 渠道
        headerMap[CHANNEL_KEY] = channel ?: ""

        // 设备id
        headerMap[DEVICE_ID_KEY] = deviceId

        // 用户id
        headerMap[UID_KEY] = header.uid.toString()

        // stage
        headerMap[STAGE_KEY] = header.stage.toString()

        // sessionKey
        headerMap[SESSION_KEY_KEY] = sessionKey ?: ""

        // 语言
        headerMap[LANG_KEY] = header.lang ?: ""

        // flowSource
        headerMap[FLOW_SOURCE_KEY] = FLOW_SOURCE_VALUE

        // 添加其他自定义header
        mergeExtraHeaders(header.extra, headerMap)

        return headerMap
    }
}
