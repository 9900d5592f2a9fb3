/*
 * Sets a badge count through the proxy of the default push type, or through a new PushBaseProxy
 * when no proxy is found for that type. init must run first, because it stores the context and
 * config that the message callback and updateBadge read. With no config, or with
 * notificationConfig.openBadge not true, neither of them changes the badge. A received message
 * sets the badge to 1 and updateBadge sets it back to 0. The shared instance is created lazily
 * under synchronization.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.app.Notification
import android.content.Context
import app.system.DefaultPushTypeProvider
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.base.PushBaseProxy
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushsdk.config.PushConfig

class PushBadge : IPushMsgListener {
    private var context: Context? = null
    private var config: PushConfig? = null

    /**
     * The elvis fallback applies when PushProxyProvider returns no proxy, so a badge call is still
     * attempted with the base proxy.
     */
    fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return PushProxyProvider.getProxy(context, DefaultPushTypeProvider.getDefaultPushType())?.setBadgeNum(context, notification, badgeNum)
            ?: PushBaseProxy().setBadgeNum(context, notification, badgeNum)
    }

    fun init(context: Context, config: PushConfig?) {
        this.context = context
        this.config = config
    }

    /**
     * Both arguments are ignored: the context stored by init is passed instead, so before init
     * nothing happens because config is still null.
     */
    fun updateBadge(context: Context?, extraBean: PushExtraBean?) {
        config?.let {
            if (it.notificationConfig?.openBadge == true) {
                applyBadge(this.context, 0)
            }
        }
    }

    override fun onMessageReceived(pushType: Int, message: PushMessage?) {
        config?.let {
            if (it.notificationConfig?.openBadge == true) {
                // This sets the badge to 1 rather than adding to it, so three messages in a row
                // still show 1.
                applyBadge(context, 1)
            }
        }
    }

    fun applyBadge(context: Context?, badgeNum: Int): Boolean {
        return setBadgeNum(context, null, badgeNum)
    }

    override fun onMessageClick(pushType: Int, message: PushMessage?) {
    }

    override fun isFilterCallBack(pushType: Int, message: PushMessage?): Boolean {
        return false
    }

    override fun interceptMessageReceived(pushTpye: Int): Boolean {
        return true
    }

    companion object {
        private const val TAG = "PushBadge"

        val instance: PushBadge by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushBadge() }
    }
}
