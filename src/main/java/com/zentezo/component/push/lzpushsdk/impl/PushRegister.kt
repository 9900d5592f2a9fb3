/*
 * Coordinates push-channel registration through one shared singleton. A caller either registers
 * one channel, with a queue of spare channels tried in order on failure, or registers a set of
 * channels at once and counts their results until all have reported. Channel proxies come from
 * PushProxyProvider using the context stored by init or parseIntent, so init should run before any
 * register call. Registration results and incoming messages from proxies are reposted onto the
 * main thread and fanned out to the added listener lists. A single message listener set by
 * setMsgListener may take over a received message instead of letting the proxy show a
 * notification. Successful PushBeans are cached by token and later steer which proxy decodes a
 * click intent in parseIntent.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean
import com.zentezo.component.push.lzpushbase.bean.PushMessage
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.push.lzpushbase.interfaces.IPushBase
import com.zentezo.component.push.lzpushbase.interfaces.IPushMsgListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterFinishListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushsdk.config.PushAppConfig
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import com.zentezo.component.push.lzpushsdk.utils.PushConfigParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import app.system.LogUtil
import pushutils.getPushTypeStr

/**
 * PushRegister implements IPushRegisterListener itself. Its onRegisterListener is where
 * single-mode spare fallback and multiple-mode result counting happen, and registerMultiple calls
 * it directly for types that have no proxy.
 */
class PushRegister private constructor() : IPushRegisterListener {

    // 注册回调
    private var registerCallback: IPushRegisterListener? = null
    /**
     * Receives onRegisterFinish with the channel count on success or batch completion, or 0 when
     * single mode runs out of spare channels.
     */
    private var registerFinishListener: IPushRegisterFinishListener? = null
    /**
     * Optional single listener consulted in onMessageReceived; when its interceptMessageReceived
     * returns true, it gets the message and no notification is shown.
     */
    private var msgListener: IPushMsgListener? = null
    private var pushConfig: PushConfig? = null
    /**
     * Set by init, or filled from an intent's application context in parseIntent when still null;
     * every proxy lookup and register call uses it.
     */
    private var context: Context? = null

    //注册执行模式
    private var registerMode = MODE_SINGLE

    //本次注册需要注册的通道总数
    private var pushTypeCount = 0

    //本次注册执行的完成数量
    private var finishedCount = 0

    //本次注册默认超时时间
    private var registerTimeout = 60 * 1000

    // 备用推送渠道列表
    private val sparePushTypes = LinkedBlockingQueue<Int>()

    //入参获取的配置
    private var configJson: String? = null

    // 已注册的消息监听器列表
    private var msgListeners: MutableList<IPushMsgListener> = CopyOnWriteArrayList()

    // 已注册的注册监听器列表
    private var registerListeners: MutableList<IPushRegisterListener> = CopyOnWriteArrayList()

    //缓存的push bean
    private var pushBeans = ConcurrentHashMap<String, PushBean>()

    //主线程Handler，用于分发回调
    private var mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val TAG = "PushRegisterManager"

        //单一模式
        private const val MODE_SINGLE = 0

        //多点触发模式
        private const val MODE_MULTIPLE = 1

        // Created lazily once under a lock, so all callers share the same listeners, cache and
        // registration state.
        val instance: PushRegister by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PushRegister()
        }

        // Replaced with the parsed config by each registerWithConfigJson or
        // registerAllWithConfigJson call.
        var mPushAppConfig: PushAppConfig? = null
    }

    /**
     * 注册单个通道
     */
    private fun registerSingle(pushType: Int, registerCallback: IPushRegisterListener?) {
        // Each registration overwrites the callback and mode, so only the most recent caller
        // receives results routed through onRegisterListener.
        this.registerCallback = registerCallback
        this.registerMode = MODE_SINGLE
        this.pushTypeCount = 1
        // -1 means no channel was chosen, e.g. registerWithSpareTypes got -1 while the spare queue
        // was empty; the callback gets a failure and the finish listener is not called.
        if(pushType == -1){
            //没有命中适配通道
            val msg = "register error (没有适配到任何通道)"
            LogUtil.printError( msg)
            registerCallback?.onRegisterListener(
                false,
                PushBean(errMsg = msg, pushType = pushType)
            )
            return
        }
        // Any message listener already bound on the proxy is cleared here and bound again below
        // once a proxy is found.
        val pushProxy =
            getPushBase(pushType)

        //解绑MsgListener
        pushProxy?.setPushMsgListener(null)
        // With no proxy, the next spare type is tried recursively. Each attempt polls one entry,
        // so the recursion ends once the queue is empty, and only then do the callback and finish
        // listener hear of the failure.
        if (pushProxy == null) {
            val errMsg =
                "register error no find proxy ,pushType =" + pushType.getPushTypeStr() + "(推送组件注册失败，没有找到渠道代理)"

            //尝试备用通道
            val sparePushType = nextSparePushType(
                context,
                PushBean(errMsg = errMsg, pushType = pushType)
            )
            if (sparePushType != -1) {
                registerSingle(sparePushType, this.registerCallback)
            } else {
                LogUtil.error(TAG, errMsg)
                this.registerCallback?.onRegisterListener(
                    false,
                    PushBean(errMsg = errMsg, pushType = pushType)
                )
                this.registerFinishListener?.onRegisterFinish(this.pushTypeCount)
            }
            return
        }

        //绑定超时时间
        pushConfig?.registerTimeOut?.let { timeout ->
            this.registerTimeout = timeout
        }

        // The timeout keeps the value from the last config that set one; with none it stays 60 *
        // 1000 = 60000.
        LogUtil.debug(TAG, "registerTimeOut=$registerTimeout,pushType=$pushType,deviceId=${pushConfig?.deviceId}")
        //绑定MsgListener
        bindMsgListener(pushProxy)
        // The proxy's result goes to the added register listeners on the main thread, not to this
        // class's onRegisterListener, so spare fallback and the finish listener are not driven
        // from here.
        pushProxy.register(context, this.registerTimeout, object : IPushRegisterListener {
            override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
                LogUtil.info(TAG, "（总回调出口）isSuccess=$isSuccess, pushBean=$pushBean,thread =${Thread.currentThread()}")
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        registerListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.onRegisterListener(isSuccess, pushBean)
                            }
                        }
                    }
                })
            }
        })
    }


    /**
     * 同时注册多个通道
     */
    private fun registerMultiple(
        pushTypes: MutableSet<Int>?,
        registerCallback: IPushRegisterListener?
    ) {
        this.registerMode = MODE_MULTIPLE
        this.registerCallback = registerCallback
        //绑定超时时间
        pushConfig?.registerTimeOut?.let { timeout ->
            this.registerTimeout = timeout
        }
        LogUtil.debug(TAG, "registerTimeOut=$registerTimeout,pushTypes=$pushTypes,deviceId=${pushConfig?.deviceId}")
        // A null set does nothing at all; an empty set only notifies the added register listeners
        // of a failure with pushType -1.
        pushTypes?.let {
            pushTypeCount = pushTypes.size
            // Reset so onRegisterListener counts only this batch. For example, 3 types with one
            // lacking a proxy gives finishedCount 1 at once, and the finish listener fires after
            // two more results reach onRegisterListener.
            finishedCount = 0
            if (pushTypeCount == 0) {
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        registerListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.onRegisterListener(
                                    false,
                                    PushBean(errMsg = "pushTypes isEmpty !! please check params", pushType = -1)
                                )
                            }
                        }
                    }
                })
                val error = "pushTypes isEmpty !! please check params"
                LogUtil.error(TAG, error)
                return@let
            }
            // Types with no proxy are not registered and are reported as failed results.
            for (pushType in pushTypes) {
                val pushProxy: IPushBase?=getPushBase(pushType)
                if (pushProxy == null) {
                    onRegisterListener(false, PushBean(errMsg = "register error no find proxy ,pushType =" + pushType.getPushTypeStr(), pushType = pushType))
                }
                pushProxy?.let {
                    bindMsgListener(pushProxy)
                    // As in single mode, each proxy result is reposted to the added register
                    // listeners rather than counted.
                    it.register(context, this.registerTimeout, object : IPushRegisterListener {
                        override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
                            LogUtil.info(TAG, "（总回调出口）isSuccess=$isSuccess, pushBean=$pushBean,thread =${Thread.currentThread()}")
                            mainHandler?.post(object : Runnable {
                                override fun run() {
                                    registerListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                                        listeners.forEach {
                                            it.onRegisterListener(isSuccess, pushBean)
                                        }
                                    }
                                }
                            })
                        }
                    })
                }
            }
        }
    }

    /**
     * 绑定MsgListener
     */
    private fun bindMsgListener(pushProxy: IPushBase?) {
        // All four callbacks repost to the main thread and fan out to msgListeners, so listeners
        // run on the main thread whichever thread the proxy calls from.
        pushProxy?.setPushMsgListener(object : IPushMsgListener {
            override fun interceptMessageReceived(type: Int): Boolean {
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        msgListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.interceptMessageReceived(type)
                            }
                        }
                    }
                })
                // The proxy gets true at once, before any added listener has run; the listeners'
                // own return values are ignored.
                return true
            }

            override fun isFilterCallBack(type: Int, message: PushMessage?): Boolean {
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        msgListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.isFilterCallBack(type, message)
                            }
                        }
                    }
                })
                // Always reports no filtering to the proxy; the listeners' answers are ignored.
                return false
            }


            override fun onMessageClick(type: Int, message: PushMessage?) {
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        msgListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.onMessageClick(type, message)
                            }
                        }
                    }
                })
            }

            override fun onMessageReceived(type: Int, message: PushMessage?) {
                mainHandler?.post(object : Runnable {
                    override fun run() {
                        msgListeners.takeIf { it.isNotEmpty() }?.let { listeners ->
                            listeners.forEach {
                                it.onMessageReceived(type, message)
                            }
                        }
                            //是否拦截回调
                            val intercept = if (msgListener == null) {
                                false
                            } else {
                                msgListener?.interceptMessageReceived(type) == true
                            }
                            // Only the single msgListener decides interception. When it
                            // intercepts, it receives the message itself; otherwise the proxy for
                            // the message's type shows a notification with the configured
                            // notificationConfig.
                            if (intercept) {
                                LogUtil.warn(TAG, "ReceiverMessage is intercept")
                                msgListener?.onMessageReceived(type, message)
                            }
                            if (!intercept) {
                                getPushBase(type)
                                    ?.showNotification(
                                        context,
                                        pushConfig?.notificationConfig,
                                        message
                                    )
                            }
                    }
                })
            }
        })
    }

    private fun nextSparePushType(context: Context?, pushBean: PushBean?): Int {
        // poll removes the head, so each spare type is tried at most once per queue fill; an empty
        // queue yields -1.
        val pushType = sparePushTypes.poll()
        if (pushType == null || sparePushTypes.size < 0) {
            LogUtil.printInfo("无备用渠道可用")
            return -1
        }
        LogUtil.printInfo(
            "--------------------------------\n" +
                    "-" + pushBean?.pushType.getPushTypeStr() + " 注册失败\n" +
                    "- 错误信息:" + pushBean?.errMsg + " \n" +
                    "- 开始使用备用渠道" + pushType.getPushTypeStr() + "\n" +
                    "--------------------------------"
        )
        return pushType
    }


    /**
     * 备用渠道注册
     */
    fun registerWithSpareTypes(
        pushType: Int,
        spareTypes: IntArray?,
        registerCallback: IPushRegisterListener?
    ) {
        // Spare types replace the queue only when non-empty; with null or empty input, entries
        // left from an earlier call stay queued.
        if (spareTypes != null && spareTypes.isNotEmpty()) {
            sparePushTypes.clear()
            for (spareType in spareTypes) {
                sparePushTypes.add(spareType)
                LogUtil.debug(TAG, "添加备用渠道:" + spareType.getPushTypeStr())
            }
        }
        // With no primary type, the first spare becomes the primary: pushType -1 with spares [a,
        // b] registers a and leaves b queued.
        registerSingle(
            if (pushType == -1) nextSparePushType(context, null) else pushType,
            registerCallback
        )
    }

    //根据配置文件注册
    fun registerWithConfigJson(
        pushAppConfigJson: String?,
        spareTypes: IntArray?,
        registerCallback: IPushRegisterListener?
    ) {
        this.configJson = pushAppConfigJson
        // The parsed config is stored in the companion, so it outlives this call.
        mPushAppConfig = PushConfigParser.getConfigFromJson(pushAppConfigJson)
        val pushType: Int = PushConfigParser.getPushType(mPushAppConfig)
        val sp = PushConfigParser.getSpareTypes(mPushAppConfig)

        //尝试从配置中获取备用渠道，没有则走接口传入逻辑
        if (sp != null && sp.isNotEmpty()) {
            registerWithSpareTypes(pushType, sp, registerCallback)
        } else {
            registerWithSpareTypes(pushType, spareTypes, registerCallback)
        }
    }

    /**
     * 以下方法用于多点注册方案
     */
    fun registerAll(
        pushType: Int,
        pushTypes: IntArray?,
        registerCallback: IPushRegisterListener?
    ) {
        // A set merges duplicates: pushType 5 with pushTypes [5, 7] yields {5, 7} and a count of
        // 2. Null pushTypes with pushType -1 yields an empty set, which takes the empty-input
        // failure path.
        val newTypes: MutableSet<Int> = HashSet()
        if (pushTypes != null) {
            newTypes.addAll(pushTypes.toList())
        }
        if (pushType != -1) {
            newTypes.add(pushType)
        }
        registerMultiple(newTypes, registerCallback)
    }

    fun registerAllWithConfigJson(
        pushAppConfigJson: String?,
        spareTypes: IntArray?,
        registerCallback: IPushRegisterListener?
    ) {
        configJson = pushAppConfigJson
        mPushAppConfig = PushConfigParser.getConfigFromJson(pushAppConfigJson)
        val pushType: Int = PushConfigParser.getPushType(mPushAppConfig)
        val sp =
            PushConfigParser.getSpareTypes(mPushAppConfig)
        //尝试从配置中获取备用渠道，没有则走接口传入逻辑
        if (sp != null && sp.isNotEmpty()) {
            // In this mode the spare types are not a fallback queue but extra channels registered
            // at the same time.
            registerAll(pushType, sp, registerCallback)
        } else {
            registerAll(pushType, spareTypes, registerCallback)
        }
    }



    fun setRegisterFinishListener(registerFinishListener: IPushRegisterFinishListener) {
        this.registerFinishListener = registerFinishListener
    }

    fun cachePushBean(pushBean: PushBean) {
        // Keyed by token, so a later bean with the same token replaces the earlier one.
        pushBeans[pushBean.token.orEmpty()] = pushBean
    }

    override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
        when (registerMode) {
             MODE_SINGLE -> {
                // A success reaches the callback only the first time its token is seen, so a
                // repeated report is recached without a second notification. The finish listener
                // hears each success with the count of 1 set in registerSingle.
                if (isSuccess && pushBean != null) {
                    if (pushBeans[pushBean.token.orEmpty()] == null) {
                        registerCallback?.onRegisterListener(
                            isSuccess,
                            pushBean
                        )
                    }
                    pushBeans[pushBean.token.orEmpty()] = pushBean
                    registerFinishListener?.onRegisterFinish(pushTypeCount)
                } else {
                    // 找下一个备用渠道
                    val sparePushType = nextSparePushType(context, pushBean)

                    //没有备用渠道可用
                    if (sparePushType == -1) {
                        // Out of spares: the failing bean is forwarded and the finish listener
                        // gets 0.
                        registerCallback?.onRegisterListener(false, pushBean)
                        registerFinishListener?.onRegisterFinish(0)
                    } else {
                        // Otherwise the next spare is registered, which resets single mode and the
                        // count for it.
                        registerSingle(sparePushType, registerCallback)
                    }
                }
            }

            MODE_MULTIPLE -> {
                if (isSuccess && pushBean != null) {
                    pushBeans[pushBean.token.orEmpty()] = pushBean
                }
                // Every result, success or failure, counts toward the batch.
                finishedCount = finishedCount + 1
                registerCallback?.onRegisterListener(isSuccess, pushBean)
                // When all types have reported, the counter resets and the finish listener gets
                // the batch size.
                if (finishedCount >= pushTypeCount) {
                    finishedCount = 0
                    registerFinishListener?.onRegisterFinish(pushTypeCount)
                }
            }
            else -> {
            }
        }
    }


    /**
     * 添加一个新的消息监听器到监听器列表中
     */
    fun addMsgListener(listener: IPushMsgListener?) {
        // The lock makes the contains-then-add check atomic, so a listener is not added twice; the
        // copy-on-write list lets main-thread dispatch iterate while listeners change.
        synchronized(msgListeners) {
            if (listener != null) {
                if (!msgListeners.contains(listener)) {
                    msgListeners.add(listener)
                }
            }
        }
    }

    /**
     * 添加一个新的注册监听器到监听器列表中
     */
    fun addRegisterListener(listener: IPushRegisterListener?) {
        // Same duplicate guard as addMsgListener.
        synchronized(registerListeners) {
            if (listener != null) {
                if (!registerListeners.contains(listener)) {
                    registerListeners.add(listener)
                }
            }
        }
    }

    /**
     * 从监听器列表中移除指定的消息监听器
     */
    fun removeMsgListener(listener: IPushMsgListener?) {
        synchronized(msgListeners) { listener?.let { msgListeners.remove(it) } }
    }

    /**
     * 从监听器列表中移除指定的注册监听器
     */
    fun removeRegisterListener(listener: IPushRegisterListener?) {
        synchronized(registerListeners) { listener?.let { registerListeners.remove(it) } }
    }

    /**
     * 当前已缓存的 PushBean 列表
     */
    val pushBeanList: List<PushBean>
        get() {
            // Returns a fresh copy of the cached beans, in the map's iteration order.
            val list: MutableList<PushBean> = ArrayList()
            for ((_, value) in pushBeans) {
                list.add(value)
            }
            return list
        }

    fun getPushVersion(pushType: Int?): String? {
        // Stays "none" when no context is stored or no proxy exists for the type; otherwise it is
        // whatever the proxy's getVersion returns.
        var version: String? = "none"
        context?.let { context ->
            PushProxyProvider.getProxy(context, pushType)?.let {
                version = it.getVersion(context)
            }
        }
        return version
    }

    /**
     * Should run before registering, since proxies are looked up and registered with this context.
     */
    fun init(context: Context, pushConfig: PushConfig?){
        this.context = context
        this.pushConfig = pushConfig
    }

    /**
     * Synchronized so concurrent intents do not interleave the search or the context fill-in
     * below.
     */
    @Synchronized
    fun parseIntent(
        context: Context?,
        intent: Intent?
    ): PushExtraBean? {
        if (this.context == null && context != null) {
            this.context = context.applicationContext
        }
        var pushExtraBean: PushExtraBean? = null
        // Cached beans steer decoding: a cached type-30 bean is tried first, then the proxy of
        // each other cached bean.
        if (pushBeans.isNotEmpty()) {
            // 优先使用已注册的 pushType 为 30 的通道解析
            val assignmentBean = pushBeans.entries.find {
                it.value.pushType == 30
            }
            if (assignmentBean != null) {
                try {
                    pushExtraBean = getPushBase(30)?.let {
                            it.parseIntent(
                                context,
                                intent
                            )
                        }
                    // The cached type-30 bean is attached to whatever that proxy decoded.
                    pushExtraBean?.pushBean = assignmentBean.value
                } catch (e: Exception) {
                    LogUtil.exception(TAG, e)
                }
            }
            if (pushExtraBean == null) {
                // Each pass overwrites pushExtraBean, so when no break happens the result is that
                // of the last cached bean visited, possibly null.
                for (pushBeanMap in pushBeans) {
                    if (pushBeanMap.value.pushType == 30) {
                        continue
                    }
                    try {
                        pushExtraBean = getPushBase(pushBeanMap.value.pushType)?.parseIntent(
                            context,
                            intent
                        )
                        val parsePushBean = pushExtraBean ?: continue
                        // A decoded channel that maps to the same channel as this bean's type
                        // keeps this bean.
                        if (PushChannelMapper.mapChannel(parsePushBean.channel) == PushChannelMapper.mapChannel(
                                pushBeanMap.value.pushType
                            )
                        ) {
                            parsePushBean.pushBean = pushBeanMap.value
                            break
                        }
                        // Otherwise any cached bean whose type maps to the decoded channel is
                        // attached instead.
                        val matchedEntry = pushBeans.entries.find {
                            PushChannelMapper.mapChannel(it.value.pushType) == PushChannelMapper.mapChannel(
                                parsePushBean.channel
                            )
                        }
                        if (matchedEntry != null) {
                            parsePushBean.pushBean = matchedEntry.value
                            break
                        }
                        // With no match, an attached bean whose type differs from the decoded
                        // channel is cleared before the loop moves on.
                        if (parsePushBean.channel != parsePushBean.pushBean?.pushType) {
                            parsePushBean.pushBean = null
                            LogUtil.warn(
                                TAG,
                                "warn pushExtraBean:channel not match pushBean:pushType"
                            )
                        } else {
                            continue
                        }
                    } catch (e: Exception) {
                        LogUtil.exception(TAG, e)
                    }
                }
            }
        }
        // Fallback when the cache gave nothing: type 30's proxy first, then every other proxy from
        // the provider in list order, stopping at the first non-null result. No cached bean is
        // attached on this path.
        if (pushExtraBean == null) {
            try {
                pushExtraBean = getPushBase(30)?.parseIntent(
                    context,
                    intent
                )
                if (pushExtraBean == null) {
                    val proxyList = PushProxyProvider.getProxyList(context)
                    if (proxyList != null) {
                        for (proxy in proxyList) {
                            if (proxy.pushType != 30) {
                                pushExtraBean = proxy.parseIntent(context, intent)
                                if (pushExtraBean != null) {
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.exception(TAG, e)
            }
        }
        if (pushExtraBean == null) {
            //都没有解析到
            LogUtil.error(TAG, "parseIntent error: pushExtraBean is null")
        }
        return pushExtraBean
    }

    /**
     * Looks proxies up with the stored context, which stays null until init or parseIntent sets
     * it.
     */
    private fun getPushBase(pushType: Int?): IPushBase? {
        return PushProxyProvider.getProxy(context, pushType)
    }

    /**
     * Replaces any earlier interceptor; null turns interception off, so each received message goes
     * to its proxy for a notification.
     */
    fun setMsgListener(msgListener: IPushMsgListener?) {
        this.msgListener = msgListener
    }


}
