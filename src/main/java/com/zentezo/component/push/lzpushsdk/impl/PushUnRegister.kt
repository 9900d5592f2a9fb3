/*
 * Unregisters the device from a push channel: unRegister looks up the channel's proxy through
 * PushProxyProvider, asks it to unregister, and passes the answer to the caller's listener on the
 * main thread. A pushType of -1 makes the class pick the device's default channel, which is kept
 * only if its proxy reports support. init must run first, because it stores the context used for
 * proxy lookup and creates the main-thread handler. Callers reach the class through the shared
 * instance.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.db.DBHelper
import com.zentezo.component.push.lzpushbase.interfaces.IPushBase
import com.zentezo.component.push.lzpushbase.interfaces.IPushUnRegisterListener
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import app.system.DefaultPushTypeProvider
import app.system.LogUtil

class PushUnRegister {
    private var context: Context? = null
    private var pushConfig: PushConfig? = null
    private var handler: Handler? = null
    /**
     * Returns pushType unchanged when a proxy exists and supports this device, otherwise -1. For
     * example, a default type with no proxy, or one whose isSupportPush is false, yields -1, and
     * unRegister then reports a missing proxy.
     */
    private fun resolvePushType(context: Context?, pushType: Int): Int {
        var pushType = pushType
        val pushBase =
            getPushBase(pushType)
        if (pushBase != null) {
            pushType = if (pushBase.isSupportPush(context)) {
                LogUtil.logI(logTag, "push Type=" + DefaultPushTypeProvider.getPushName(pushType ?: -1))
                pushType
            } else {
                LogUtil.logW(
                    logTag,
                    "push Type=" + DefaultPushTypeProvider.getPushName(pushBase.pushType) + " is no support(推送不支持该手机)"
                )
                // -1 表示没有可用的渠道
                -1
            }
        } else {
            pushType = -1
        }
        return pushType
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param config  配置信息
     */
    fun init(context: Context, config: PushConfig?) {
        this.context = context
        pushConfig = config
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Synchronized on the instance, so overlapping calls resolve and look up channels one at a
     * time. The proxy's asynchronous unregister is started but not waited for.
     */
    @Synchronized
    fun unRegister(context: Context?, pushType: Int?, listener: IPushUnRegisterListener?) {
        var pushType = pushType
        DBHelper.instance.init(context)
        // -1 表示自动选择当前设备的渠道
        if (pushType == -1) {
            pushType = resolvePushType(context, DefaultPushTypeProvider.getDefaultPushType())
        }
        LogUtil.logD(
            logTag,
            "注销渠道:" + DefaultPushTypeProvider.getPushName(pushType ?: -1)
        )
        val pushBase = getPushBase(pushType)
        // When no proxy is found, the listener is told at once on the calling thread, not through
        // the handler.
        if (pushBase == null) {
            val errorMsg =
                "unRegister error no find proxy ,pushType =" + DefaultPushTypeProvider.getPushName(pushType ?: -1) + "(推送组件取消注册失败，没有找到渠道代理)"
            listener?.onUnRegisterListener(false, errorMsg)
            LogUtil.logE(logTag, errorMsg)
            return
        }
        pushBase.unRegister(context, object : IPushUnRegisterListener {
            override fun onUnRegisterListener(isSuccess: Boolean, message: String?) {
                // Posted to the main looper, so the listener runs on the UI thread whichever
                // thread the proxy answers on. If init was never called, handler is null and the
                // listener is never called.
                handler?.post { listener?.onUnRegisterListener(isSuccess, message) }
            }
        })
    }

    private fun getPushBase(pushType: Int?): IPushBase? {
        // Uses the context saved by init, not the one passed to unRegister.
        return PushProxyProvider.getProxy(context, pushType)
    }

    companion object {
        private const val logTag = "PushUnRegisterManager"
        /**
         * Built once on first access, under a lock.
         */
        val instance: PushUnRegister by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushUnRegister()
        }
    }
}
