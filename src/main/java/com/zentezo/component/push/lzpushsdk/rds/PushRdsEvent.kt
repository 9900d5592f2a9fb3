/*
 * Builds JSON payloads for push SDK analytics events and posts each one through the agent from
 * RdsAgentFactory, using one fixed event name per report type. Each report method adds optional
 * string fields only when they are non-empty and always adds numeric fields. It also adds
 * transactionId, the millisecond time captured when the shared instance was created, so every
 * event from one process run carries the same value. A JSONException is logged and the event is
 * not posted. PushRdsManager gathers device data and calls these methods.
 */
package com.zentezo.component.push.lzpushsdk.rds

import android.content.Context
import android.text.TextUtils
import com.dorvinia.cylavik.rds.RdsAgentFactory
import org.json.JSONException
import org.json.JSONObject
import app.system.LogUtil

/**
 * The private constructor leaves the companion's instance as the only object, so initTimeMillis is
 * captured once when the companion initializes.
 */
class PushRdsEvent private constructor() {
    companion object {

        @JvmStatic
        val instance = PushRdsEvent()
        private const val TAG = "PushRdsEvent"
        /**
         * 推送注册初始化埋点统计变量
         */
        const val EVENT_PUSH_INIT_REPORT = "EVENT_SUPPORT_PUSH_INIT_REPORT"

        /**
         * 推送用户通知栏点击事件上报
         */
        const val EVENT_PUSH_MSG_CLICK = "EVENT_SUPPORT_PUSH_MSG_CLICK"

        /**
         * 推送通知栏曝光上报
         */
        const val EVENT_PUSH_NOTIFICATION_EXPOSURE =
            "EVENT_SUPPORT_PUSH_NOTIFICATION_EXPOSURE"

        /**
         * 上报 token
         */
        const val EVENT_PUSH_UPLOAD_TOKEN = "EVENT_SUPPORT_PUSH_UPLOAD_TOKEN"

        /**
         * 上报 receipt
         */
        const val EVENT_PUSH_UPLOAD_RECEIPT = "EVENT_SUPPORT_PUSH_UPLOAD_RECEIPT"

        /**
         * 上报 click
         */
        const val EVENT_PUSH_UPLOAD_CLICK = "EVENT_SUPPORT_PUSH_UPLOAD_CLICK"

        /**
         * 上报 keeplive
         */
        const val EVENT_PUSH_KEEP_LIVE = "EVENT_SUPPORT_PUSH_KEEP_LIVE"


        /**
         * 推送初始化注册失败埋点名称
         */
        @Deprecated("")
        var EVENT_SUPPORT_PUSH_REGISTER_FAIL: String = "EVENT_SUPPORT_PUSH_REGISTER_FAIL"
            private set
    }


    //用于区分一次推送Sdk的生命周期下的所有操作
    private val initTimeMillis = System.currentTimeMillis()

    /**
     * 报告推送初始化注册的结果
     */
    fun reportPushInit(
        context: Context?, channel: Int, deviceChannel: Int, sdkVersion: String?,
        model: String?, networkType: String?, pushAppId: String?,
        token: String?, status: Int, errMsg: String?, retryCount: Int,
        initCost: Long?, isSpareChannel: Boolean, notifStatus: Boolean,
        isFirst: Boolean, systemVersion: String?
    ) {
        // A fresh JSONObject is built on each call, so fields never leak from one event into
        // another.
        val jsonObject = JSONObject()
        try {
            // TextUtils.isEmpty treats null and "" alike, so both leave the key out rather than
            // writing an empty or null value; the same test guards every optional string below.
            if (!TextUtils.isEmpty(sdkVersion)) {
                jsonObject.put("sdkVersion", sdkVersion)
            }
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            if (!TextUtils.isEmpty(pushAppId)) jsonObject.put("pushAppId", pushAppId)
            if (!TextUtils.isEmpty(token)) jsonObject.put("token", token)
            if (!TextUtils.isEmpty(errMsg)) jsonObject.put("errMsg", errMsg)
            jsonObject.put("status", status)
            // A null initCost is sent as 0, so the key is always present; for example initCost =
            // null gives "initCost":0, and initCost = 250 gives "initCost":250.
            jsonObject.put(
                "initCost",
                if (initCost != null) initCost else 0
            )
            // Booleans are encoded as integers, for example isSpareChannel = true gives
            // "spareChannel":1 and false gives 0; notifStatus and isFirst follow the same rule.
            jsonObject.put("spareChannel", if (isSpareChannel) 1 else 0)
            jsonObject.put("notifStatus", if (notifStatus) 1 else 0)
            jsonObject.put("isFirst", if (isFirst) 1 else 0)
            jsonObject.put("retryCount", retryCount)
            // transactionId is the same for every event sent by this instance, which lets init,
            // click, exposure and upload events from one run be grouped.
            jsonObject.put("transactionId", initTimeMillis)

            LogUtil.d(TAG, "postPushInitReport=$jsonObject")
            // Posting is the last step inside the try, so a JSONException raised while building
            // skips it entirely; any other exception from postEvent is not caught here and reaches
            // the caller. The last argument is 0 in every report in this class.
            RdsAgentFactory.getRdsAgent().postEvent(
                context, EVENT_PUSH_INIT_REPORT,
                jsonObject.toString(), 0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    /**
     * 报告通知栏点击
     */
    fun reportNotificationClick(
        context: Context?, groupId: String?, channel: Int,
        deviceChannel: Int, sdkVersion: String?,
        model: String?, networkType: String?,
        token: String?, msgType: Int,
        appLiveStatus: Int, notifStatus: Boolean,
        pushAppId: String?, systemVersion: String?
    ) {
        // Unlike the exposure report, the click report also carries appLiveStatus, notifStatus,
        // pushAppId and token.
        val jsonObject = JSONObject()
        try {
            // msgType and appLiveStatus are always written, including when they are 0.
            jsonObject.put("msgType", msgType)
            jsonObject.put("appLiveStatus", appLiveStatus)
            jsonObject.put("notifStatus", if (notifStatus) 1 else 0)
            if (!TextUtils.isEmpty(sdkVersion)) {
                jsonObject.put("sdkVersion", sdkVersion)
            }
            // groupId is dropped when null or empty; for clicks, no action or title is sent in its
            // place.
            if (!TextUtils.isEmpty(groupId)) {
                jsonObject.put("groupId", groupId)
            }
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            if (!TextUtils.isEmpty(pushAppId)) jsonObject.put("pushAppId", pushAppId)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            if (!TextUtils.isEmpty(token)) jsonObject.put("token", token)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            jsonObject.put("transactionId", initTimeMillis)

            LogUtil.d(TAG, "postPushNotificationClick=$jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_MSG_CLICK,
                jsonObject.toString(), 0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    /**
     * 报告通知栏曝光（没有 groupId 时带上 action 和 title）
     */
    fun reportNotificationExposure(
        context: Context?, groupId: String?, channel: Int, deviceChannel: Int, sdkVersion: String?,
        msgType: Int, model: String?, networkType: String?, systemVersion: String?,
        action: String?, title: String?
    ) {
        // Exposure reports carry no token, pushAppId or notification status.
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(sdkVersion)) {
                jsonObject.put("sdkVersion", sdkVersion)
            }
            // When groupId is present, action and title are never sent; they identify the message
            // only when groupId is missing. For example, groupId = "" with title "Hi" and action
            // null sends only "title":"Hi".
            if (!TextUtils.isEmpty(groupId)) {
                jsonObject.put("groupId", groupId)
            } else {
                // isNullOrBlank also rejects whitespace-only text, which is stricter than the
                // TextUtils.isEmpty test used elsewhere: "  " is dropped here but would be sent if
                // passed as model.
                if (!(action.isNullOrBlank())) {
                    jsonObject.put("action", action)
                }
                if (!(title.isNullOrBlank())) {
                    jsonObject.put("title", title)
                }
            }
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            jsonObject.put("msgType", msgType)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            // The same process-wide transactionId as the other reports.
            jsonObject.put("transactionId", initTimeMillis)

            LogUtil.d(TAG, "postPushNotificationExposure = $jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_NOTIFICATION_EXPOSURE,
                jsonObject.toString(),
                0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    /**
     * 报告推送消息token上报上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadToken(
        context: Context?, channel: Int, deviceChannel: Int, token: String?,
        rcode: Int, model: String?, networkType: String?, errMsg: String?,
        systemVersion: String?, host: String?
    ) {
        // Token, receipt and click upload reports build the same field set and differ only in the
        // event name they post under.
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(token)) jsonObject.put("token", token)
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            // rcode is always written, so a 0 result code still appears in the payload.
            jsonObject.put("rcode", rcode)
            if (!TextUtils.isEmpty(errMsg)) jsonObject.put("errMsg", errMsg)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(host)) jsonObject.put("host", host)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            jsonObject.put("transactionId", initTimeMillis)
            // The payload is logged before posting, so it shows in the log even if postEvent then
            // throws.
            LogUtil.d(TAG, "postPushUploadToken = $jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_UPLOAD_TOKEN,
                jsonObject.toString(),
                0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }


    /**
     * 报告推送消息 receipt 上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadReceipt(
        context: Context?, channel: Int, deviceChannel: Int, token: String?,
        rcode: Int, model: String?, networkType: String?, errMsg: String?,
        systemVersion: String?, host: String?
    ) {
        // Same fields as the token upload report, posted under the receipt event name.
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(token)) jsonObject.put("token", token)
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            jsonObject.put("rcode", rcode)
            if (!TextUtils.isEmpty(errMsg)) jsonObject.put("errMsg", errMsg)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(host)) jsonObject.put("host", host)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            // Shared transactionId links this receipt upload to the init report of the same run.
            jsonObject.put("transactionId", initTimeMillis)
            LogUtil.d(TAG, "postPushUploadReceipt = $jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_UPLOAD_RECEIPT,
                jsonObject.toString(),
                0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    /**
     * 报告推送消息 click 上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadClick(
        context: Context?, channel: Int, deviceChannel: Int, token: String?,
        rcode: Int, model: String?, networkType: String?, errMsg: String?,
        systemVersion: String?, host: String?
    ) {
        // Same fields as the token and receipt upload reports, posted under the click-upload event
        // name.
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(token)) jsonObject.put("token", token)
            jsonObject.put("channel", channel)
            jsonObject.put("deviceChannel", deviceChannel)
            jsonObject.put("rcode", rcode)
            if (!TextUtils.isEmpty(errMsg)) jsonObject.put("errMsg", errMsg)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(host)) jsonObject.put("host", host)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            jsonObject.put("transactionId", initTimeMillis)
            LogUtil.d(TAG, "postPushUploadClick = $jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_UPLOAD_CLICK,
                jsonObject.toString(),
                0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }

    /**
     * 报告keepLive
     * [keepLiveType] 保活方式
     * [isSupportGoogle]  是否能拉起谷歌  0: 未知 1:能 2:不能
     * [processName] 当前进程名
     * [intervalTime] 距上次被kill的时间，为-1时原样上报
     * [isAppRun]  当前进程是否存活
     */
    fun reportKeepLive(
        context: Context?, deviceChannel: Int, model: String?, networkType: String?,
        systemVersion: String?, keepLiveType: String?, isSupportGoogle: Boolean?, processName: String?,
        intervalTime: Long, isAppRun: Int
    ) {
        // The keep-live report carries only deviceChannel and no channel, token or pushAppId.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("deviceChannel", deviceChannel)
            if (!TextUtils.isEmpty(model)) jsonObject.put("model", model)
            if (!TextUtils.isEmpty(systemVersion)) jsonObject.put("systemVersion", systemVersion)
            if (!TextUtils.isEmpty(networkType)) jsonObject.put("networkType", networkType)
            if (!TextUtils.isEmpty(keepLiveType)) jsonObject.put("keepLiveType", keepLiveType)
            // The nullable flag becomes three states: null gives 0, true gives 1 and false gives
            // 2.
            if (isSupportGoogle == null) jsonObject.put("supportGoogle", 0) else
                jsonObject.put("supportGoogle", if (isSupportGoogle) 1 else 2)
            jsonObject.put("transactionId", initTimeMillis)
            // processName is not guarded by isEmpty; org.json removes the key when put receives
            // null, so a null name leaves no key while "" is sent as an empty string.
            jsonObject.put("processName", processName)//当前拉起进程的进程名
            // intervalTime is written as received, so -1 from the caller arrives as -1.
            jsonObject.put("intervalTime", intervalTime)
            // appRun is the integer 1 or 0 that the caller has already computed.
            jsonObject.put("appRun", isAppRun)
            LogUtil.d(TAG, "postPushKeepLive = $jsonObject")
            RdsAgentFactory.getRdsAgent().postEvent(
                context,
                EVENT_PUSH_KEEP_LIVE,
                jsonObject.toString(),
                0
            )
        } catch (e: JSONException) {
            LogUtil.e(e)
        }
    }
}
