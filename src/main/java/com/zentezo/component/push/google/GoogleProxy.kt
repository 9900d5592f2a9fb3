/*
 * Connects Firebase Cloud Messaging to the shared push base proxy. The constructor turns off FCM
 * auto-init, so a token is only requested when register runs. register checks Play Services,
 * installs a listener on FirebaseMsgService and asks for the current token, reporting every
 * outcome through the base register callback. Incoming data messages are mapped into PushMessage
 * fields by that listener and passed on through callBackMessageReceived. showNotification reads
 * the same data keys and builds a notification aimed at the app's dispatch activity, storing the
 * raw RemoteMessage under "remoteMessage", which parseIntent later reads back.
 */
package com.zentezo.component.push.google

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.system.DefaultPushTypeProvider
import app.system.LogUtil
import util.PushIntentParser
import app.system.SystemUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zentezo.component.push.google.service.FirebaseMsgService
import com.zentezo.component.push.lzpushbase.base.PushBaseProxy
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushUnRegisterListener
import com.zentezo.component.push.lzpushbase.notification.bean.PushNotificationBean
import com.zentezo.component.push.lzpushbase.notification.config.PushNotificationConfig

/**
 * 谷歌推送
 */
class GoogleProxy(private var envConfig: HashMap<String, Any>? = null) : PushBaseProxy() {

    companion object {
        private const val TAG = "GoogleProxy"
    }

    /**
     * Set to true only in register, and onNewToken checks it, so tokens that arrive before
     * register has run are thrown away.
     */
    private var isRegisterByUser = false
    private var context: Context? = null

    /**
     * With auto-init off, FCM does not create a token on its own. Errors such as Firebase not
     * being initialized are logged and swallowed, so building the proxy does not fail for that
     * reason.
     */
    init {

        LogUtil.debug(TAG, "envConfig=$envConfig")
        try {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.isAutoInitEnabled = false
        } catch (e: Exception) {
            LogUtil.error(TAG, e)
        }
    }



    /**
     * Every PushBean built in this class and every message passed to callBackMessageReceived
     * carries this type value.
     */
    override val pushType: Int
        get() = 8


    /**
     * The result is a fixed library version string; the context plays no part in it.
     */
    override fun getVersion(context: Context?): String {
        if (context == null) {
            this.context = context
        }
        var sdkVersion = ""
        //使用的库版本
        sdkVersion = "firebase-messaging:21.1.0"
        return sdkVersion
    }

    /**
     * 判断手机系统是否支持谷歌推送（内部判断）
     * @param context Context?
     * @return Boolean
     */
    override fun isSupportPush(context: Context?): Boolean {
        // Only a SUCCESS result from Play Services counts as supported; any other status, or a
        // null context, returns false.
        if (context != null) {
            val isSupport = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            LogUtil.debugValue(TAG, isSupport)
            return isSupport
        }
        return false
    }

    override fun parseIntent(context: Context?, intent: Intent?): PushExtraBean? {
        // The parser's result gets the cached mPushBean and the RemoteMessage that
        // showNotification put into the bundle. When the parser returns null, nothing is attached
        // and null is returned.
        val pushExtraBean = PushIntentParser.Companion.parseIntent(intent)
        pushExtraBean?.pushBean=this.mPushBean
        pushExtraBean?.obj =intent?.extras?.getParcelable<Parcelable?>("remoteMessage")
        LogUtil.debug(TAG, "parseIntent:$pushExtraBean")
        return pushExtraBean
    }

    /**
     * 注册token并拿到注册token（内部判断）
     *
     */
    override fun register(context: Context?, timeOut: Int, pushRegisterListenerListener: IPushRegisterListener?) {
        super.register(context, timeOut, pushRegisterListenerListener)
        try {
            this.context = context
            // An unsupported device fails at once with a null token, before the flag is set or the
            // message listener is installed.
            if (!isSupportPush(context)) {
                LogUtil.warn(TAG, "the phone not support google push(不支持该手机)")
                callBackRegisterListener(
                    false,
                    PushBean(null, "the phone not support google push(不支持该手机)", pushType)
                )
                return
            }
            LogUtil.info(TAG, "${DefaultPushTypeProvider.getPushTypeName(pushType)}开始注册 start register")
            // The flag must be true before setMsgListener runs, so that an onNewToken arriving
            // right after the listener is installed is accepted.
            isRegisterByUser = true
            setMsgListener()
            val firebaseMessaging = FirebaseMessaging.getInstance()
            // The token request is asynchronous. Failure reports the task exception text, a
            // non-blank token reports success, and a null or blank token reports failure.
            // onNewToken can also report a token, so the register listener may be called more than
            // once.
            firebaseMessaging.token.addOnCompleteListener(OnCompleteListener<String> { task ->
                if (!task.isSuccessful) {
                    val msg = " register failed : ${task.exception}"
                    LogUtil.warn(TAG, msg)
                    callBackRegisterListener(
                        false,
                        PushBean(null,msg, pushType)
                    )
                    return@OnCompleteListener
                }
                val token = task.result
                LogUtil.debug(TAG, "${DefaultPushTypeProvider.getPushTypeName(pushType)} register 成功 token=$token")
                if (!token.isNullOrBlank()) {
                    callBackRegisterListener(true, PushBean(token, null, pushType))
                } else {
                    callBackRegisterListener(false, PushBean(token,"callback token is Empty", pushType))
                }
            })
        } catch (e: SecurityException) {
            //未添加权限
            LogUtil.error(TAG, e)
            // Only SecurityException is caught here; any other exception thrown in the try reaches
            // the caller.
            callBackRegisterListener(
                false,
                PushBean(null,e.message, pushType)
            )
        }
    }

    override fun unRegister(context: Context?, pushUnRegisterListenerListener: IPushUnRegisterListener?) {
        super.unRegister(context, pushUnRegisterListenerListener)
        // FCM is never actually unregistered. A supported device always reports success, with a
        // message saying Google does not support unregistering.
        if (!isSupportPush(context)) {
            LogUtil.warn(TAG, "the phone not support google push(不支持该手机)")
            callBackUnRegisterListener(false, "the phone not support google push(不支持该手机)")
        } else {
            LogUtil.info(TAG, "${DefaultPushTypeProvider.getPushTypeName(pushType)}开始注销 start unRegister")
            callBackUnRegisterListener(true, "目前google不支持注销")
        }
    }


    private fun setMsgListener() {
        // The anonymous listener holds this proxy, so service callbacks update this instance's
        // mPushBean and go through its base callbacks.
        FirebaseMsgService.setBackReceiverListener(object : FirebaseMsgService.FirebaseCallBackReceiverListener {
            override fun onNewToken(token: String) {
                if (!isRegisterByUser) {
                    LogUtil.verbose(TAG, "onNewToken warn : not register by user throw (没有手动调用注册代码，返回token被抛弃，有可能是上层代码调用fcm自动初始化函数) ")
                    return
                }
                // An empty token is ignored without any failure callback.
                if (!TextUtils.isEmpty(token)) {
                    callBackRegisterListener(
                        true,
                        PushBean(token,null, pushType)
                    )
                }
            }

            override fun onMessageReceived(remoteMessage: RemoteMessage?) {
                // The PushMessage is built even when remoteMessage is null, so
                // callBackMessageReceived still runs with a message that has no data fields set.
                val message = PushMessage(remoteMessage)
                if (remoteMessage != null) {
                    LogUtil.warn(TAG, "remoteMessage=${remoteMessage.data.toString()}")
                    val data = remoteMessage.data
                    data?.let {
                        if (it.containsKey("groupId")) {
                            message.groupId = it["groupId"].toString()
                        }
                        val bigImages = it.containsKey("big_image_url")
                        if (bigImages) {
                            val bigImageUrl = it["big_image_url"]
                            if (!bigImageUrl.isNullOrBlank()) {
                                // A non-blank big_image_url sets type 3, but an explicit
                                // messageType key below overrides it. For example,
                                // {"big_image_url":"x","messageType":"1"} ends with 1.
                                message.messageType = 3
                            }
                        }
                        if (it.containsKey("messageType")) {
                            // A non-numeric value such as "abc" throws NumberFormatException,
                            // which is logged, and the earlier messageType stays.
                            try {
                                val messageType = it["messageType"]
                                if (!messageType.isNullOrBlank()) {
                                    message.messageType = messageType.toInt()
                                }
                            } catch (e: Exception) {
                                LogUtil.error(TAG, e)
                            }
                        }
                        if (it.containsKey("action")) {
                            // Since the key is present, toString keeps the value. A null value
                            // would become the text "null".
                            val action = it["action"].toString()
                            message.action = action
                        }
                        if (it.containsKey("title")) {
                            val title = it["title"].toString()
                            message.title = title
                        }
                        if (it.containsKey("channel")) {
                            val channel = it["channel"].toString()
                            // Parsing works as for messageType: a blank value is skipped, and a
                            // non-numeric value is logged and leaves channel unchanged.
                            try {
                                if (channel.isNotBlank()) {
                                    message.channel = channel.toInt()
                                }
                            } catch (e: Exception) {
                                LogUtil.error(TAG, e)
                            }
                        }
                        // A token in the data only fills the cache when there is no bean or its
                        // token is blank. A cached "abc" stays even if the data carries "xyz".
                        if (it.containsKey("token")) {
                            val token = it["token"].toString()
                            if (!token.isNullOrBlank()) {
                                if (mPushBean != null) {
                                    //缓存的token为空时替换
                                    mPushBean?.let { bean ->
                                        if (!bean.token.isNullOrBlank()) {
                                        } else {
                                            bean.token = token
                                        }
                                    }
                                } else {
                                    mPushBean = PushBean(token,null, pushType)
                                }
                            }
                        }
                    }
                }
                LogUtil.verbose(TAG, "onMessageReceived")
                // The message is passed on whichever keys were present.
                this@GoogleProxy.callBackMessageReceived(pushType, message)
            }

            // Deleted-message notices from FCM are ignored.
            override fun onDeletedMessages() {
            }

        })
    }

    override fun showNotification(
        context: Context?,
        pushNotificationConfig: PushNotificationConfig?,
        pushMessage: PushMessage?
    ) {
        super.showNotification(context, pushNotificationConfig, pushMessage)
        // pushMessage must carry a RemoteMessage. Otherwise this cast throws, and it sits outside
        // the try below.
        val remoteMessage = pushMessage?.messageObject as RemoteMessage
        //点击通知跳转的页面
        var intent = ""
        var groupId = ""
        var jumpUrl = ""
        var title = ""
        var content = ""
        var bigImageUrl = ""
        var rightIcon = ""
        //额外参数保存
        var data = HashMap<String, String>()
        // Only the keys read here go into data and the bundle. Any other keys reach the
        // notification only through the raw RemoteMessage.
        val remoteMessageData = remoteMessage.data
        remoteMessageData?.let {
            if (it.containsKey("groupId")) {
                groupId = it["groupId"].toString()
                data["groupId"] = groupId
            }
            if (it.containsKey("action")) {
                jumpUrl = it["action"].toString()
                data["action"] = jumpUrl
            }
            if (it.containsKey("channel")) {
                data["channel"] = it["channel"].toString()
            }
            // messageType comes from pushMessage, not the raw data, so it holds the value worked
            // out in onMessageReceived, such as 3 for a big image.
            data["messageType"] = pushMessage?.messageType.toString()
            if (it.containsKey("title")) {
                title = it["title"].toString()
            }
            if (it.containsKey("body")) {
                content = it["body"].toString()
            }
            if (it.containsKey("big_image_url")) {
                bigImageUrl = it["big_image_url"].toString()
            }
            if (it.containsKey("icon_image_url")) {
                rightIcon = it["icon_image_url"].toString()
            }
        }
        if (context != null) {
            try {
                val bundle = Bundle()
                // The bundle holds only the collected keys (groupId, action, channel,
                // messageType), plus the raw message added next.
                for (entry in data.entries) {
                    bundle.putString(entry.key, entry.value)
                }
                //服务器下发的原始数据
                bundle.putParcelable("remoteMessage", remoteMessage)
                //默认跳入通知分发页面
                intent = SystemUtil.getPackageName(context) + ".sdk.push.NotifyDispatchActivity"
                // A notification is sent only when title, body and action are all non-blank;
                // otherwise the method shows nothing. A missing big image or icon is passed to the
                // builder as "".
                if (title.isNotBlank() && content.isNotBlank() && jumpUrl.isNotBlank()) {
                    val pushNotificationBean = PushNotificationBean.Builder()
                        .setTitle(title)
                        .setContent(content)
                        .setClickAction(intent)
                        .setBigImageUrl(bigImageUrl)
                        .setRightSmallImageUrl(rightIcon)
                        .setGroupId(groupId)
                        .setBundle(bundle)
                        .build()
                    sendNotification(context, pushNotificationBean)
                }
            } catch (e: java.lang.Exception) {
                LogUtil.error(TAG, e)
            }

        } else {
            // With a null context nothing is shown and only a warning is logged.
            LogUtil.warn(TAG, "showNotification error content == null")
        }
    }


}
