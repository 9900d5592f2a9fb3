/*
 * Acts as the single entry point for payments. initialize stores the context and device id, caches
 * the version code and sets up CloudConfig. It then loads host and payAppId from the "elsavio"
 * environment config before running the caller's block, so settings made in the block win over the
 * file. pay finds the PayMethod registered in ElsaVioConfig.payMethods under the channel string
 * and hands it the configured payAppId, so registerPayMethod must run first for that channel. Both
 * preOrder variants hand their arguments unchanged to a new PreOrderRequest.
 */
package elsavio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.cloudconfig.CloudConfig
import com.zentezo.component.elsavio.bean.PreventOrder
import com.zentezo.component.elsavio.constants.PayChannel
import com.zentezo.component.elsavio.delegate.TokenGetter
import com.zentezo.component.elsavio.delegate.UserIdGetter
import com.zentezo.component.elsavio.interfaces.OnPayListener
import com.zentezo.component.elsavio.interfaces.PayMethod
import com.zentezo.component.elsavio.launch.Launcher
import com.zentezo.component.elsavio.request.OkHttpClientProvider
import com.zentezo.component.elsavio.request.PayRequest
import com.zentezo.component.elsavio.request.PreOrderRequest
import com.zentezo.component.elsavio.request.RequestConfig
import com.zentezo.component.elsavio.request.result.ApiResult
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.PayVersionUtil
import kotlin.jvm.JvmField
import okhttp3.OkHttpClient

/**
 * ElsaVioConfig keeps a Context in a static field, and initialize fills it with the application
 * context when one exists.
 */
@SuppressLint("StaticFieldLeak")
object ElsaVio : PayRequest {

    const val defaultTimeout = 4000L

    const val TAG = "ElsaVio"

    /**
     * A new Launcher is built on every call, and its Int result is returned unchanged.
     */
    fun launchLink(context: Context, link: String): Int {
        return Launcher().launch(context, link)
    }

    /**
     * 初始化
     *
     * @param appId 应用ID
     * @param deviceId 设备id
     * @param channel 应用市场
     */
    fun initialize(
        context: Context,
        appId: String? = null,
        deviceId: String = "",
        channel: String? = null,
        block: ElsaVioConfig.() -> Unit,
    ) {
        // appContext is set only while it is null, so a second initialize keeps the first context.
        // The application context is preferred, and the given context is used only when that is
        // null.
        ElsaVioConfig.let {
            it.appContext ?: run {
                it.appContext = context.applicationContext ?: context
            }
            // 初始化一次 cachedVersionCode
            PayVersionUtil.instance.apply {
                // This runs on every initialize call and overwrites any version code cached
                // earlier.
                cachedVersionCode = fetchVersionCode(context)
            }
            // This is overwritten on every call, so calling again without a deviceId resets it to
            // the empty default.
            it.deviceId = deviceId
            // CloudConfig gets the same context choice as appContext, with appId and channel
            // passed through even when null.
            CloudConfig.init(context.applicationContext ?: context, appId, deviceId, channel)
            // 优先读环境配置文件
            loadEnvConfig()
            // The block runs last, so any host or payAppId it sets replaces the values read from
            // the environment file.
            block.invoke(it)
        }
    }

    /**
     * 修改 ElsaVioConfig 配置
     */
    fun configure(block: ElsaVioConfig.() -> Unit) {
        ElsaVioConfig.block()
    }

    /**
     *
     * @param activity  当前页面
     * @param orderId 订单号
     * @param jsonData 支付参数
     * @param listener 回调
     */
    fun pay(payChannel: PayChannel, activity: Activity, orderId: Long, jsonData: String, listener: OnPayListener,
            maxQueryTime: Long = 12000L) {
        // The key is payChannel.channel, which must equal the string given to registerPayMethod
        // for that channel.
        val method = ElsaVioConfig.payMethods[payChannel.channel]
        if (method == null) {
            ElsaVioLog.error(TAG, "不支持的支付方式 ${payChannel.channel}")
            // For an unregistered channel nothing is paid and the listener is never called; only
            // an error is logged.
            return
        }
        // maxQueryTime defaults to 12000L and is passed through unchanged for the PayMethod to
        // use.
        method.pay(activity, ElsaVioConfig.payAppId, orderId, jsonData, listener, maxQueryTime)
    }

    override fun preOrder(
        payChannel: PayChannel,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String?,
        listener: PreOrderRequest.PreOrderListener?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ) {
        // This is the callback form: results reach the nullable listener and nothing is returned
        // here.
        PreOrderRequest().requestPreOrder(
            payChannel.channel, goodsId, quantity, param, token, planId, listener,
            payAppId, dataPoint, deviceId, source, extra
        )
    }

    override suspend fun preOrder(
        payChannel: PayChannel,
        goodsId: String,
        quantity: Int,
        param: String,
        token: String,
        planId: String?,
        payAppId: String,
        dataPoint: String,
        deviceId: String,
        source: String,
        extra: String
    ): ApiResult<PreventOrder> {
        // This suspend form returns the request's ApiResult directly instead of using a listener.
        return PreOrderRequest().fetchPreOrder(
            payChannel.channel,
            goodsId,
            quantity,
            param,
            token,
            planId,
            payAppId,
            dataPoint,
            deviceId,
            source,
            extra
        )
    }

    /**
     * 读取环境配置中的 host 和 payAppId
     */
    private fun loadEnvConfig() {
        val context = ElsaVioConfig.appContext ?: return
        // A null result means the environment file could not be read; host and payAppId then keep
        // their current values.
        val readComponentConfigSync = Environments.readComponentConfigSync(context, "elsavio")
        if (readComponentConfigSync == null) {
            ElsaVioLog.warn(TAG, "load env file failed")
            return
        }
        Environments.getEnv(context).let { env ->
            readComponentConfigSync.getServerHostOnEnv(env)?.let {
                // The host is replaced only by a non-null, non-empty value for the current
                // environment.
                if (it.isNotEmpty()) {
                    ElsaVioConfig.setHost(it)
                    ElsaVioLog.debug(TAG, "read host from env $it")
                }
            }
            ((readComponentConfigSync.getExtra("payAppId") ?: "") as String).let {
                ElsaVioLog.debug(TAG, "read payAppId from env $it")
                ElsaVioConfig.payAppId = it
            }
        }
    }

    /**
     * 清空 payMethods 中的缓存
     */
    fun clearPayMethods() {
        // The try covers the whole loop, so an exception from one clear() stops the remaining
        // methods from being cleared.
        try {
            for (payMethod in ElsaVioConfig.payMethods.values) {
                payMethod.clear()
            }
        } catch (e: Exception) {
            ElsaVioLog.error(TAG, "error when clear()", e)
        }
    }

    object ElsaVioConfig {

        /**
         * This is filled by initialize and read by loadEnvConfig; it stays null until initialize
         * runs.
         */
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        /**
         * APPID开通支付之后提供
         */
        @JvmField
        var payAppId: String = ""

        /**
         * 设备号
         */
        @JvmField
        var deviceId: String = ""

        /**
         * This is a plain HashMap keyed by channel string, and registering an existing key
         * replaces the earlier PayMethod.
         */
        val payMethods = HashMap<String, PayMethod>()

        fun registerPayMethod(method: String, payMethod: PayMethod) {
            payMethods[method] = payMethod
        }

        /**
         * 设置请求的host
         */
        fun setHost(host: String) {
            // This writes the shared RequestConfig.host used by the request classes, not a field
            // of this object.
            RequestConfig.host = host
        }

        /**
         * setHttpClient
         */
        fun setHttpClient(okHttpClient: OkHttpClient) {
            // The client is stored in the OkHttpClientProvider singleton instead of in this
            // config.
            OkHttpClientProvider.instance.cachedClient = okHttpClient
        }

        /**
         * setTokenGetter
         */
        fun setTokenGetter(getter: suspend () -> String) {
            // The suspend getter is kept by the TokenGetter singleton.
            TokenGetter.getInstance().setGetter(getter)
        }

        /**
         * setUserIdGetter
         */
        fun setTimeGetter(getter: () -> Long) = apply {
            // Installs the getter through UserIdGetter and returns ElsaVioConfig for chaining.
            UserIdGetter.userIdGetter = getter
        }
    }
}
