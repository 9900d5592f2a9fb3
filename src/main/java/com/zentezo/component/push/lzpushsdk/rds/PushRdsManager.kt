/*
 * Gathers device and app context for push analytics events and forwards each event to the matching
 * method on PushRdsEvent.instance. Each public method reads the phone model, network type and OS
 * release version. It maps the caller's channel and the default push type through
 * PushChannelMapper. Some events also pull the app id, retry count, live status or first-launch
 * flag from PushRdsDataUtils.instance. The class holds no state of its own, and each method wraps
 * its whole body in a try block so that an Exception is logged under TAG and never reaches the
 * caller.
 */
package com.zentezo.component.push.lzpushsdk.rds

import android.content.Context
import com.zentezo.component.basetool.network.NetworkUtils
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import app.system.DefaultPushTypeProvider
import app.system.LogUtil
import app.system.SystemUtil

class PushRdsManager {
    companion object {
        private const val TAG = "PushRdsReporter"
        /**
         * Shared instance, created together with the companion object; the constructor stays
         * public, so callers can still create other instances.
         */
        val instance = PushRdsManager()
    }

    /**
     * 报告推送初始化注册埋点
     */
    fun reportPushInit(
        context: Context?, sdkVersion: String?, channel: Int?,
        token: String?, status: Int, errMsg: String?,
        initCost: Long?
    ) {
        // If any lookup or the forwarding call throws an Exception, no init event is sent and the
        // error is only logged.
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            //首先查看系统通知栏是否关闭
            val notifStatus = SystemUtil.areNotificationsEnabled(context)
            val insatnce = PushRdsDataUtils.instance
            // The retry count is read from the shared data holder and sent as it is; this method
            // does not change it.
            val retryCount = insatnce.retryCount
            //匹配的通道和兜底的通道不一致就代表是兜底备用通道
            val defaultPushType = DefaultPushTypeProvider.getDefaultPushType()
            // The channel counts as a spare when it is missing or differs from the default push
            // type: with a default of 3, channel 5 or null gives true, and channel 3 gives false.
            val isSpareChannel = channel == null || defaultPushType != channel
            // The raw, possibly null channel goes straight to the mapper, and isSpareChannel is
            // worked out from the unmapped value.
            val mappedChannel = PushChannelMapper.mapChannel(channel)

            val pushAppId = insatnce.pushAppId
            val isFirst = insatnce.checkFirstLaunch()
            val systemVersion = SystemUtil.getReleaseVersion()
            // The channel field comes from the argument and device_channel always comes from the
            // default push type, so both are reported side by side for comparison.
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            //人工上报device_channel和channel
            PushRdsEvent.instance.reportPushInit(
                context,
                mappedChannel,
                deviceChannel,
                sdkVersion,
                model,
                networkType,
                pushAppId,
                token,
                status,
                errMsg,
                retryCount,
                initCost,
                isSpareChannel,
                notifStatus,
                isFirst,
                systemVersion
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }

    }


    /**
     * 推送通知栏点击埋点
     */
    fun reportNotificationClick(
        context: Context?, groupId: String?,
        channel: Int,
        msgType: Int, token: String?, sdkVersion: String?
    ) {
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            //首先查看系统通知栏是否关闭
            val notifStatus = SystemUtil.areNotificationsEnabled(context)

            val insatnce = PushRdsDataUtils.instance
            val pushAppId = insatnce.pushAppId
            // The click event carries the app live status from the data holder; none of the other
            // events here reads it.
            val appLiveStatus = insatnce.appLiveStatus
            val mappedChannel = PushChannelMapper.mapChannel(channel)
            val systemVersion = SystemUtil.getReleaseVersion()
            //人工上报device_channel和channel
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            PushRdsEvent.instance.reportNotificationClick(
                context,
                groupId,
                mappedChannel,
                deviceChannel,
                sdkVersion,
                model,
                networkType,
                token,
                msgType, appLiveStatus,
                notifStatus, pushAppId, systemVersion
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    /**
     * 推送到达（用户收到后埋点）
     */
    fun reportNotificationExposure(
        context: Context?, groupId: String?, channel: Int,
        msgType: Int, sdkVersion: String?, action: String?, title: String?
    ) {
        // The exposure event sends no notification-enabled flag, app id or token, only the context
        // fields plus action and title as given.
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            val mappedChannel = PushChannelMapper.mapChannel(channel)
            val systemVersion = SystemUtil.getReleaseVersion()
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            PushRdsEvent.instance.reportNotificationExposure(
                context,
                groupId,
                mappedChannel,
                deviceChannel,
                sdkVersion,
                msgType,
                model,
                networkType,
                systemVersion,
                action,
                title
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    /**
     * 报告推送消息token上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadToken(
        context: Context?, channel: Int,
        token: String?, rcode: Int, errMsg: String?, host: String?
    ) {
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            // The channel here is a non-null Int, whereas the receipt and click upload reports
            // accept null and pass it to the mapper unchanged.
            val mappedChannel = PushChannelMapper.mapChannel(channel)
            val systemVersion = SystemUtil.getReleaseVersion()
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            // The rcode, errMsg and host are forwarded untouched, so the caller decides what
            // counts as success or failure.
            PushRdsEvent.instance.reportUploadToken(
                context,
                mappedChannel,
                deviceChannel,
                token,
                rcode,
                model,
                networkType,
                errMsg,
                systemVersion,
                host
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    /**
     * 报告推送消息receipt上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadReceipt(
        context: Context?, channel: Int?,
        token: String?, rcode: Int, errMsg: String?, host: String?
    ) {
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            val mappedChannel = PushChannelMapper.mapChannel(channel)
            val systemVersion = SystemUtil.getReleaseVersion()
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            // Same field set as the token upload report, but sent through the receipt-specific
            // event method.
            PushRdsEvent.instance.reportUploadReceipt(
                context, mappedChannel,
                deviceChannel,
                token, rcode, model, networkType, errMsg, systemVersion, host
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    /**
     * 报告推送消息Click上报接口
     * [errMsg] 错误原因
     */
    fun reportUploadClick(
        context: Context?, channel: Int?,
        token: String?, rcode: Int, errMsg: String?, host: String?
    ) {
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            val mappedChannel = PushChannelMapper.mapChannel(channel)
            val systemVersion = SystemUtil.getReleaseVersion()
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            // Same field set as the receipt upload report, but sent through the click-specific
            // event method.
            PushRdsEvent.instance.reportUploadClick(
                context, mappedChannel,
                deviceChannel, token, rcode,
                model, networkType, errMsg,
                systemVersion, host
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    /**
     * 保活上报
     *
     * [keepLiveType] 保活方式
     * [supportGoogle]  是否能拉起谷歌
     * [processName] 当前进程名
     * [intervalTime] 上次被kill的时间，如果是主进程，传-1
     * [isAppRun]  当前进程是否存活
     */
    fun reportKeepLive(
        context: Context?, keepLiveType: String?,
        supportGoogle: Boolean?, processName: String?, intervalTime: Long, isAppRun: Boolean
    ) {
        try {
            val model = SystemUtil.getModel()
            val networkType = NetworkUtils.getNetworkType(context)
            val systemVersion = SystemUtil.getReleaseVersion()
            val deviceChannel = PushChannelMapper.mapChannel(DefaultPushTypeProvider.getDefaultPushType())
            //intervalTime 上次被KILL的时间，现在的时间，如果是主进程，传-1
            //如果参数为-1，时间为-1
            val interval =
                if (-1 == intervalTime.toInt()) {
                    -1L
                } else {
                    // A value of -1 passes through as -1L; any other value becomes now minus
                    // intervalTime minus 5000 ms, so with now 100000 and intervalTime 40000 the
                    // interval is 55000.
                    System.currentTimeMillis() - 5000 - intervalTime
                }
            // The first-launch flag is used here only to decide the live status below.
            val appLiveStatusFrist = PushRdsDataUtils.instance.checkFirstLaunch()
            // If isAppRun is true the result is 1. If isAppRun is false, the result is 1 only when
            // the first-launch check returned true, and 0 otherwise.
            val isStillRun = if (!isAppRun && appLiveStatusFrist) 1 else if (isAppRun) 1 else 0
            // The keep-live event carries only device_channel and no per-message channel, because
            // this method takes no channel argument.
            PushRdsEvent.instance.reportKeepLive(
                context, deviceChannel, model,
                networkType, systemVersion, keepLiveType, supportGoogle,
                processName, interval, isStillRun
            )
        } catch (e: Exception) {
            // Errors are logged with the same tag as the other reports, so keep-live failures
            // cannot be told apart by tag alone.
            LogUtil.e(TAG, e)
        }
    }


}
