/*
 * Reports push-service events to HTTP endpoints: device tokens, FCM delivery receipts and
 * notification clicks. One shared instance is used as both the register listener and the message
 * listener. A successful registration stores the PushBean keyed by its token and posts uploadToken
 * to the main thread; uploadToken then builds the form on Dispatchers.IO. frushToken re-checks
 * notification permission and the userId, then schedules re-uploads of the stored beans. Endpoints
 * and ids come from the PushConfig given to init, or else from the component fetched through
 * PushProxyProvider. Each network result goes to every registered INetWrokCallback with code 0 for
 * tokens, 1 for FCM receipts and 2 for clicks.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import util.UploadDates
import app.system.LogUtil
import app.system.SystemUtil
import pushutils.getPushTypeStr
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.push.lzpushbase.constant.PushConstants
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import com.zentezo.component.push.lzpushsdk.listeners.INetWrokCallback
import com.zentezo.component.push.lzpushsdk.network.OkHttpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmOverloads

class PushNetwork : IPushRegisterListener, IPushMsgListener {

    companion object {
        /**
         * Holds the last value of SystemUtil.areNotificationsEnabled; frushToken and uploadToken
         * compare against it and overwrite it. It is companion-level, so it is shared by the whole
         * process.
         */
        private var foreground: Boolean = false
        private val TAG = "PushNetwork"
        /**
         * The synchronized lazy delegate builds the instance once, even when first accessed from
         * several threads.
         */
        val instance: PushNetwork by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PushNetwork()
        }
    }

    /**
     * A copy-on-write set, so forEach in the OkHttp callbacks walks a snapshot while callbacks are
     * added or removed.
     */
    private var netCallbacks: MutableSet<INetWrokCallback>? = CopyOnWriteArraySet()
    private var pushConfig: PushConfig? = null
    /**
     * Keyed by token, so a re-registration with the same token replaces the earlier bean.
     * frushToken iterates these entries.
     */
    private var pushBeans: MutableMap<String?, PushBean?>? = ConcurrentHashMap()
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var msgListener: IPushMsgListener? = null

    /**
     * Returns the version reported by the proxy for this push type, or "none" when there is no
     * proxy, no context or a null version.
     */
    private fun queryPushVersion(pushType: Int?): String {
        val pushBase = PushProxyProvider.getProxy(context, pushType)
        return if (pushBase != null && context != null) {
            pushBase.getVersion(context!!) ?: "none"
        } else {
            "none"
        }
    }


    /**
     * Sends the delivery receipt and fans the outcome out to netCallbacks with code 1; any other
     * push type is logged and dropped.
     */
    private fun uploadFcmMessage(
        pushType: Int?,
        serverUrl: String?,
        pushAppId: String?,
        groupId: String?,
        token: String?,
        pushMessage: PushMessage?
    ) {
        // only Google (FCM) pushes are reported
        if (pushType != 8) {
            LogUtil.w(TAG, "uploadFcmMsgCallBack faile pushType =" + pushType.getPushTypeStr() + ", no google")
            return
        }
        OkHttpUtil.getInstance()?.sendFcmCallback(
            serverUrl, pushAppId, groupId, token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.e(TAG, "onFailure:$e")
                    netCallbacks?.forEach {
                        it.onFailure(1, call, e, pushMessage)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    LogUtil.i(TAG, "onResponse:$response")
                    netCallbacks?.forEach {
                        it.onResponse(1, call, response, pushMessage)
                    }
                }
            })
    }


    /**
     * Sends the click report and notifies netCallbacks with code 2, passing the PushExtraBean as
     * the payload.
     */
    private fun reportNotificationClick(
        pushExtraBean: PushExtraBean?,
        clickService: String?,
        channelName: String?,
        pushAppId: String?,
        groupId: String?,
        token: String?,
        deviceId: String?
    ) {
        OkHttpUtil.getInstance()?.sendMsgClick(clickService, channelName, pushAppId, groupId, token, deviceId,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.e(TAG, "onFailure:$e,url=${call.request().url()}")
                    netCallbacks?.forEach {
                        it.onFailure(2, call, e, pushExtraBean)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    LogUtil.i(TAG, "onResponse:$response,url=${call.request().url()}")
                    netCallbacks?.forEach {
                        it.onResponse(2, call, response, pushExtraBean)
                    }
                }
            })
    }

    /**
     * Counts started-but-not-stopped activities to detect the app returning to the front. count
     * starts at -1; the first onActivityStarted moves it to 0, then to 1, without refreshing. A
     * later stop takes it to 0, so the next start calls frushToken. A null context or a
     * non-Application applicationContext makes the cast throw, which is only logged.
     */
    private fun registerActivityCallbacks(context: Context?) {
        try {
            val application = (context?.applicationContext as Application)
            var count = -1
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStarted(activity: Activity) {
                    if (count == 0) {
                        LogUtil.i(TAG, "Activity is isForeground")
                        frushToken()
                    }
                    if (count == -1) {
                        count = 0
                    }
                    // Example: two activities are started, so count is 2. Both stop, bringing it
                    // to 0; the next start triggers frushToken and leaves count at 1.
                    count++
                }

                override fun onActivityDestroyed(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityStopped(activity: Activity) {
                    // A stop that arrives before any start only moves count to 0, so the following
                    // start counts as a return to the front.
                    if (count == -1) {
                        count = 0
                    } else {
                        count--
                        if (count < 0) {
                            count = 0
                        }
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
            })
        } catch (e: Exception) {
            LogUtil.logThrowable(TAG, e)
        }
    }

    /**
     * Only logs missing fields; nothing is rejected here, and the later upload methods do their
     * own checks.
     */
    private fun checkConfig() {
        pushConfig?.let {
            if (it.deviceId.isNullOrBlank()) {
                LogUtil.e(TAG, "PushConfig deviceId is NULL,please check !!!")
            }
            if (it.tokenService.isNullOrBlank()) {
                LogUtil.e(TAG, "PushConfig tokenService is NULL,please check !!!")
            }
            if (it.fcmService.isNullOrBlank()) {
                LogUtil.w(TAG, "PushConfig fcmService is NULL,please check !!!")
            }
            if (it.pushAppId.isNullOrBlank()) {
                LogUtil.e(TAG, "PushConfig pushAppId is NULL,please check !!!")
            }
        }
    }

    /**
     * Returns the millisecond timestamp saved on the first call and reused ever after, or null
     * without a context. commit writes synchronously before the value is returned.
     */
    private fun getOrInitFirstTime(context: Context?): String? {
        var firstTime: String? = null
        if (context != null) {
            firstTime = context.getSharedPreferences("lz_push", Context.MODE_PRIVATE).getString("firstTime", null)
            if (firstTime.isNullOrBlank()) {
                firstTime = System.currentTimeMillis().toString()
                context.getSharedPreferences("lz_push", Context.MODE_PRIVATE).edit()
                    .putString("firstTime", firstTime).commit()
            }
        }
        return firstTime
    }

    /**
     * The context is stored before anything else because the lifecycle callbacks and later uploads
     * read it. The notification state taken here is the baseline frushToken compares against.
     */
    fun init(context: Context, pushConfig: PushConfig?) {
        this.context = context
        registerActivityCallbacks(context)
        foreground = SystemUtil.areNotificationsEnabled(context)
        this.pushConfig = pushConfig
        checkConfig()
    }

    /**
     * Runs on Dispatchers.IO. Without a PushConfig, the app id and the fcmURL of the current
     * environment come from the fetched component. With no context on that path, nothing is sent.
     */
    fun postFcmMsgCallBack(context: Context?, groupId: String?, pushMessage: PushMessage?) {
        val pushBean = pushMessage?.pushBean
        CoroutineScope(Dispatchers.IO).launch {
            var pushAppId: String? = null
            var fcmService: String? = null
            if (pushConfig == null) {
                if (context != null) {
                    PushProxyProvider.instance.fetchComponent(context) { component ->
                        try {
                            if (component != null) {
                                pushAppId = component.extra?.get("pushAppId") as String?
                                val env = Environments.getEnv(context)
                                // When several serverEnv entries match the environment, the last
                                // one wins.
                                component.serverEnv?.forEach {
                                    if (it?.env == env) {
                                        fcmService = it?.serverConfig?.get("fcmURL") as String?
                                    }
                                }
                            }
                            uploadFcmMessage(pushBean?.pushType, fcmService, pushAppId, groupId, pushBean?.token, pushMessage)
                        } catch (e: Exception) {
                            LogUtil.logException(TAG, e)
                        }
                    }
                } else {
                    LogUtil.e(TAG, "postFcmMsgCallBack error: context is Null")
                }
            } else {
                pushConfig?.let {
                    fcmService = it.fcmService
                    pushAppId = it.pushAppId
                }
                uploadFcmMessage(pushBean?.pushType, fcmService, pushAppId, groupId, pushBean?.token, pushMessage)
            }
        }
    }

    /**
     * Synchronized on the instance. The reporting itself still runs through OkHttp callbacks or
     * the component fetch callback.
     */
    @Synchronized
    fun postNotificationClick(context: Context?, deviceId: String?, pushExtraBean: PushExtraBean?) {
        if (this.context == null && context != null) {
            this.context = context.applicationContext
        }
        // With a config, the config's deviceId is sent instead of the deviceId argument, together
        // with the bean's token.
        pushConfig?.let {
            reportNotificationClick(
                pushExtraBean,
                it.clickService,
                PushChannelMapper.getChannelName(pushExtraBean?.channel),
                it.pushAppId,
                pushExtraBean?.groupId,
                pushExtraBean?.pushBean?.token,
                pushConfig?.deviceId
            )
            return
        }
        if (context == null) {
            LogUtil.e(TAG, "postNotificationClick error: context is Null")
            return
        }

        var pushAppId: String? = null
        var clickService: String? = null
        // The fallback path always sends a null token and uses the deviceId argument; the warning
        // is logged on every call through this path.
        PushProxyProvider.instance.fetchComponent(context) { component ->
            try {
                if (component != null) {
                    pushAppId = component.extra?.get("pushAppId") as String?
                    val env = Environments.getEnv(context)
                    component.serverEnv?.forEach {
                        if (it?.env == env) {
                            clickService = it?.serverConfig?.get("clickURL") as String?
                        }
                    }
                }
                LogUtil.w(
                    TAG,
                    "postNotificationClick error: mPushConfig is Null get from push.env,appId=$pushAppId,deviceId=$deviceId,clickService=$clickService"
                )
                reportNotificationClick(
                    pushExtraBean,
                    clickService,
                    PushChannelMapper.getChannelName(pushExtraBean?.channel),
                    pushAppId,
                    pushExtraBean?.groupId,
                    null,
                    deviceId
                )
            } catch (e: Exception) {
                LogUtil.logException(TAG, e)
            }
        }
    }

    /**
     * Token and pushAppId may be blank and are still sent. Only a null bean, a null config or a
     * blank deviceId stop the upload.
     */
    @Synchronized
    fun uploadToken(mPushConfig: PushConfig?, pushBean: PushBean?) {
        if (pushBean == null) {
            LogUtil.e(TAG, "UploadToken error pushBean=null")
            return
        }
        if (mPushConfig == null) {
            LogUtil.e(TAG, "UploadToken fail pushConfig is null")
            return
        }
        var userIdTemp = mPushConfig.userId.toString()
        // A blank userId string is sent as "0".
        if (userIdTemp.isBlank()) {
            userIdTemp = "0"
            LogUtil.w(TAG, "UploadToken userId is null")
        }
        try {
            if (pushBean.token.isNullOrBlank()) {
                LogUtil.e(TAG, "UploadToken fail,token is empty")
            }
            if (mPushConfig.deviceId.isNullOrBlank()) {
                LogUtil.e(TAG, "UploadToken fail,deviceId is empty,Please check pushConfig")
                return
            }
            if (mPushConfig.pushAppId.isNullOrBlank()) {
                LogUtil.e(TAG, "UploadToken fail,pushAppId is empty,Please check pushConfig")
            }
            // The form is built and sent on Dispatchers.IO. The surrounding try only covers the
            // checks made before launch, not the launched block.
            CoroutineScope(Dispatchers.IO).launch {
                val fromBody: MutableMap<String?, String?> = HashMap()
                if (pushBean.token == null) {
                    // A null token is sent as an empty string so the form never carries a null
                    // token.
                    fromBody["token"] = ""
                } else {
                    fromBody["token"] = pushBean.token
                }
                fromBody["pushAppId"] = mPushConfig.pushAppId
                fromBody["deviceId"] = mPushConfig.deviceId
                fromBody["userId"] = userIdTemp
                fromBody["channelType"] = PushChannelMapper.getChannelType(pushBean.pushType).toString()
                fromBody["model"] = SystemUtil.getModel()
                fromBody["clientVersion"] = "" + SystemUtil.getVersionCode(context).toString()
                fromBody["sdkVersion"] = queryPushVersion(pushBean.pushType)
                fromBody["mobileType"] = PushConstants.MOBILE_TYPE.value().toString()
                // The shared notification state is refreshed here too, so a later frushToken
                // compares against the state most recently reported.
                foreground = SystemUtil.areNotificationsEnabled(context)
                var status = "0"
                if (!foreground) {
                    // status is "0" with notifications enabled and "2" when they are off.
                    status = "2"
                    LogUtil.v("没有开启通知栏 no open notif")
                }
                fromBody["status"] = status
                fromBody["appInitTime"] = getOrInitFirstTime(context)
                LogUtil.i(TAG, "上传token：fromBody=$fromBody")
                // The map is declared with nullable types; a null value such as a missing
                // pushAppId passes through this unchecked cast unchanged.
                @Suppress("UNCHECKED_CAST")
                OkHttpUtil.getInstance()?.uploadToken(
                    mPushConfig.tokenService, fromBody as HashMap<String, String>,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogUtil.e(TAG, "onFailure：$e")
                            // Clearing uploadTime makes frushToken treat this bean as never
                            // uploaded, so the next refresh sends it again.
                            pushBean.uploadTime = null
                            netCallbacks?.forEach {
                                it.onFailure(0, call, e, pushBean)
                            }
                        }

                        override fun onResponse(call: Call, response: Response) {
                            LogUtil.i(TAG, "onResponse：$response")
                            // OkHttp calls onResponse for any HTTP reply, so a stamp here also
                            // follows non-2xx statuses.
                            pushBean.uploadTime = Date()
                            netCallbacks?.forEach {
                                it.onResponse(0, call, response, pushBean)
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            LogUtil.logException(TAG, e)
        }
    }

    /**
     * Always true, for every push type.
     */
    override fun interceptMessageReceived(pushTpye: Int): Boolean {
        return true
    }

    override fun onMessageClick(pushType: Int, pushMessage: PushMessage?) {
        msgListener?.onMessageClick(pushType, pushMessage)
    }

    /**
     * This instance never filters; onMessageReceived asks msgListener instead.
     */
    override fun isFilterCallBack(pushType: Int, pushMessage: PushMessage?): Boolean {
        return false
    }

    /**
     * Only type 8 produces a receipt. Other types are not forwarded to msgListener here.
     */
    override fun onMessageReceived(pushType: Int, pushMessage: PushMessage?) {
        val groupId = pushMessage?.groupId
        val listener = msgListener
        if (pushType == 8) {
            // google 推送消息，上报fcm服务端给出回执
            var isFilter = false
            // Without a listener, isFilter stays false and the receipt is always sent.
            listener?.let {
                isFilter = it.isFilterCallBack(pushType, pushMessage)
                if (isFilter) {
                    LogUtil.w(TAG, "filter fcm callback true (fcm 消息过滤为true，不进行消息上报)")
                }
            }
            if (isFilter) {
                //开发者业务线逻辑过滤掉部分消息
                return
            }
            postFcmMsgCallBack(context, groupId, pushMessage)
        }
    }

    /**
     * Failed registrations and null beans are ignored. The upload is posted to the main looper and
     * runs later, not inline.
     */
    override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
        LogUtil.i(TAG, "onRegisterListener")
        if (isSuccess && pushBean != null) {
            pushBeans?.put(pushBean.token, pushBean)
            handler?.post {
                uploadToken(pushConfig, pushBean)
            }
        }
    }

    fun addCallback(callback: INetWrokCallback?) {
        if (callback != null) {
            netCallbacks?.add(callback)
        }
    }

    fun removeCallback(callback: INetWrokCallback?) {
        if (netCallbacks != null && callback != null) {
            netCallbacks?.remove(callback)
        }
    }


    @Synchronized
    @JvmOverloads
    fun frushToken(userId: String? = null, force: Boolean = false): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            var isNeedUploadToken = false
            var isForce = force
            if (isForce) {
                isNeedUploadToken = true
                LogUtil.d(TAG, "force refreshToken(强制刷新token)" + Thread.currentThread())
            } else {
                // Without force, an upload is needed only when notification permission differs
                // from the stored state, which is then flipped to match.
                val isChanged = SystemUtil.areNotificationsEnabled(context) != foreground
                if (isChanged) {
                    foreground = !foreground
                    isNeedUploadToken = true
                    LogUtil.d(TAG, "通知栏状态变更，刷新token=$isChanged")
                }
            }
            pushConfig?.let {
                if (!userId.isNullOrBlank()) {
                    // A different userId replaces the config's value and forces upload of every
                    // bean. A non-numeric id throws in toLong; it is logged and leaves the flags
                    // untouched.
                    if (it.userId.toString() != userId) {
                        try {
                            LogUtil.w(TAG, "替换userid：" + it.userId + " to " + userId)
                            it.userId = userId.toLong()
                            isNeedUploadToken = true
                            isForce = true
                        } catch (e: Exception) {
                            LogUtil.logException(TAG, e)
                        }
                    }
                }
            }
            // Beans with a null uploadTime are never skipped, so one whose last upload failed is
            // sent on every call. Example: nothing forced, state unchanged, a bean stamped earlier
            // today is skipped.
            pushBeans?.forEach { entry ->
                var isQuickSubmit = false
                entry.value?.let {
                    if (it.uploadTime != null) {
                        val uploadedToday = UploadDates.isSameDay(Date(), it.uploadTime)
                        // A bean whose last upload succeeded is skipped when it was uploaded
                        // today and either no upload was requested or it lies within 1500 of the
                        // last upload time; a forced refresh or a userId change overrides this.
                        if (uploadedToday && (!isNeedUploadToken || UploadDates.isWithin(Date(), it.uploadTime, 1500))) {
                            isQuickSubmit = true
                        }
                    }
                }
                if (isQuickSubmit && !isForce) {
                    LogUtil.w(
                        TAG,
                        "frushToken warn : isNeedUploadToken=$isNeedUploadToken,but quick,pushBean=" + entry.value
                    )
                    return@forEach
                }
                // Each upload is posted to the main looper 150 ms later and reads pushConfig when
                // it runs, not when it was scheduled.
                handler?.postDelayed({
                    uploadToken(pushConfig, entry.value)
                }, 150)
            }
        }
        return false
    }

    /**
     * The listener is used by onMessageClick and by the receipt filter in onMessageReceived; null
     * disables both.
     */
    fun setMsgListener(listener: IPushMsgListener?) {
        this.msgListener = listener
    }

}
