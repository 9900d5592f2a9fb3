/*
 * Acts as the push SDK's single entry point: a lazily built singleton that links the registration,
 * network, reporting, badge and keep-alive modules and forwards most public calls to one of them.
 * Every method wraps its work in a BlockTracer2 enter and exit pair that uses the same number on
 * every return path. setupDevice stores the shared PushConfig and device id. initSdk then loads
 * the push proxy, and inside that proxy's callback it fills blank service addresses, creates the
 * notification channel, initializes each module and calls the caller back. Registration, token,
 * click, badge and notification calls then read the shared config and PushRegister's push bean
 * list.
 */
package com.zentezo.component.push.lzpushsdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.constant.FlashConfig
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.push.lzpushbase.db.DBHelper
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterFinishListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushUnRegisterListener
import com.zentezo.component.push.lzpushbase.notification.PushNotificationManager
import com.zentezo.component.push.lzpushbase.notification.bean.PushNotificationBean
import com.zentezo.component.push.lzpushbase.notification.config.PushNotificationConfig
import com.zentezo.component.push.lzpushsdk.R
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import com.zentezo.component.push.lzpushsdk.impl.PushBadge
import com.zentezo.component.push.lzpushsdk.impl.PushKeepLive
import com.zentezo.component.push.lzpushsdk.impl.PushNetwork
import com.zentezo.component.push.lzpushsdk.impl.PushRds
import com.zentezo.component.push.lzpushsdk.impl.PushRegister
import com.zentezo.component.push.lzpushsdk.impl.PushUnRegister
import com.zentezo.component.push.lzpushsdk.listeners.INetWrokCallback
import com.zentezo.component.push.lzpushsdk.utils.PushConfigParser
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import app.system.DefaultPushTypeProvider
import app.system.LogUtil

/**
 * =============================================================================================
 * PUSH推送SDK
 * =============================================================================================
 *
 * Ⅰ SDK初始化
 *    ① 推送SDK核心初始化，不会切换环境，建议在基础组件中进行调用
 *       方法 [setupDevice]
 *    ② 创建推送通道，在需要使用推送的地方，可以自定义渠道属性初始化
 *       方法 [setNotificationConfig]
 *    ③ 推送厂商注册初始化，需要在启动的时候初始化使用
 *       方法 [registerDefault]
 * Ⅱ 参数设置
 *    ① 环境设置
 *       测试环境，预发环境，生产环境
 *       方法 [setEnv]
 *    ② 运行时消息监听，主要监听运行时，推送消息到达的回调
 *       方法 [setMsgListener]
 * Ⅲ 权限检查
 *    ① 通知栏权限申请
 *       方法 [requestNotificationPermission]
 *    ② 通知栏渠道状态
 *       方法 [getChannelStatus]
 *    ③ 通知栏渠道名字，用于调用系统的设置，帮助用户开启权限
 *       方法 [getChannelName]
 * Ⅳ 维护接口
 *    ① 主动同步推送信息的Token到服务器
 *       方法 [syncUserState]
 *    ② 根据[userId]和[token]绑定用户，可以用于登录的的时候进行调用
 *       方法 [bindUserToken]
 *    ③ 清理所有的注册信息，可以用于注销登录清理使用
 *       方法 [unregisterPush]
 */
class PushSdkManager private constructor() {

    /**
     * Application context stored by initSdk. While it is still null, applyServiceDefaults skips
     * its three address lookups.
     */
    private var context: Context? = null

    /**
     * Configuration handed to every module in initSdk. It is written by setupDevice, initSdk and
     * setNotificationConfig and can only be read from outside. bindUserToken and
     * setNotificationConfig change fields on this same object after the modules have received it.
     */
    var config: PushConfig? = null
        private set

    /**
     * Runs once, when the lazy singleton in the companion is first built, so these links exist
     * before any setupDevice or register call.
     */
    init {
        /**
         * 注册各模块的监听 ✅
         * */
        PushRegister.instance.run {
            // PushNetwork, PushRds and PushRegister itself are added as registration listeners.
            // PushRds, PushNetwork and PushBadge are added as message listeners, in that order,
            // and PushRds is also added as a PushNetwork callback.
            this.addRegisterListener(PushNetwork.instance)
            this.addRegisterListener(PushRds.instance)
            this.addRegisterListener(PushRegister.instance)

            this.addMsgListener(PushRds.instance)
            this.addMsgListener(PushNetwork.instance)
            this.addMsgListener(PushBadge.instance)
            PushNetwork.instance.addCallback(PushRds.instance)
        }
    }

    /**
     * 使用默认的服务器
     * */
    private fun applyServiceDefaults() {
        // Fills only fields that are null or blank, so addresses given in the caller's PushConfig
        // take precedence over the environment-based FlashConfig defaults. For example, if
        // fcmService is empty and the lookup returns a non-blank address, that address is stored;
        // a blank lookup leaves the field unchanged. Nothing happens while config is null.
        BlockTracer2.enter(42340)
        this.config?.let { config ->
            context?.let { context ->
                //  1. 获取FCM 上报服务
                if (config.fcmService.isNullOrBlank()) {
                    val flashConfig = PushProxyProvider.instance.getComponent()
                    val serviceUrl = FlashConfig.getFcmServiceByEnv(context, flashConfig)
                    if (!serviceUrl.isNullOrBlank()) {
                        config.fcmService = serviceUrl
                    }
                }

                //  2. 获取Token 上报服务
                if (config.tokenService.isNullOrBlank()) {
                    val flashConfig = PushProxyProvider.instance.getComponent()
                    val tokenUrl = FlashConfig.getTokenServiceByEnv(context, flashConfig)
                    if (!tokenUrl.isNullOrBlank()) {
                        config.tokenService = tokenUrl
                    }
                }

                //  3. 获取 clickService 上报服务
                if (config.clickService.isNullOrBlank()) {
                    val flashConfig = PushProxyProvider.instance.getComponent()
                    // Unlike the two steps above, the lookup result is stored even when it is null
                    // or blank.
                    config.clickService = FlashConfig.getClickServiceByEnv(context, flashConfig)
                }
            }

            //  4. 推送AppId,默认是根据Component来的
            if (config.pushAppId.isNullOrBlank()) {
                // This step sits outside the context check, so the app id default is applied even
                // while context is still null.
                val flashConfig = PushProxyProvider.instance.getComponent()
                val serviceUrl = FlashConfig.getAppIdByEnv(flashConfig)
                if (!serviceUrl.isNullOrBlank()) {
                    config.pushAppId = serviceUrl
                }
            }
        }
        BlockTracer2.exit(42340)
    }

    /**
     * Create NotificationChannel
     *
     * @param pushConfig pass the config
     */
    private fun createNotificationChannel(context: Context, pushConfig: PushConfig?) {
        // Called from initSdk's proxy callback and from setNotificationConfig. If the config or
        // its notificationConfig is null, channels are left untouched.
        BlockTracer2.enter(42339)
        if (pushConfig == null) {
            // Every early return repeats exit with the number used by enter above it.
            BlockTracer2.exit(42339)
            return
        }
        try {
            val notificationConfig = pushConfig.notificationConfig
            if (notificationConfig != null) {
                var channelDefault = notificationConfig.channelDefault
                var channelName = notificationConfig.channelName
                // An empty name falls back to the string resource, and an empty id falls back to
                // lz_channel_default.
                if (TextUtils.isEmpty(channelName)) {
                    channelName = context.getString(R.string.lz_push_channel_name)
                }
                if (TextUtils.isEmpty(channelDefault)) {
                    channelDefault = "lz_channel_default"
                }
                // Notification channels exist only on Android O and later, so older versions skip
                // creation entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val channels = manager.notificationChannels
                    var shouldLog = false
                    // The scan checks existing channels only against the fixed id
                    // lz_channel_default. A new channel is built only when no channel with that id
                    // is found.
                    for (channel in channels) {
                        if ("lz_channel_default" == channel.id) {
                            shouldLog = true
                        }
                    }

                    //如果已经创建过该通道，不需要再次进行创建
                    if (!shouldLog) {
                        LogUtil.info(
                            TAG,
                            "createNotificationChannel: channelName=$channelName,channelDefault=$channelDefault"
                        )
                        // The channel uses high importance, and its description repeats the
                        // channel name. The platform's createNotificationChannel updates an
                        // existing channel with the same id rather than adding a second one.
                        val channel = NotificationChannel(
                            channelDefault,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH

                        )
                        channel.description = channelName
                        manager.createNotificationChannel(channel)
                    } else {
                        LogUtil.info(TAG, "createNotificationChannel: is created no need to create LZ_CHANNEL_DEFAULT channel")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while reading or creating channels is logged and swallowed, so
            // initialization carries on.
            LogUtil.error(TAG, e)
        }
        BlockTracer2.exit(42339)
    }

    /**
     * 注意：
     *
     * 建议在APP启动的时候进行init
     * */
    private fun initSdk(context: Context, pushConfig: PushConfig?, callback: (noClientId: Boolean) -> Unit) {
        // Order matters here. The database and the application context are set first, then the
        // config is chosen, and everything else waits until loadProxy has loaded the proxy for the
        // configured spare push types.
        BlockTracer2.enter(42343)
        try {
            val appContext = context.applicationContext
            DBHelper.getInstance().init(appContext)
            this@PushSdkManager.context = context.applicationContext

            //  1. 配置pushConfig
            if (pushConfig != null) {
                // A non-null pushConfig replaces the stored config. A null one keeps whatever
                // config is already present, which setupDevice has just stored, and only creates a
                // new PushConfig if none exists.
                this@PushSdkManager.config = pushConfig
            }else {
                if (this@PushSdkManager.config == null) {
                    this@PushSdkManager.config = PushConfig()
                }
            }
            //  2. 根据配置设置系统参数信息
            PushProxyProvider.loadProxy(context, this@PushSdkManager.config?.sparePush) { noClientId ->
                BlockTracer2.enter(41778)

                /**
                 * 设置服务器🌐
                 * */
                this.applyServiceDefaults()

                /**
                 * 设置通道🐏
                 * */
                this.createNotificationChannel(context, pushConfig)

                /**
                 * 注册SDK ✅
                 * */
                PushRegister.instance.init(appContext, this@PushSdkManager.config)

                /**
                 * 设置上传Token，rds服务，徽章服务 ✅
                 * */
                PushNetwork.instance.init(appContext, this@PushSdkManager.config)

                PushBadge.instance.init(appContext, this@PushSdkManager.config)

                PushRds.instance.initialize(appContext, this@PushSdkManager.config)

                PushKeepLive.instance.init(appContext, this@PushSdkManager.config)

                //  3. 回调
                callback.invoke(noClientId)

                BlockTracer2.exit(41778)
            }
        } catch (e: Exception) {
            // Exceptions thrown before or inside loadProxy are printed and not rethrown. If one
            // occurs before loadProxy runs, callback is never invoked.
            e.printStackTrace()
        }
        BlockTracer2.exit(42343)
    }

    /**
     * 注册默认配置的推送
     *
     * @param sparePushTypes 备用推送渠道
     */
    fun registerDefault(sparePushTypes: IntArray? = null) {
        // Uses DefaultPushTypeProvider's type as the primary push type and passes no listener.
        BlockTracer2.enter(42345)
        this.registerPush(DefaultPushTypeProvider.getPushType(), sparePushTypes, null)
        BlockTracer2.exit(42345)
    }
    /**
     * Returns the same default type that registerDefault, requestNotificationPermission and
     * getCurrentPushBean use.
     */
    fun getDefaultPushType(): Int {
        BlockTracer2.enter(42376)
        val int = DefaultPushTypeProvider.getPushType()
        BlockTracer2.exit(42376)
        return int
    }

    /**
     * 获取通道id
     */
    fun getDefaultChannelId(context: Context?): String {
        BlockTracer2.enter(42377)
        val string = PushNotificationManager.getChannelId(context)
        BlockTracer2.exit(42377)
        return string
    }

    /**
     * 获取默认通道名称
     */
    fun getChannelName(context: Context?): String? {
        BlockTracer2.enter(42378)
        // Returns the value PushNotificationManager.getSystemChannelId gives for the context,
        // which may be null.
        val string = PushNotificationManager.getSystemChannelId(context)
        BlockTracer2.exit(42378)
        return string
    }

    /**
     * 获取通道状态
     */
    fun getChannelStatus(context: Context?): Int {
        BlockTracer2.enter(42379)
        // Returns the importance of the SDK's own channel. getChannelImportance below does the
        // same for any channel id the caller names.
        val int = PushNotificationManager.getSystemChannelImportance(context)
        BlockTracer2.exit(42379)
        return int
    }

    /**
     * 获取默认通道id状态
     */
    fun getChannelImportance(context: Context?, channelId: String): Int {
        BlockTracer2.enter(42380)
        val int = PushNotificationManager.getChannelImportance(context, channelId)
        BlockTracer2.exit(42380)
        return int
    }

    /**
     * 注册默认配置的推送
     *
     * @param sparePushTypes 备用推送渠道
     * @param pushRegisterListenerListener 成功回调
     */
    fun registerDefaultWithListener(
        sparePushTypes: IntArray? = null,
        pushRegisterListenerListener: IPushRegisterListener? = null
    ) {
        BlockTracer2.enter(42347)
        // Same as registerDefault, but forwards the caller's listener.
        this.registerPush(DefaultPushTypeProvider.getPushType(), sparePushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42347)
    }

    /**
     * 注册推送，如果传入了备用渠道，会进行进度的备用切换
     * */
    fun registerPush(
        pushType: Int, sparePushTypes: IntArray?, pushRegisterListenerListener: IPushRegisterListener?
    ) {
        BlockTracer2.enter(42349)
        // registerDefault and registerDefaultWithListener both end here. PushRegister receives the
        // primary type, the spare types and the listener unchanged.
        PushRegister.instance.registerWithSpareTypes(pushType, sparePushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42349)
    }

    /**
     * 配置Json中读取备用渠道
     */
    fun registerPushWithConfig(
        pushAppConfigJson: String?,
        sparePushTypes: IntArray?,
        pushRegisterListenerListener: IPushRegisterListener?
    ) {
        BlockTracer2.enter(42350)
        // The raw JSON is passed through unparsed. PushRegister interprets it together with
        // sparePushTypes.
        PushRegister.instance.registerWithConfigJson(pushAppConfigJson, sparePushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42350)
    }

    /**
     * 自动注册其他信息
     */
    fun registerOtherPush(
        pushType: Int,
        otherPushTypes: IntArray?,
        pushRegisterListenerListener: IPushRegisterListener?
    ) {
        BlockTracer2.enter(42353)
        // Unlike registerPush, this goes to PushRegister.registerAll. It is the path shared by
        // registerOtherDefault and registerOtherDefaultWithListener.
        PushRegister.instance.registerAll(pushType, otherPushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42353)
    }

    /**
     * 自动注册其他信息
     *
     */
    fun registerOtherPushWithConfig(
        pushAppConfigJson: String?,
        otherPushTypes: IntArray?,
        pushRegisterListenerListener: IPushRegisterListener?
    ) {
        BlockTracer2.enter(42354)
        // JSON-driven counterpart of registerOtherPush. The JSON reaches PushRegister unparsed.
        PushRegister.instance.registerAllWithConfigJson(pushAppConfigJson, otherPushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42354)
    }

    /**
     * 自动注册其他信息
     *
     * @param otherPushTypes 其他渠道列
     */
    fun registerOtherDefault(otherPushTypes: IntArray?) {
        BlockTracer2.enter(42351)
        // Uses the default push type as primary and passes no listener.
        this.registerOtherPush(DefaultPushTypeProvider.getPushType(), otherPushTypes, null)
        BlockTracer2.exit(42351)
    }

    /**
     * 自动注册其他信息
     * @param pushRegisterListenerListener 成功回调
     * @param otherPushTypes 其他渠道列表
     */
    fun registerOtherDefaultWithListener(
        otherPushTypes: IntArray?, pushRegisterListenerListener: IPushRegisterListener?
    ) {
        BlockTracer2.enter(42352)
        // Same as registerOtherDefault, but forwards the caller's listener.
        this.registerOtherPush(DefaultPushTypeProvider.getPushType(), otherPushTypes, pushRegisterListenerListener)
        BlockTracer2.exit(42352)
    }

    /**
     * 反注册
     * 清理数据信息
     * */
    fun unregisterPush(context: Context?, pushType: Int?, pushUnRegisterListenerListener: IPushUnRegisterListener? = null) {
        BlockTracer2.enter(42358)
        // context, pushType and the listener may all be null; each is handed to PushUnRegister as
        // given.
        PushUnRegister.instance.unRegister(context, pushType, pushUnRegisterListenerListener)
        BlockTracer2.exit(42358)
    }

    /**
     * 设置后端消息监听者
     * */
    fun setMsgListener(iPushMsgListener: IPushMsgListener?) {
        BlockTracer2.enter(42360)
        // The same listener, including a null one, is set on both PushRegister and PushNetwork.
        PushRegister.instance.setMsgListener(iPushMsgListener)
        PushNetwork.instance.setMsgListener(iPushMsgListener)
        BlockTracer2.exit(42360)
    }

    /**
     * 设置后端网络回调
     * */
    fun setNetworkCallback(iNetWrokCallback: INetWrokCallback?) {
        BlockTracer2.enter(42361)
        // Goes through the same addCallback that the init block uses to link PushRds.
        PushNetwork.instance.addCallback(iNetWrokCallback)
        BlockTracer2.exit(42361)

    }

    /**
     * 设置完成回调
     * */
    fun setRegisterFinishListener(iPushRegisterFinishListener: IPushRegisterFinishListener) {
        BlockTracer2.enter(42362)
        // Forwarded to PushRegister, which holds the registration-finished listener.
        PushRegister.instance.setRegisterFinishListener(iPushRegisterFinishListener)
        BlockTracer2.exit(42362)

    }

    /**
     * 同步默认用户
     * */
    fun syncDefaultUser() {
        BlockTracer2.enter(42363)
        // Syncs with no user id and without forcing.
        this.syncUserState(null, false)
        BlockTracer2.exit(42363)

    }

    /**
     * 同步用户信息
     * */
    fun syncUser(userId: String) {
        BlockTracer2.enter(42364)
        // Syncs for the given user id without forcing.
        this.syncUserState(userId, false)
        BlockTracer2.exit(42364)

    }

    /**
     * 手动同步用户 token 与推送渠道的信息
     */
    fun syncUserState(userId: String? = null, force: Boolean = false): Boolean {
        BlockTracer2.enter(42365)
        // Returns whatever PushNetwork.frushToken reports; userId and force are passed through
        // unchanged.
        val refreshToken = PushNetwork.instance.frushToken(userId, force)
        BlockTracer2.exit(42365)
        return refreshToken
    }

    /**
     * 上报FCM消息，推送类型与渠道固定为8
     */
    fun uploadFcmMessage(context: Context, groupId: String?, token: String? = null, title: String? = null, action: String? = null) {
        // Builds a message whose push type and channel are both 8. When token is null or blank, it
        // is looked up through getTokenByChannel(8), which maps the channel through
        // PushChannelMapper and returns unknown when no registered bean matches. A missing token
        // only logs a warning: the message is still posted to PushNetwork and then reported to
        // PushRds.
        BlockTracer2.enter(42368)
        val message = PushMessage(null)
        val pushBean = PushBean().apply {
            this.pushType = 8
            this.token = if (token.isNullOrBlank()) {
                getTokenByChannel(8)
            }else {
                token
            }
            if (this.token.isNullOrBlank() || this.token == "unknown") {
                LogUtil.warn(TAG, "uploadFcmMsgCallBack warn:token is ${this.token}")
            }
        }
        message.pushBean = pushBean
        message.groupId = groupId
        message.channel = 8
        message.title = title
        message.action = action
        PushNetwork.instance.postFcmMsgCallBack(context, groupId, message)
        PushRds.instance.reportMessage(context, 8, message)
        BlockTracer2.exit(42368)
    }

    /**
     * 解析点击的信息，结果通过[callback]返回
     */
    fun parseIntent(
        context: Context?,
        intent: Intent?,
        deviceId: String?,
        callback: (PushExtraBean?) -> Unit
    ) {
        BlockTracer2.enter(42372)
        // Waits for the proxy to load, then parses the intent through PushRegister. The result,
        // which may be null, goes to PushRds reporting, then the click upload with deviceId, then
        // the badge update, and finally the callback, in that order.
        PushProxyProvider.loadProxy(context) {
            BlockTracer2.enter(42165)
            PushRegister.instance.parseIntent(context, intent).apply {
                PushRds.instance.reportPushExtra(context, this)
                PushNetwork.instance.postNotificationClick(context, deviceId, this)
                PushBadge.instance.updateBadge(context, this)
                callback.invoke(this)
            }
            BlockTracer2.exit(42165)
        }
        BlockTracer2.exit(42372)

    }

    /**
     * 获取推送 token 与推送渠道的信息
     */
    fun getTokenForType(pushType: Int?): String? {
        BlockTracer2.enter(42373)
        // Returns PushRegister.getPushVersion for the given type; a null pushType is passed
        // through.
        val pushVersion = PushRegister.instance.getPushVersion(pushType)
        BlockTracer2.exit(42373)
        return pushVersion
    }

    /**
     * 设置通知所显示的数字
     *
     * @param context
     * @param badgeNum
     */
    fun setBadge(context: Context?, badgeNum: Int): Boolean {
        BlockTracer2.enter(42374)
        // Same as setBadgeWithNotification, called with no notification.
        val badgeWithNotification = setBadgeWithNotification(context, null, badgeNum)
        BlockTracer2.exit(42374)
        return badgeWithNotification
    }

    /**
     * 设置带有notification的角标
     *
     * @param context
     * @param notification
     * @param badgeNum
     */
    fun setBadgeWithNotification(
        context: Context?,
        notification: Notification?,
        badgeNum: Int
    ): Boolean {
        BlockTracer2.enter(42375)
        // The returned flag comes straight from PushBadge.setBadgeNum.
        val badgeSet =
            PushBadge.instance.setBadgeNum(context, notification, badgeNum)
        BlockTracer2.exit(42375)
        return badgeSet
    }

    fun bindUserToken(userId: String?, token: String?, pushType: Int) {
        BlockTracer2.enter(42367)
        config?.run {
            // Only a non-null userId whose text differs from the stored one is parsed. A
            // non-numeric id such as abc throws NumberFormatException, which is logged and leaves
            // the stored userId unchanged, but the token below is still cached and uploaded.
            if (userId != null && this.userId.toString() != userId) {
                try {
                    this@run.userId = userId.toLong()
                } catch (e: Exception) {
                    LogUtil.warnThrowable(TAG, e)
                }
            }
        }
        // The bean is cached in PushRegister first, then uploaded together with the shared config,
        // which carries the userId set above.
        PushBean().apply {
            this.token = token
            this.pushType = pushType
        }.apply {
            PushRegister.instance.cachePushBean(this)
            PushNetwork.instance.uploadToken(this@PushSdkManager.config, this)
        }
        BlockTracer2.exit(42367)
    }

    fun parsePushTypes(pushAppConfigJson: String?): IntArray? {
        BlockTracer2.enter(42386)
        // The JSON is parsed into a config by PushConfigParser, and the type array is read from
        // that config. The result may be null.
        val pushTypes = PushConfigParser.getPushTypeArray(PushConfigParser.parseConfigJson(pushAppConfigJson))
        BlockTracer2.exit(42386)
        return pushTypes
    }

    fun uploadNotifyClick(context: Context, deviceId: String, groupId: String, channel: Int = 8) {
        BlockTracer2.enter(42370)
        // A manual form of parseIntent's reporting. A bean holding only groupId and channel
        // (default 8) is reported to PushRds and posted as a click. The badge is not updated, and
        // there is no callback.
        PushProxyProvider.loadProxy(context) {
            BlockTracer2.enter(42212)
            val pushExtraBean = PushExtraBean().apply {
                this.groupId = groupId
                this.channel = channel
            }
            PushRds.instance.reportPushExtra(context, pushExtraBean)
            PushNetwork.instance.postNotificationClick(context, deviceId, pushExtraBean)
            BlockTracer2.exit(42212)
        }
        BlockTracer2.exit(42370)

    }

    fun requestPermission(context: Context?): Boolean {
        BlockTracer2.enter(42381)
        // Passes a fixed request code to requestNotificationPermission.
        val requestNotificationPermission = requestNotificationPermission(context, 1000)
        BlockTracer2.exit(42381)
        return requestNotificationPermission
    }



    /**
     * Any exception from the proxy's own request is caught the same way and also yields false, so
     * a false result does not tell a missing proxy apart from a failed request.
     */
    fun requestNotificationPermission(context: Context?, requestCode: Int?): Boolean {
        BlockTracer2.enter(42382)
        return try {
            // A missing proxy is turned into a NullPointerException so that the catch returns
            // false. Both exit paths call exit with the same number as enter. The proxy is looked up by
            // the default push type, not by the registered one.
            val result = PushProxyProvider.getProxy(context, DefaultPushTypeProvider.getPushType())?.requestNotificationPermission(context, requestCode)
                    ?: throw NullPointerException()
            BlockTracer2.exit(42382)
            result
        } catch (e: Exception) {
            LogUtil.error(TAG, e)
            BlockTracer2.exit(42382)
            false
        }
    }

    /**
     * 显示一个普通的通知
     */
    fun showNotification(context: Context?, pushType: Int, pushMessage: PushMessage?) {
        BlockTracer2.enter(42383)
        // Does nothing when no proxy exists for pushType. The style comes from
        // config.notificationConfig, which is null until a config carrying one has been set.
        PushProxyProvider.getProxy(context, pushType)?.showNotification(context, this.config?.notificationConfig, pushMessage)
        BlockTracer2.exit(42383)
    }

    /**
     * 发送一个外部的push
     */
    fun sendNotification(context: Context?, bean: PushNotificationBean) {
        BlockTracer2.enter(42384)
        // Skips the proxies and the shared config, passing bean straight to
        // PushNotificationManager.
        PushNotificationManager.sendNotification(context, bean)
        BlockTracer2.exit(42384)
    }

    /**
     * 获取推送Token
     *
     * @param channel
     * @return
     */
    fun getTokenByChannel(channel: Int?): String? {
        BlockTracer2.enter(42357)
        // Maps channel to a push type and returns the token of the first bean with that type, even
        // if that token is null. When nothing matches, or the list is empty, it returns the text
        // unknown instead of null.
        val pushType = PushChannelMapper.toPushType(channel)
        for (pushBean in getPushBeans()) {
            if (pushBean.pushType == pushType) {
                val token = pushBean.token
                BlockTracer2.exit(42357)
                return token
            }
        }
        BlockTracer2.exit(42357)
        return "unknown"
    }

    /**
     * 全局的推送bean
     */

    fun getCurrentPushBean(): PushBean? {
        BlockTracer2.enter(42385)
        var currentPushBean: PushBean? = null

        // Returns the first bean whose type equals the default push type; otherwise the last bean
        // in the list; and null only when the list is empty. For example, with beans of types 3
        // and 5, a default of 5 returns the type-5 bean at the match, and a default of 7 also
        // returns the type-5 bean, as the last one.
        for (pushBean in getPushBeans()) {
            currentPushBean = pushBean
            if (pushBean.pushType == DefaultPushTypeProvider.getPushType()) {
                BlockTracer2.exit(42385)
                return pushBean
            }
        }
        BlockTracer2.exit(42385)
        return currentPushBean
    }

    /**
     * 设置通知栏样式，未设置时使用sdk内置的配置
     */
    fun setNotificationConfig(context: Context, notificationConfig: PushNotificationConfig?) {
        BlockTracer2.enter(42344)
        // Locking on the TAG string stops concurrent calls from each creating a PushConfig. A null
        // notificationConfig is stored as well, and the channel step then returns without creating
        // anything.
        synchronized(TAG) {
            if (this.config == null) {
                this.config = PushConfig()
            }
            this.config?.notificationConfig = notificationConfig
            this.createNotificationChannel(context, this.config)
        }
        BlockTracer2.exit(42344)
    }

    /**
     * 设置环境，传入环境的标识字符
     */
    fun setEnv(context: Context?, envType: String) {
        BlockTracer2.enter(42341)
        // A null context skips the change entirely. applyServiceDefaults fills addresses from the
        // environment only when the fields are blank, so changing the environment later does not
        // overwrite addresses that are already set.
        context?.let {
            Environments.changeEnv(context, envType)
        }
        BlockTracer2.exit(42341)
    }

    /**
     * 获取TOKEN
     */
    fun getTokenSafe(channel: String?): String? {
        BlockTracer2.enter(42356)
        try {
            // A non-numeric channel such as abc makes toInt throw NumberFormatException, which is
            // logged and turned into unknown. A null channel is passed on as null.
            val tokenByChannel = getTokenByChannel(channel?.toInt())
            BlockTracer2.exit(42356)
            return tokenByChannel
        } catch (e: Exception) {
            LogUtil.error(TAG, e)
        }
        BlockTracer2.exit(42356)
        return "unknown"
    }

    /**
     * 获取获取对象列表
     */
    fun getPushBeans(): List<PushBean> {
        BlockTracer2.enter(42355)
        // Returns the list held by PushRegister. getTokenByChannel and getCurrentPushBean both
        // iterate over it.
        val list = PushRegister.instance.pushBeanList
        BlockTracer2.exit(42355)
        return list
    }


    /**
     * 通过一些指定的参数进行初始化
     *
     * ②检测有没有配置推送，如果没有，就是用默认
     * ③创建默认的渠道
     * ④初始注册相关的信息啊，上报的网络then链接
     *
     * @param context  上下文对象
     * @param deviceId 设备号
     * @param pushConfig   基础组件的自定义的配置
     */
    fun setupDevice(
        context: Context, deviceId: String?, pushConfig: PushConfig?, callback: (Boolean) -> Unit
    ) {
        BlockTracer2.enter(42342)
        // A config is stored before initSdk runs: a new PushConfig when none is passed, always
        // with deviceId set on it. Because initSdk keeps the existing config when its argument is
        // null, a null pushConfig still ends up with a config carrying the device id.
        this.config = pushConfig ?: PushConfig()
        this.config?.deviceId = deviceId
        this.initSdk(context, pushConfig, callback)
        BlockTracer2.exit(42342)
    }

    companion object {
        private const val TAG = "PushSdkManager"
        const val ENV_TOWER = "towerEnv"
        const val ENV_PRE = "preEnv"
        /**
         * 环境标识，如要使用请调用 [setEnv] 设置环境
         */
        const val ENV_PRODUCT = "productEnv"

        /**
         * The SYNCHRONIZED lazy builds one instance on the first getInstance call. Building it
         * also runs the init-block listener wiring, exactly once.
         */
        private val instanceLazy: Lazy<PushSdkManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                BlockTracer2.enter(41704)
                PushSdkManager().apply {
                    BlockTracer2.enter(41707)
                    BlockTracer2.exit(41707)
                }.apply {
                    BlockTracer2.exit(41704)
                }
            }

        /**
         * JvmStatic lets Java callers use PushSdkManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): PushSdkManager {
            BlockTracer2.enter(41720)
            val value = instanceLazy.value
            BlockTracer2.exit(41720)
            return value
        }
    }

}
