/*
 * Turns push-SDK callbacks into analytics reports sent through PushRdsManager: registration
 * results, message exposures, notification clicks, and the success or failure of uploading tokens,
 * receipts and clicks. One shared instance from the companion holds the context, config,
 * main-thread handler and last registration bean. initialize sets the handler and context, and the
 * report methods fill in the context from their argument if it is still null. When keepLiveFlags
 * is positive, a keep-alive report is scheduled five seconds after initialize and runs on a
 * background thread because it reads a file and queries the system.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.db.TextFileReader
import com.zentezo.component.push.lzpushbase.interfaces.IPushBase
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import com.zentezo.component.push.lzpushsdk.listeners.INetWrokCallback
import com.zentezo.component.push.lzpushsdk.rds.PushRdsManager
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.Call
import okhttp3.Response
import org.json.JSONObject

class PushRds : IPushMsgListener, IPushRegisterListener, INetWrokCallback {
    private var context: Context? = null
    private var config: PushConfig? = null
    private var handler: Handler? = null
    private var pushBean: PushBean? = null

    /**
     * Replaces any earlier context, handler and config, so a second call schedules another
     * keep-alive report.
     */
    fun initialize(context: Context, config: PushConfig?) {
        this.context = context
        this.handler = Handler(Looper.getMainLooper())
        this.config = config
        config?.keepLiveFlags?.takeIf { it > 0 }?.let {
            handler?.postDelayed({
                // Passes this.config as it is when the delay ends, not the config captured here,
                // so triggerKeepLive checks the flags again.
                triggerKeepLive(context, this.config)
            }, 5000)
        }
    }

    /**
     * Repeats the flag check, because the config it receives may differ from the one checked when
     * the task was scheduled.
     */
    private fun triggerKeepLive(context: Context, config: PushConfig?) {
        val keepLiveFlags = config?.keepLiveFlags
        if (keepLiveFlags != null && keepLiveFlags > 0) {
            thread {
                val startTime = System.currentTimeMillis()
                // Asks the proxy for channel 8 whether push is supported; needKeepLive is null
                // when no proxy exists for that channel.
                val pushProxy = getPushProxy(8)
                val needKeepLive = pushProxy?.isSupportPush(context)

                var isLiveProName: String? = null
                // Stays -1 when the log is missing, blank or unparsable; if proName parses but
                // deadTime does not, the name is kept and the time stays -1.
                var isDeadTime = -1L
                // The keep-alive daemon log holds the last process name and its death time
                val keepLiveLogFile = File(
                    context.cacheDir?.absolutePath + "/push/lz_daemon/lz_push_jni_log.json"
                )
                val keepLiveContent = TextFileReader.get(keepLiveLogFile, "")
                // A blank or null log skips parsing, so the report carries a null process name.
                if (!keepLiveContent.isNullOrBlank()) {
                    try {
                        val json = JSONObject(keepLiveContent)
                        isLiveProName = json.getString("proName")
                        isDeadTime = json.getLong("deadTime")
                    } catch (e: Exception) {
                        LogUtil.logException(TAG, e)
                    }
                }

                // True when the app's own package is the foreground one.
                val pkgTop = SystemUtil.isPackageOnTop(context, SystemUtil.getPackageName(context))

                // Sends the flags as text together with support, last process, death time and
                // foreground state.
                PushRdsManager.instance.reportKeepLive(
                    context, keepLiveFlags.toString(),
                    needKeepLive, isLiveProName, isDeadTime, pkgTop
                )
            }
        }
    }

    /**
     * Synchronized on the shared instance, so concurrent click reports run one at a time.
     */
    @Synchronized
    fun reportPushExtra(context: Context?, extraBean: PushExtraBean?) {
        if (this.context == null && context != null) {
            this.context = context.applicationContext
        }
        // A null bean or field falls back to channel -1 and message type 1.
        val channel = extraBean?.channel ?: -1
        // Uses the caller's context, not the stored one, so the version can be null even when a
        // context was stored earlier.
        val pushVer = getPushProxy(channel)?.getVersion(context)
        val messageType = extraBean?.messageType ?: 1
        PushRdsManager.instance.reportNotificationClick(
            context, extraBean?.groupId, channel, messageType, extraBean?.pushBean?.token, pushVer
        )
    }

    /**
     * Returns "none" when there is no proxy for the channel, no stored context, or the proxy gives
     * no version.
     */
    private fun getPushVersion(channel: Int?): String {
        val pushProxy = getPushProxy(channel)
        val context = this.context
        return if (pushProxy != null && context != null) pushProxy.getVersion(context) ?: "none" else "none"
    }

    override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
        LogUtil.log(TAG, "onRegisterListener")
        this.pushBean = pushBean
        // Success is sent as 0 and failure as 1, the same status codes the upload callbacks use.
        PushRdsManager.instance.reportPushInit(
            context, getPushVersion(pushBean?.pushType),
            pushBean?.pushType, pushBean?.token,
            if (isSuccess) 0 else 1, pushBean?.errMsg, pushBean?.initCostTime
        )
    }

    override fun onMessageReceived(pushType: Int, message: PushMessage?) {
        reportMessage(context, pushType, message)
    }

    /**
     * Never intercepts, so received messages pass through.
     */
    override fun interceptMessageReceived(pushTpye: Int): Boolean {
        return false
    }

    /**
     * Stores the application context only if none is held yet; a null message reports nothing.
     */
    fun reportMessage(context: Context?, pushType: Int, message: PushMessage?) {
        if (this.context == null && context != null) {
            this.context = context.applicationContext
        }
        message?.let {
            PushRdsManager.instance.reportNotificationExposure(
                context,
                it.groupId,
                pushType,
                it.messageType,
                getPushVersion(pushType),
                it.action,
                it.title
            )
        }
    }

    override fun onMessageClick(pushType: Int, message: PushMessage?) {
    }

    override fun isFilterCallBack(pushType: Int, message: PushMessage?): Boolean {
        return false
    }

    /**
     * The type code picks the payload class: 2 is a click bean, 0 a registration bean, 1 a
     * message. If the payload does not match its type, the safe cast yields null and nothing is
     * reported. A success is sent with status 0 and no error text.
     */
    override fun onResponse(type: Int, call: Call, response: Response?, any: Any?) {
        try {

            when (type) {
                // click upload
                2 -> {
                    (any as? PushExtraBean)?.let {
                        PushRdsManager.instance.reportUploadClick(
                            this.context,
                            it.channel,
                            it.pushBean?.token,
                            0,
                            null,
                            call.request().url().toString()
                        )
                    }
                }

                // token upload
                0 -> {
                    (any as? PushBean)?.let {
                        PushRdsManager.instance.reportUploadToken(
                            this.context,
                            it.pushType,
                            it.token,
                            0,
                            null,
                            call.request().url().toString()
                        )
                    }
                }
                // receipt upload
                1 -> {
                    (any as? PushMessage)?.let {
                        PushRdsManager.instance.reportUploadReceipt(
                            this.context,
                            it.pushBean?.pushType,
                            it.pushBean?.token,
                            0,
                            null,
                            call.request().url().toString()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from reporting is logged and not rethrown, so the network callback
            // thread is not disturbed.
            LogUtil.logError(TAG, e)
        }
    }

    /**
     * Mirrors onResponse with status 1 and the IO exception's message, which may be null.
     */
    override fun onFailure(type: Int, call: Call, e: IOException?, any: Any?) {
        try {
            when (type) {
                // click upload
                2 -> {
                    (any as? PushExtraBean)?.let {
                        PushRdsManager.instance.reportUploadClick(
                            this.context,
                            it.channel,
                            it.pushBean?.token,
                            1,
                            e?.message,
                            call.request().url().toString()
                        )
                    }
                }

                // token upload
                0 -> {
                    (any as? PushBean)?.let {
                        PushRdsManager.instance.reportUploadToken(
                            this.context,
                            it.pushType,
                            it.token,
                            1,
                            e?.message,
                            call.request().url().toString()
                        )
                    }
                }
                // receipt upload
                1 -> {
                    (any as? PushMessage)?.let {
                        PushRdsManager.instance.reportUploadReceipt(
                            this.context,
                            it.pushBean?.pushType,
                            it.pushBean?.token,
                            1,
                            e?.message,
                            call.request().url().toString()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            LogUtil.logError(TAG, e)
        }
    }

    /**
     * Resolves the proxy with the stored context, which is null until initialize or a report
     * method supplies one.
     */
    private fun getPushProxy(channel: Int?): IPushBase? {
        return PushProxyProvider.getProxy(context, channel)
    }

    companion object {
        private const val TAG = "PushRds"

        /**
         * Created once on first access; the synchronized lazy lets concurrent first callers share
         * one object.
         */
        val instance: PushRds by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushRds() }
    }
}
