/*
 * Base push channel that tracks registration, relays message, click and unregister callbacks to
 * listeners, and builds notifications from a shared config. register counts a pending registration
 * and starts a timeout on the main thread. A later callBackRegisterListener cancels that timeout,
 * records the token and cost time, and notifies the listener unless the timeout already fired.
 * Subclasses call the callBack methods when their channel responds. showNotification stores the
 * config in the companion, so sendNotification on any instance reads it.
 */
package com.zentezo.component.push.lzpushbase.base

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.system.LogUtil
import com.zentezo.component.push.lzpushbase.badge.BadgeImpl
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.interfaces.IPushBase
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushUnRegisterListener
import com.zentezo.component.push.lzpushbase.notification.PushNotificationManager
import com.zentezo.component.push.lzpushbase.notification.bean.PushNotificationBean
import com.zentezo.component.push.lzpushbase.notification.config.PushNotificationConfig
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

open class PushBaseProxy : IPushBase {

    companion object {
        private const val TAG = "PushBaseProxy"
        /**
         * Held in the companion, so all instances share one config; showNotification writes it and
         * sendNotification reads it.
         */
        var pushNotificationConfig: PushNotificationConfig? = null
            get() {
                BlockTracer2.begin(6177)
                val config = field
                BlockTracer2.end(6177)
                return config
            }
            set(config) {
                BlockTracer2.begin(6179)
                field = config
                BlockTracer2.end(6179)
            }
    }

    /**
     * The last registration result; it is attached to every relayed message and compared against
     * incoming tokens to drop repeat callbacks.
     */
    var mPushBean: PushBean? = null

    private var mTimeOut: Int = 0

    private var mHandler: Handler? = null

    private var mInitCostTime: Long = 0

    /**
     * Incremented by register and decremented by callBackRegisterListener, both under the instance
     * lock; a matched register and callback leave it at zero.
     */
    private var mRegisterCount: Int = 0

    private var mPushMsgListener: IPushMsgListener? = null

    private var mPushRegisterListener: IPushRegisterListener? = null

    private var mPushUnRegisterListener: IPushUnRegisterListener? = null

    /**
     * Set when the timeout fires; after that, registration results are logged instead of delivered
     * until a register with a positive timeout clears it.
     */
    private var mIsTimeOut: Boolean = false

    /**
     * The base value is -1, and the timeout failure reports whatever pushType returns.
     */
    override val pushType: Int
        get() = -1

    // Reports a failed registration when no callback arrived within the timeout
    private val sRunnable = object : Runnable {
        override fun run() {
            BlockTracer2.begin(6226)
            mIsTimeOut = true
            // The failure bean carries no token, only the timeout message and the channel type.
            mPushRegisterListener?.onRegisterListener(false, PushBean(null, "time out(超时)", pushType))
            BlockTracer2.end(6226)
        }
    }

    fun callBackMessageClick(pushType: Int, pushMessage: PushMessage?) {
        BlockTracer2.begin(6303)
        pushMessage?.pushBean = mPushBean
        mPushMsgListener?.onMessageClick(pushType, pushMessage)
        BlockTracer2.end(6303)
    }

    fun callBackMessageReceived(pushType: Int, pushMessage: PushMessage?): Boolean {
        BlockTracer2.begin(6301)
        pushMessage?.pushBean = mPushBean
        if (mPushMsgListener == null) {
            LogUtil.warn(TAG, "mPushMsgListener == null")
        }
        // A message counts as handled only when a listener exists and its interceptMessageReceived
        // returns true; only then is onMessageReceived called.
        return if (mPushMsgListener != null && intercept(pushType)) {
            mPushMsgListener?.onMessageReceived(pushType, pushMessage)
            BlockTracer2.end(6301)
            true
        } else {
            BlockTracer2.end(6301)
            false
        }
    }

    override fun setPushMsgListener(iPushMsgListener: IPushMsgListener?) {
        mPushMsgListener = iPushMsgListener
    }

    fun callBackRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
        BlockTracer2.begin(6305)
        mHandler?.removeCallbacks(sRunnable)
        // Drops duplicate callbacks. For example, register raises the count to 1, and the first
        // callback with token T lowers it to 0 and notifies the listener. A second callback with T
        // then finds an equal non-blank token and a count of 0, and returns.
        if (!mPushBean?.token.isNullOrBlank() &&
            mPushBean?.token == pushBean?.token &&
            mRegisterCount == 0
        ) {
            LogUtil.warnMsg("callBackRegisterListener warn: is callBackRegistered not need callback again ,mRegisterCount=$mRegisterCount")
            BlockTracer2.end(6305)
            return
        }
        this.mPushBean = pushBean
        synchronized(this) {
            mRegisterCount -= 1
        }
        mPushBean?.let {
            // The cost time is the gap since register stamped mInitCostTime; the stamp is reset to
            // 0 once used.
            it.initCostTime = System.currentTimeMillis() - mInitCostTime
            mInitCostTime = 0L
        }
        // A result that arrives after the timeout fired is not delivered, because the listener
        // already received a failure.
        if (!mIsTimeOut) {
            mPushRegisterListener?.onRegisterListener(isSuccess, pushBean)
        } else {
            LogUtil.errorMsg("callBackRegisterListener timeout")
        }
        BlockTracer2.end(6305)
    }

    fun callBackUnRegisterListener(isSuccess: Boolean, errMsg: String?) {
        BlockTracer2.begin(6299)
        mPushUnRegisterListener?.onUnRegisterListener(isSuccess, errMsg)
        BlockTracer2.end(6299)
    }

    override fun register(context: Context?, time: Int, pushRegisterListenerListener: IPushRegisterListener?) {
        BlockTracer2.begin(6297)
        try {
            synchronized(this) {
                mRegisterCount++
            }
            // Any timeout still pending from an earlier register is cancelled before a new
            // main-looper handler replaces the old one, so only the newest deadline can fire.
            mHandler?.removeCallbacks(sRunnable)
            mHandler = null
            mHandler = Handler(Looper.getMainLooper())
            this.mTimeOut = time
            mInitCostTime = System.currentTimeMillis()
            // A zero or negative time schedules no timeout and leaves mIsTimeOut unchanged.
            if (mTimeOut > 0) {
                mIsTimeOut = false
                mHandler?.postDelayed(sRunnable, mTimeOut.toLong())
            }
        } catch (e: Exception) {
            LogUtil.printThrowable(e)
        } finally {
            // Assigned in finally, so the listener is kept even if the timeout setup throws.
            this.mPushRegisterListener = pushRegisterListenerListener
            BlockTracer2.end(6297)
        }
    }

    override fun showNotification(context: Context?, config: PushNotificationConfig?, pushMessage: PushMessage?) {
        pushNotificationConfig = config
    }

    override fun unRegister(context: Context?, pushUnRegisterListenerListener: IPushUnRegisterListener?) {
        this.mPushUnRegisterListener = pushUnRegisterListenerListener
    }

    /**
     * Returns the listener's decision, or false when no listener is set.
     */
    fun intercept(pushTpye: Int): Boolean {
        BlockTracer2.begin(6300)
        mPushMsgListener?.run {
            val intercepted = this.interceptMessageReceived(pushTpye)
            BlockTracer2.end(6300)
            return intercepted
        }
        BlockTracer2.end(6300)
        return false
    }

    fun sendNotification(context: Context?, bean: PushNotificationBean) {
        BlockTracer2.begin(6309)
        try {
            val config = pushNotificationConfig
            PushNotificationManager.sendNotification(context, bean.apply {
                // Only a positive smallIcon is used; a missing config or a value such as 0 or -1
                // gives 0.
                this.leftSmallIcon = config?.smallIcon?.takeIf { it > 0 } ?: 0
                // The badge count is 1 when the config enables badges, otherwise null.
                this.badgeNum = if (config?.openBadge == true) 1 else null
            })
        } catch (e: Exception) {
            LogUtil.error(TAG, e)
        }
        BlockTracer2.end(6309)
    }

    override fun getVersion(context: Context?): String? {
        return null
    }

    override fun isSupportPush(context: Context?): Boolean {
        return true
    }

    override fun parseIntent(context: Context?, intent: Intent?): PushExtraBean? {
        return null
    }

    /**
     * Delegates to BadgeImpl.instance and returns its result unchanged.
     */
    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        BlockTracer2.begin(6307)
        val badgeNum = BadgeImpl.instance.setBadgeNum(context, notification, badgeNum)
        BlockTracer2.end(6307)
        return badgeNum
    }

    override fun requestNotificationPermission(context: Context?, requestCode: Int?): Boolean {
        BlockTracer2.begin(6308)
        val openNotificationSettings = PushNotificationManager.openNotificationSettings(context, requestCode)
        BlockTracer2.end(6308)
        return openNotificationSettings
    }


}
