/*
 * The contract every push channel proxy meets. register and unRegister answer through their
 * listeners, messages go to the listener given to setPushMsgListener, and pushType names the
 * channel.
 */
package com.zentezo.component.push.lzpushbase.interfaces

import android.app.Notification
import android.content.Context
import android.content.Intent
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.notification.config.PushNotificationConfig

/** One push channel (FCM, a vendor's push): registers for a token and hands on its messages. */
interface IPushBase {
    /**
     * The channel's number, for example 33 for OPPO; each PushBean the proxy reports carries it.
     */
    val pushType: Int

    fun setPushMsgListener(iPushMsgListener: IPushMsgListener?)

    /**
     * The outcome arrives through the listener, possibly later from the channel SDK's own
     * callback.
     */
    fun register(context: Context?, time: Int, pushRegisterListenerListener: IPushRegisterListener?)

    fun unRegister(context: Context?, pushUnRegisterListenerListener: IPushUnRegisterListener?)

    fun showNotification(context: Context?, config: PushNotificationConfig?, pushMessage: PushMessage?)

    fun getVersion(context: Context?): String?

    fun isSupportPush(context: Context?): Boolean

    fun parseIntent(context: Context?, intent: Intent?): PushExtraBean?

    fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean

    fun requestNotificationPermission(context: Context?, requestCode: Int?): Boolean
}
