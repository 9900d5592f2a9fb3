/*
 * Registers with OPPO push only when the HeyTap SDK reports that the phone supports it. register
 * and unRegister first pass their arguments to the base class. They then answer only through
 * callBackRegisterListener or callBackUnRegisterListener, and each of those calls reports push
 * type 33.
 */
package com.zentezo.component.push.oppo

import android.content.Context
import app.system.DefaultPushTypeProvider
import app.system.LogUtil
import com.heytap.msp.push.HeytapPushManager
import com.zentezo.component.push.lzpushbase.base.PushBaseProxy
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushUnRegisterListener

/**
 * OPPO push (push type 33) through the HeyTap push SDK, with the appKey and appSecret of the
 * component's extra.
 */
class OppoPushProxy(private val envConfig: HashMap<String, Any>? = null) : PushBaseProxy() {

    companion object {
        private const val TAG = "OppoPushProxy"
    }

    override val pushType: Int
        get() = 33

    /**
     * A fixed label; it is not read from the SDK.
     */
    override fun getVersion(context: Context?): String {
        return "heytap-push"
    }

    override fun isSupportPush(context: Context?): Boolean {
        return context != null && HeytapPushManager.isSupportPush(context)
    }

    override fun register(context: Context?, timeOut: Int, pushRegisterListenerListener: IPushRegisterListener?) {
        // Runs before any callBackRegisterListener call below, including the one for an
        // unsupported phone.
        super.register(context, timeOut, pushRegisterListenerListener)
        if (!isSupportPush(context)) {
            LogUtil.warn(TAG, "the phone not support oppo push(不支持该手机)")
            callBackRegisterListener(false, PushBean(null, "the phone not support oppo push(不支持该手机)", pushType))
            return
        }
        LogUtil.info(TAG, "${DefaultPushTypeProvider.getPushTypeName(pushType)}开始注册 start register")
        // The SDK is initialised again on each register, just before the register call.
        HeytapPushManager.init(context, false)
        // appKey and appSecret come from the component's extra. A missing map or key passes null,
        // and a value that is not a String makes the cast throw.
        HeytapPushManager.register(
            context, envConfig?.get("appKey") as String?, envConfig?.get("appSecret") as String?
        ) { code, registerId ->
            if (code == 0 && !registerId.isNullOrBlank()) {
                callBackRegisterListener(true, PushBean(registerId, null, pushType))
            } else {
                // Any nonzero code, or code 0 with a blank id, ends here; whatever id came back is
                // still put in the bean beside the error text.
                callBackRegisterListener(false, PushBean(registerId, "register failed code=$code", pushType))
            }
        }
    }

    override fun unRegister(context: Context?, pushUnRegisterListenerListener: IPushUnRegisterListener?) {
        super.unRegister(context, pushUnRegisterListenerListener)
        if (!isSupportPush(context)) {
            callBackUnRegisterListener(false, "the phone not support oppo push(不支持该手机)")
            return
        }
        // Success is reported right after the SDK call, not from any answer the SDK gives.
        HeytapPushManager.unRegister()
        callBackUnRegisterListener(true, null)
    }
}
