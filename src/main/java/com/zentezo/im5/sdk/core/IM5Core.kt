/*
 * Coordinates the messaging SDK: it wires the network proxy, DNS lookups, local databases and
 * per-feature services together, and turns their events into observer callbacks. Network traffic
 * enters in two ways: PushMessageProcessor routes each push by cmdId to a receiver service, and
 * serviceCallBackImpl answers the proxy's DNS, identify and reporting hooks. Internal state
 * changes arrive as ImEvents on handleEvent, which passes them to the listener lists held here,
 * mostly on the main thread through onMainThread. Login state drives the rest: handleAuthResult
 * moves AuthManager, opens or tears down the connection, timers, caches and database, then
 * notifies auth observers. init must run before login, and most public methods launch a coroutine
 * that fetches a service, calls it and posts the result back on the main thread.
 */
package com.zentezo.im5.sdk.core

import android.content.Context
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import com.zentezo.im5.db.WCDB
import com.zentezo.im5.db.support.Log
import com.zentezo.im5.fileduallane.FileTransferClient
import com.zentezo.im5.fileduallane.base.Configure
import com.zentezo.im5.fileduallane.bean.HeadInfo
import com.zentezo.im5.gson.Gson
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5ChanneType
import com.zentezo.im5.netadapter.base.IM5ServiceProxy
import com.zentezo.im5.netadapter.base.IM5TaskQueue
import com.zentezo.im5.netadapter.base.ServerEnv
import com.zentezo.im5.netadapter.remote.ConnectProfile
import com.zentezo.im5.netadapter.remote.IdentifyData
import com.zentezo.im5.netadapter.remote.PushMessage
import com.zentezo.im5.netadapter.remote.PushMessageHandler
import com.zentezo.im5.netadapter.remote.ServiceCallback
import com.zentezo.im5.proto.AuthReqResp
import com.zentezo.im5.proto.MessageReqResp
import com.google.protobuf.InvalidProtocolBufferException
import com.zentezo.im5.sdk.appdns.AppDnsService
import com.zentezo.im5.sdk.auth.AuthCallback
import com.zentezo.im5.sdk.auth.AuthManager
import com.zentezo.im5.sdk.auth.AuthResult
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.auth.AutoLoginService
import com.zentezo.im5.sdk.auth.login.IM5LoginInfo
import com.zentezo.im5.sdk.base.CommCallback
import com.zentezo.im5.sdk.base.HistoryObserver
import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.base.ShortLinkHost
import com.zentezo.im5.sdk.chatroom.ChatRoomCallback
import com.zentezo.im5.sdk.chatroom.ChatRoomReceiver
import com.zentezo.im5.sdk.chatroom.ChatRoomService
import com.zentezo.im5.sdk.conversation.ConvNotifyStatus
import com.zentezo.im5.sdk.conversation.ConversationCacheManager
import com.zentezo.im5.sdk.conversation.ConversationCacheService
import com.zentezo.im5.sdk.conversation.ConversationService
import com.zentezo.im5.sdk.conversation.IConversation
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.db.Storage
import com.zentezo.im5.sdk.db.storage.ChatRoomStorage
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.DbStorageManager
import com.zentezo.im5.sdk.db.storage.GroupStorage
import com.zentezo.im5.sdk.db.storage.SendingMessageStorage
import com.zentezo.im5.sdk.db.storage.SessionStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.db.storage.UniqIdGenerator
import com.zentezo.im5.sdk.db.storage.UserInfoStorage
import com.zentezo.im5.sdk.db.storage.common.AppDnsStorage
import com.zentezo.im5.sdk.db.storage.common.AppDnsStorageManager
import com.zentezo.im5.sdk.dns.bean.LinkInfo
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.event.ImEvent
import com.zentezo.im5.sdk.eventBus.EventBus2
import com.zentezo.im5.sdk.eventBus.IM5Subscribe
import com.zentezo.im5.sdk.eventBus.ThreadType
import com.zentezo.im5.sdk.identify.IdentifyService
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.InputStatus
import com.zentezo.im5.sdk.message.MediaMessageCallback
import com.zentezo.im5.sdk.message.MessageCallback
import com.zentezo.im5.sdk.message.MessageReceiver
import com.zentezo.im5.sdk.message.MessageSendService
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MessageSyncService
import com.zentezo.im5.sdk.message.MsgDeletedCallback
import com.zentezo.im5.sdk.message.MsgTypeRegistry
import com.zentezo.im5.sdk.message.model.GroupClearUnread
import com.zentezo.im5.sdk.message.model.IM5ClearUnread
import com.zentezo.im5.sdk.message.model.IM5DeleteConversation
import com.zentezo.im5.sdk.message.model.IM5EditContentMessage
import com.zentezo.im5.sdk.message.model.IM5ImageMessage
import com.zentezo.im5.sdk.message.model.IM5InputStatusMessage
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5ReadReceiptMessage
import com.zentezo.im5.sdk.message.model.IM5RecallMessage
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import com.zentezo.im5.sdk.message.model.IM5TransformRecallMessage
import com.zentezo.im5.sdk.message.model.IM5UnknownMessage
import com.zentezo.im5.sdk.message.model.IM5UpdateConversationMessage
import com.zentezo.im5.sdk.message.model.IM5VoiceMessage
import com.zentezo.im5.sdk.profile.ProfileService
import com.zentezo.im5.sdk.profile.ProfileStore
import com.zentezo.im5.sdk.report.EventReporter
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.response.GroupMessageSyncService
import com.zentezo.im5.sdk.response.HistoryLoader
import com.zentezo.im5.sdk.response.SendingRetryService
import com.zentezo.im5.sdk.task.TaskAgentFactory
import com.zentezo.im5.sdk.user.BlacklistStatus
import com.zentezo.im5.sdk.utils.AppUtils
import com.zentezo.im5.sdk.utils.DispatcherHolder
import com.zentezo.im5.sdk.utils.IM5MsgUtils
import com.zentezo.im5.sdk.utils.TransactionIdUtils
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The class is its own CoroutineScope, so every launch without an explicit dispatcher runs in
 * coroutineContext. Most public calls instead switch to Dispatchers.IO and hop back to the main
 * thread for callbacks.
 */
class IM5Core(override val coroutineContext: CoroutineContext) : CoroutineScope {

    /**
     * The default constructor takes its context from DispatcherHolder.defaultContext(). That
     * context then applies to every bare launch in this class: enterConversation,
     * sendMediaMessage, login, logout and notificationReceipt.
     */
    constructor() : this(DispatcherHolder.defaultContext())

    companion object {
        // Runs once, when the class is first loaded and before any instance exists. It loads the
        // database native library with the app context and routes the database library's log lines
        // into Logs.i. The first lambda argument is ignored, so every such line is logged at info
        // level whatever level it came with.
        init {
            WCDB.loadLib(AppUtils.context)
            Log.setLogger { _, tag, msg -> Logs.i(tag, msg) }
        }
    }

    private val TAG = "im5.IM5Core"

    /**
     * Holds the last result of IdentifyService.checkIdentifyResp. onIdentifyResp writes it, and
     * release() resets it to 0 on teardown. onIdentifyResp treats only the value 2 as success.
     */
    private var identifyStatus = 0

    /**
     * A single slot, not a list, so setOnNetworkChangeObserver replaces any earlier observer. It
     * receives true on EVENT_NETWORK_AVAILABLE and false on EVENT_NETWORK_LOST, on the thread that
     * posted the event.
     */
    private var networkChangeObserver: IM5Observer<Boolean>? = null
    /**
     * Receives every AuthResult that handleAuthResult processes, through setStatus, on the main
     * thread.
     */
    private val authResultObserver = mutableListOf<IM5Observer<AuthResult>>()
    /**
     * Keyed by conversation target id, with one observer per key. notifyTargetObserver hands each
     * observer only the messages whose conversation target matches its key.
     */
    private val pushMsgObserverMap = mutableMapOf<String, IM5Observer<ArrayList<IMessage>>>()
    /**
     * Send callbacks here are global. Every registered callback receives the attach, result and
     * progress events for every message sent, not only the messages it started.
     */
    private val sendMsgCallback = mutableListOf<MessageCallback>()
    /**
     * Receives the full list of each EVENT_HAS_NEW_MSG, before the per-target split done through
     * pushMsgObserverMap.
     */
    private val pushMsgObserverList = mutableListOf<IM5Observer<List<IMessage>>>()
    /**
     * Filled only through addObserver. Each entry receives true every time a new-message notify
     * push is parsed successfully.
     */
    private val notifyObservers = mutableListOf<IM5Observer<Boolean>>()
    /**
     * Receives conversation changes from notifyConvChange. A single changed conversation is
     * delivered as a one-element list.
     */
    private val convObserverList = mutableListOf<IM5Observer<List<IConversation>>>()
    private val recallMsgListeners = mutableListOf<IM5Observer<IMessage>>()
    private val editMsgListeners = mutableListOf<IM5Observer<List<IMessage>>>()
    /**
     * Fed by EVENT_REFERENCE_MSG_UPDATE. Unlike the other lists, these listeners are called
     * directly on the posting thread, not through onMainThread.
     */
    private val referenceMsgListeners = mutableListOf<IM5Observer<List<IMessage>>>()

    // 前台定时任务，轮询消息大约 30 秒一次
    private var isForeground = true
    /**
     * Polling intervals in milliseconds, chosen by resetTimer according to isForeground.
     * One-to-one sync runs every 1000 * 120 = 120000 ms (two minutes) in the background and every
     * 30000 ms in the foreground.
     */
    private val backgroundTime = 1000 * 120
    private val foregroundTime = 1000 * 30
    /**
     * Group sync uses its own pair of intervals: 110000 ms in the background and 25000 ms in the
     * foreground. Each is a few seconds shorter than the matching one-to-one interval.
     */
    private val groupBackgroundTime = 1000 * 110
    private val groupForegroundTime = 1000 * 25

    /**
     * Hooks that the network proxy calls into, installed in init through setServiceCallback. They
     * supply DNS results, build the identify packet, check its reply and send connection metrics
     * to EventReporter.
     */
    private val serviceCallBackImpl = object : ServiceCallback {
        // Asks AppDnsService for fresh addresses for host, passing the true flag through
        // unchanged, and hands them to the proxy. This is the only hook that calls
        // newTransactionId. The other host-keyed reports look the id up with getTransactionId for
        // the same host.
        override fun onNewDns(host: String): Array<String> {
            val ips = IM5ServiceProvider.getService(AppDnsService::class.java).getNewDnsIps(host, true)

            Logs.i(TAG, "onNewDns() host = $host, ips = ${Arrays.toString(ips)}")
            EventReporter.report(
                "EVENT_IM5_ONNEWDNS",
                "transactionId", TransactionIdUtils.newTransactionId(host),
                "host", host,
                "ips", Arrays.toString(ips)
            )
            return ips
        }

        // Works like onNewDns but reads HTTP-DNS results. It reuses the host's existing
        // transaction id instead of creating a new one.
        override fun onHttpDns(host: String): Array<String> {
            val ips = IM5ServiceProvider.getService(AppDnsService::class.java).getHttpDnsIps(host)

            Logs.i(TAG, "qqqq onHttpDns() host = $host, ips = ${Arrays.toString(ips)}")
            EventReporter.report(
                "EVENT_IM5_ONHTTPDNS",
                "transactionId", TransactionIdUtils.getTransactionId(host),
                "host", host,
                "ips", Arrays.toString(ips)
            )
            return ips
        }

        override fun reportConnectInfo(channel: Int, profile: ConnectProfile) {
            // Only SHORT_LINK selects the short-link event key. Any other channel value, including
            // unknown ones, is reported under the long-link key.
            val key = if (channel == IM5ChanneType.SHORT_LINK.value) {
                "EVENT_IM5_SHORTLINK"
            } else {
                "EVENT_IM5_LONGLINK"
            }
            EventReporter.report(
                key,
                "transactionId", TransactionIdUtils.getTransactionId(profile.host),
                "startTime", profile.startTime,
                "endTime", profile.connTime,
                "host", profile.host,
                "ip", profile.ip,
                "port", profile.port,
                "connectErrorCode", profile.connErrcode,
                "disconnectTime", profile.disconnTime,
                "disconnectErrorType", profile.disconnErrtype,
                "disconnectErrorCode", profile.disconnErrcode,
                "status", profile.connStatus,
                "cgi", profile.cgi
            )

            // The whole ConnectProfile is serialised with a new Gson instance on every report,
            // purely for the log line.
            Logs.i(TAG, "channel=" + channel + " profile=" + Gson().toJson(profile))
        }

        // Returns 1 without touching identifyData when the user is not logged in, has no session,
        // or has uin 0. Otherwise it fills the buffers and the command id array and returns 0. The
        // proxy can therefore tell from the return value whether an identify packet was produced.
        override fun getIdentifyBuffer(identifyData: IdentifyData): Int {
            Logs.i(TAG, "getIdentifyBuffer()~")
            if (!AuthManager.isLoggedIn()
                || TextUtils.isEmpty(ProfileStore.getSession())
                || ProfileStore.getUin() == 0L
            ) {
                return 1
            }

            val cmdId = intArrayOf(1879048193)
            val identifyService =
                IM5ServiceProvider.getService(IdentifyService::class.java)
            identifyData.identifyBuf = identifyService.buildIdentifyBuffer()
            identifyData.hashBuf = identifyService.buildIdentifyBuffer()
            identifyData.reqRespCmdID = cmdId
            // The identify report is tied to currentTransactionId because there is no host to look
            // up at this point.
            EventReporter.report(
                "EVENT_IM5_IDENTIFY",
                "transactionId", TransactionIdUtils.currentTransactionId()
            )
            return 0
        }

        override fun onIdentifyResp(bytes: ByteArray, hashBytes: ByteArray): Boolean {
            Logs.i(TAG, "onIdentifyResp()~")
            val identifyService =
                IM5ServiceProvider.getService(IdentifyService::class.java)
            // The checked status stays in identifyStatus for the rest of the session. This hook
            // returns true only when the status is 2; every other value returns false.
            identifyStatus = identifyService.checkIdentifyResp(bytes, hashBytes)
            if (identifyStatus == 2) {
                Logs.i(TAG, "identifyStatus=$identifyStatus")
                return true
            }
            return false
        }

        override fun isLogoned(): Boolean {
            return false
        }

        // Tells the proxy whether it may send authenticated requests. The answer is read live from
        // AuthManager on each call, so it follows logouts at once.
        override fun makesureAuthed(): Boolean {
            Logs.d(TAG, "makesureAuthed():" + AuthManager.isLoggedIn())
            return AuthManager.isLoggedIn()
        }

        // Only reports and logs a DNS result the proxy resolved by itself. Nothing is returned or
        // cached here.
        override fun reportLocalDNSResolved(host: String, ips: String) {
            EventReporter.report(
                "EVENT_IM5_ONLOCALDNS",
                "transactionId", TransactionIdUtils.getTransactionId(host),
                "host", host,
                "ips", ips
            )
            Logs.d(TAG, "onLocalDns: host=$host ips=$ips")
        }

        override fun requestNetCheckShortLinkHosts(): Array<String> {
            return arrayOf()
        }

        override fun requestDoSync() {

        }

        // The TLS handshake timing of the long link uses the current transaction id, because no
        // host is passed to this hook.
        override fun reportLongLinkTlsHandshake(startTime: Long, endTime: Long, status: Int) {
            EventReporter.report(
                "EVENT_IM5_TLS",
                "transactionId", TransactionIdUtils.currentTransactionId(),
                "startTime", startTime,
                "endTime", endTime,
                "status", status
            )
            Logs.d(TAG, "startTime=$startTime endTime=$endTime status=$status")
        }
    }

    /**
     * Registers this instance with the default EventBus2 at construction, so handleEvent receives
     * ImEvents from this point on.
     */
    init {
        Logs.i(TAG, "init core in pid=" + android.os.Process.myPid())
        EventBus2.getDefault().register(this)
    }

    /**
     * Each push is handled in its own coroutine on Dispatchers.IO, so pushes may be processed out
     * of order. A cmdId not listed below is dropped silently.
     */
    inner class PushMessageProcessor : PushMessageHandler {
        /**
         * process returns at once. The work runs in a child coroutine of IM5Core's scope and
         * follows that scope's lifetime.
         */
        override fun process(message: PushMessage) {
            launch(Dispatchers.IO) {
                Logs.i(
                    TAG,
                    "PushMsgHandler receive message cmdId= " + message.cmdId + ", data size=" + (message.buffer?.size
                        ?: 0)
                )
                when (message.cmdId) {
                    // A goodbye push is decoded and mapped to an auth status by handlePushGoodBye.
                    1879048448 -> {
                        Logs.i(TAG,"PUSH_GOODBYE")
                        handlePushGoodBye(message.buffer)
                    }
                    // A notify push only schedules a delayed sync and wakes notifyObservers.
                    // handlePushNewMsgNotify reads no messages from this buffer.
                    65 -> {
                        Logs.i(TAG,"RECEIVE_NOTIFY_MESSAGE")
                        handlePushNewMsgNotify(message.buffer)
                    }
                    // Passed straight to SendingRetryService, which does its own parsing of the
                    // buffer.
                    228 -> {
                        val sendingRetryService =
                            IM5ServiceProvider.getService(SendingRetryService::class.java)
                        sendingRetryService.handlePush(message.buffer)
                    }

                    // Message pushes and data pushes (cmdId 74) both go to MessageReceiver, but
                    // through separate entry points, handlePushMessages and handlePushData.
                    66 -> {
                        Logs.i(TAG,"RECEIVE_MESSAGE")
                        val messageReceiver = IM5ServiceProvider.getService(MessageReceiver::class.java)
                        messageReceiver.handlePushMessages(message.buffer)
                    }

                    74 -> {
                        val messageReceiver = IM5ServiceProvider.getService(MessageReceiver::class.java)
                        messageReceiver.handlePushData(message.buffer)
                    }

                    // Chat-room pushes have their own receiver, so they never go through
                    // MessageReceiver.
                    73 -> {
                        val chatRoomReceiver = IM5ServiceProvider.getService(ChatRoomReceiver::class.java)
                        chatRoomReceiver.handlePush(message.buffer)
                    }
                }
            }
        }

        /**
         * Parses a PushNewMsgNotify. If it carries a task, the task delay is multiplied by 1000
         * before being passed on; for example, delay 3 gives 3000. Observers are told true whether
         * or not a task was present. If parsing fails, the error is logged and no observer is
         * notified.
         */
        private fun handlePushNewMsgNotify(buffer: ByteArray) {
            try {
                val notify = MessageReqResp.PushNewMsgNotify.parseFrom(buffer)
                if (notify.hasTask()) {
                    val task = notify.task
                    // 处理延时
                    setDelayDisposable((task.delay * 1000).toLong())
                    Logs.d(TAG,"handleNotify getMsg. delay=" + task.delay)
                }

                onMainThread {
                    notifyObservers.forEach {
                        it.onEvent(true)
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                Logs.e(TAG, e.message)
            }
        }

        /**
         * Maps the goodbye return code to an auth status. rcode 1 becomes MAINTENANCING, 3 becomes
         * FROZEN, 4 is dropped without any state change, and any other code becomes KICKOUT. Every
         * mapped status goes through handleAuthResult, which ends the local session.
         */
        private fun handlePushGoodBye(buffer: ByteArray) {
            try {
                val bye = AuthReqResp.PushGoodBye.parseFrom(buffer)
                var authStatus = AuthStatus.KICKOUT
                if (bye.ret.rcode == 1) {
                    // 服务器维护
                    authStatus = AuthStatus.MAINTENANCING
                } else if (bye.ret.rcode == 3) {
                    // 用户被冻结
                    authStatus = AuthStatus.FROZEN
                } else if (bye.ret.rcode == 4) {
                    return
                }

                // The second AuthResult argument is 4 here, whereas login builds its results with
                // 3. The server's rcode and error message are carried through unchanged for
                // observers.
                handleAuthResult(
                    AuthResult(authStatus, 4, bye.ret.rcode, bye.ret.errMsg.msg)
                )
            } catch (e: InvalidProtocolBufferException) {
                Logs.e(TAG, e.message)
            }
        }
    }

    /**
     * The central auth state machine. Every branch except LOGINED cancels the polling timers.
     * KICKOUT, LOGOUTED, SESSION_INVALID, TOKEN_INVALID, MAINTENANCING and FROZEN also tear down
     * the session through handleLogouted. Whatever the branch, setStatus then passes the result to
     * every auth observer on the main thread.
     */
    private fun handleAuthResult(authResult: AuthResult) {
        val authStatus = authResult.authStatus
        Logs.i(TAG, "handleAuthResult()  authStatus = $authStatus")
        when (authStatus) {
            AuthStatus.KICKOUT -> {
                AuthManager.setLogouted()
                handleLogouted()
                cancelTimer()
            }
            AuthStatus.LOGINED -> {
                // The account ids are given to the proxy before connect() opens the long link.
                IM5ServiceProxy.instance().setAccountInfo(
                    ProfileStore.getUin(),
                    ProfileStore.getAccid()
                )
                connect()

            }

            // LOGOUT_ERROR keeps the local session: handleLogouted is not called, and only polling
            // stops.
            AuthStatus.LOGOUT_ERROR -> {
                AuthManager.setLogoutError()
                cancelTimer()
            }

            AuthStatus.LOGOUTED -> {
                AuthManager.setLogouted()
                handleLogouted()
                cancelTimer()
            }

            // Polling stops while a login is in flight. connect() restarts it once LOGINED
            // arrives.
            AuthStatus.LOGINING -> {
                AuthManager.setLogining()
                cancelTimer()
            }

            AuthStatus.SESSION_INVALID -> {
                AuthManager.setSessionInvalid()
                handleLogouted()
                cancelTimer()
            }

            AuthStatus.TOKEN_INVALID -> {
                AuthManager.setTokenInvalid()
                handleLogouted()
                cancelTimer()
            }

            AuthStatus.MAINTENANCING -> {
                AuthManager.setLogouted()
                handleLogouted()
                cancelTimer()
            }

            AuthStatus.FROZEN -> {
                AuthManager.setLogouted()
                handleLogouted()
                cancelTimer()
            }

            else -> {
                // Any other status, such as UNLOGIN or LOGIN_ERROR, marks the user as not logged
                // in. Unlike the logout branches, it leaves caches, connection and database in
                // place.
                AuthManager.setUnlogin()
                cancelTimer()
            }
        }

        setStatus(authResult)
    }

    /**
     * Teardown order: in-memory state and timers go first (release), then the profile, then the
     * network link, and the account database last.
     */
    private fun handleLogouted() {
        Logs.i(TAG, "handleLogouted()")
        release()
        IM5ServiceProvider.getService(ProfileService::class.java).clear()
        disConnect()
        closeDB()
    }


    /**
     * On the main looper the block runs at once, synchronously, inside the caller's frame.
     * Otherwise it is launched in this scope on Dispatchers.Main.
     */
    fun onMainThread(runnable: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable()
        } else {
            launch(Dispatchers.Main) {
                runnable()
            }
        }

    }

    /**
     * POSTING delivery means this runs on whichever thread posted the event, so branches that call
     * listeners wrap them in onMainThread. Branches read args by position with hard casts. The
     * poster must supply the types and order noted per branch, or a ClassCastException or
     * NullPointerException is thrown here.
     */
    @IM5Subscribe(threadType = ThreadType.POSTING)
    fun handleEvent(event: ImEvent?) {
        if (event == null) {
            Logs.e(TAG, "event object is null")
            return
        }
        Logs.d(TAG, "handleEvent() eventId=" + event.type)
        val type = event.type
        val args = event.evnetObj
        type?.let {
            when (type) {
                EventType.EVENT_LOGIN_STATUS -> {
                    // args[0] must be an AuthResult. This is how login results produced elsewhere
                    // reach the state machine.
                    handleAuthResult(args!![0] as AuthResult)
                }

                EventType.EVENT_AUTO_LOGIN_STATUS -> {
                    // A successful auto login only changes AuthManager. It does not call
                    // connect(), so this event neither resets timers nor opens the long link.
                    AuthManager.setLogined()
                }

                EventType.EVENT_BUILTIN_APPDNS_SUCCESS -> {
                    // Built-in DNS data is ready, so the cached addresses are applied without
                    // dropping the current connection, unlike EVENT_GET_APPDNS_SUCCESS.
                    initHostAndPort()
                }

                EventType.EVENT_GET_APPDNS_SUCCESS -> {
                    // On a fresh DNS result the link is dropped first so the new addresses take
                    // effect. Then args[0..2] are applied: long-link JSON, short-link JSON and
                    // backup-IP JSON. Finally the long link is reopened, which does nothing when
                    // the user is not logged in.
                    disConnect()
                    val longLink = args!![0] as String
                    val shortLink = args[1] as String
                    val backUpIps = args[2] as String
                    setHostAndPort(longLink, shortLink)
                    setBackupIps(backUpIps)
                    longLinkConnect()
                    Logs.d(TAG,"observer onEvent() reset host and port, longLink = " + longLink
                            + " shortLink=" + shortLink)
                }

                EventType.EVENT_SESSION_TIMEOUT -> {
                    Logs.w(TAG,"handle session timeout (do autoLogin)")
                    // The status is marked as timed out first, then AutoLoginService tries to log
                    // in again.
                    AuthManager.setSessionTimeout()
                    IM5ServiceProvider.getService(AutoLoginService::class.java).autoLogin()
                }
                EventType.EVENT_IS_FOREGROUND -> {
                    // args[0] must be a Boolean. A null value leaves the foreground state
                    // unchanged.
                    val isForeground = args!![0]
                    if (isForeground != null) {
                        Logs.d(TAG, "isForeground=$isForeground")
                        setForeground(isForeground as Boolean)
                    }

                }

                EventType.EVENT_NETWORK_AVAILABLE -> {
                    // Back online: sync at once, restart the timers from now, then tell the
                    // network observer. Both the sync and the timer calls do nothing while logged
                    // out.
                    syncMessage()
                    resetTimer()
                    networkChangeObserver?.onEvent(true)
                }

                EventType.EVENT_NETWORK_LOST -> {
                    networkChangeObserver?.onEvent(false)
                }

                EventType.EVENT_SET_DELAYTIME_DISPOSABLE -> {
                    // args[0] must be a Long. It goes straight to MessageSyncService without
                    // conversion.
                    val delayTime = args!![0]
                    if (delayTime != null) {
                        setDelayDisposable(delayTime as Long)
                    }
                }

                EventType.EVENT_CONVERSATION_CHANGE -> {
                    notifyConvChange(args)
                }

                EventType.EVENT_HAS_NEW_MSG -> {
                    // An empty list returns before any observer is called. In one main-thread
                    // block, global observers get the whole list first, then notifyTargetObserver
                    // splits it by target id.
                    val iMessages = args!![0] as List<IMessage>
                    if (iMessages.isEmpty()) {
                        return
                    }
                    onMainThread {
                        if (pushMsgObserverList.isNotEmpty()) {
                            pushMsgObserverList.forEach {
                                it.onEvent(iMessages)
                            }
                        }
                        notifyTargetObserver(iMessages)
                    }
                }

                EventType.EVENT_REFERENCE_MSG_UPDATE -> {
                    // The cast runs once per listener, and only when args has an element. With no
                    // listeners, args is never read.
                    referenceMsgListeners.forEach {
                        if (args != null && args.isNotEmpty()) {
                            val messages = args[0] as List<IMessage>
                            it.onEvent(messages)
                        }
                    }
                }
                EventType.EVENT_SEND_MSG_ATTACH -> {
                    // args[0] is the message. Every registered send callback gets onAttached for
                    // it, whichever caller sent it.
                    val attachMsg = args!![0] as IMessage
                    if (sendMsgCallback.isNotEmpty()) {
                        onMainThread {
                            sendMsgCallback.forEach {
                                it.onAttached(attachMsg)
                            }
                        }
                    }
                }

                EventType.EVENT_SEND_MSG_RESULT -> {
                    val resultMsg = args!![0] as IMessage
                    // args must be (IMessage, Int errType, Int errCode, String errMsg). errCode 0
                    // calls onSuccess on every callback. Any other code calls onError with all
                    // three error values.
                    val errType = args[1] as Int
                    val errCode = args[2] as Int
                    val errMsg = args[3] as String
                    Logs.d(TAG, "errType=" + errType + " errCode=" + errCode + " errMsg=" + errMsg)
                    if (sendMsgCallback.isNotEmpty()) {
                        onMainThread {
                            sendMsgCallback.forEach {
                                if (errCode == 0) {
                                    it.onSuccess(resultMsg)
                                } else {
                                    it.onError(resultMsg, errType, errCode, errMsg)
                                }
                            }
                        }
                    }
                }

                EventType.EVENT_RECALL_MSG -> {
                    // args[0] is cast inside the loop, once for each listener. A null or empty
                    // array skips dispatch entirely.
                    if (args != null && args.isNotEmpty()) {
                        onMainThread {
                            recallMsgListeners.forEach {
                                val message = args[0] as IMessage
                                it.onEvent(message)
                            }
                        }
                    }
                }

                EventType.EVENT_EDIT_MSG -> {
                    val messages = args!![0] as List<IMessage>
                    // Skips the main-thread hop when there is nothing to deliver or no one to
                    // deliver it to.
                    if (messages.isEmpty() || editMsgListeners.isEmpty()) {
                        return
                    }
                    onMainThread {
                        editMsgListeners.forEach {
                            it.onEvent(messages)
                        }
                    }
                }

                EventType.EVENT_SEND_MEDIA_PROGRESS -> {
                    // args are (Long progress, Long total, IMessage). A progress of 0 is dropped,
                    // so callbacks first hear of a transfer once some bytes have moved: (0, 500)
                    // is skipped and (100, 500) is delivered. Only callbacks that are
                    // MediaMessageCallback receive progress.
                    val progress = args!![0] as Long
                    val total = args[1] as Long
                    val message = args[2] as IMessage
                    if (progress == 0L) {
                        return
                    }
                    if (sendMsgCallback.isNotEmpty()) {
                        onMainThread {
                            sendMsgCallback.forEach {
                                if (it is MediaMessageCallback) {
                                    it.onProgress(message, progress, total)
                                }
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Acts only on an actual change. Going to the foreground restarts the timers with the shorter
     * intervals, syncs at once and, when logged in, tells the proxy. Going to the background only
     * restarts the timers with the longer intervals; the proxy is not told.
     */
    private fun setForeground(isForeground: Boolean) {
        if (this.isForeground != isForeground) {
            this.isForeground = isForeground
            if (this.isForeground) {
                Logs.d(
                    TAG,
                    "isForeground=" + isForeground + ". cancel timer and syncMessage now"
                )
                resetTimer()
                syncMessage()
                if (AuthManager.isLoggedIn()) {
                    IM5ServiceProxy.instance().setForeground(isForeground)
                }
            } else {
                Logs.d(
                    TAG,
                    "isForeground=" + isForeground + ". cancel timer and reStart"
                )
                resetTimer()
            }
        }
    }

    fun isForeground(): Boolean {
        return isForeground
    }

    /**
     * timeStamp is passed on as given. handlePushNewMsgNotify sends the task delay already
     * multiplied by 1000, and EVENT_SET_DELAYTIME_DISPOSABLE sends its Long unchanged.
     */
    private fun setDelayDisposable(timeStamp: Long) {
        Logs.i(TAG, "setDelayDisposable")
        IM5ServiceProvider.getService(MessageSyncService::class.java)
            .setDelayDisposable(timeStamp)
    }

    /**
     * objects[0] may be a single IConversation, which is wrapped in a one-element list. It may
     * also be a List, which is cast unchecked to a conversation list. Any other value is ignored,
     * and empty lists never reach observers.
     */
    private fun notifyConvChange(objects: Array<Any?>) {
        val conversationData = objects[0]
        if (conversationData is IConversation) {
            Logs.d(
                TAG,
                "notifyConvChange() targetId=" + conversationData.targetId
            )
            val conversations = mutableListOf<IConversation>()
            conversations.add(conversationData)
            onMainThread {
                if (conversations.size > 0) {
                    convObserverList.forEach {
                        it.onEvent(conversations)
                    }
                }
            }
        } else if (conversationData is List<*>) {
            Logs.d(
                TAG,
                "notifyConvChange() conv size=" + conversationData.size
            )
            onMainThread {
                convObserverList.forEach {
                    if (conversationData.isNotEmpty()) {
                        it.onEvent(conversationData as MutableList<IConversation>)
                    }
                }
            }
        }
    }

    /**
     * Works on a copy, so the caller's list is left untouched. For each registered target id it
     * collects the matching messages and removes them from the copy, so later ids scan fewer
     * messages. A message reaches at most one targeted observer. Example: messages A(x), B(y),
     * C(x) with observers for x and z give the x observer [A, C], the z observer nothing, and B
     * goes to no targeted observer.
     */
    private fun notifyTargetObserver(iMessages: List<IMessage>) {
        val messages = mutableListOf<IMessage>()
        messages.addAll(iMessages)
        for (targetId in pushMsgObserverMap.keys) {
            val targetMsgList = ArrayList<IMessage>()
            val iterator = messages.iterator()
            while (iterator.hasNext()) {
                val message = iterator.next()
                if (targetId == IM5MsgUtils.getConvTargetId(message)) {
                    targetMsgList.add(message)
                    iterator.remove()
                }
            }
            val observer = pushMsgObserverMap[targetId]
            if (observer != null && targetMsgList.size > 0) {
                Logs.i(TAG, "notifyTargetObserver() targetId=" + targetId + ", targetMsgList.size()=" + targetMsgList.size)
                observer.onEvent(targetMsgList)
            }
        }
        Logs.d(TAG, "notifyTargetObserver() iMessages.size()=" + iMessages.size)
    }

    /**
     * Runs right after the account database opens. Messages still marked as sending from an
     * earlier run are set to failed, both in storage and in SendingRetryService.
     */
    private fun makeStatusSending2Failed() {
        StorageProvider.getStorage(SendingMessageStorage::class.java).setSendingToFailed()
        val sendingRetryService = IM5ServiceProvider.getService(SendingRetryService::class.java)
        sendingRetryService.failSendingMessages()
    }

    /**
     * Both arguments are LinkInfo JSON. Nothing changes when both are null or empty. For the long
     * link, every port string is converted to Int but only host[0] is used: host ["h1","h2"] with
     * port ["8080","9090"] gives setLonglinkSvrAddr("h1", [8080, 9090]). For the short link only
     * port[0] is passed. Only RemoteException is caught here.
     */
    private fun setHostAndPort(longLink: String?, shortLink: String?) {
        try {
            Logs.i(
                TAG,
                "setHostAndPort() longLink=" + longLink + " ,shortLink=" + shortLink
            )
            if (TextUtils.isEmpty(longLink) && TextUtils.isEmpty(shortLink)) {
                return
            }
            val gson = Gson()
            val longLinkInfo: LinkInfo? =
                gson.fromJson(longLink, LinkInfo::class.java)
            if (longLinkInfo != null) {
                val ports = IntArray(longLinkInfo.port.size)
                for (i in longLinkInfo.port.indices) {
                    ports[i] = longLinkInfo.port[i].toInt()
                }
                Logs.i(
                    TAG,
                    "setHostAndPort() setLonglinkSvrAddr: host=" + Arrays.toString(longLinkInfo.host) + " ports=" + ports
                )
                IM5ServiceProxy.instance().setLonglinkSvrAddr(
                    longLinkInfo.host[0], ports
                )
            }
            val shortLinkInfo: LinkInfo? =
                gson.fromJson(shortLink, LinkInfo::class.java)
            if (shortLinkInfo != null) {
                val port = shortLinkInfo.port
                if (port != null && port.size > 0) {
                    Logs.i(
                        TAG,
                        "setHostAndPort() setShortlinkSvrAddr: port=" + shortLinkInfo.port[0]
                    )
                    IM5ServiceProxy.instance()
                        .setShortlinkSvrAddr(shortLinkInfo.port[0].toInt())
                }
            }
        } catch (e: RemoteException) {
            Logs.e(TAG,e.message)
        }
    }

    /**
     * backUpIps is a JSON object mapping each host to an array of objects whose "host" field holds
     * one address. For example, {"h1":[{"host":"a"},{"host":"b"}]} calls setBackupIPs("h1",
     * ["a","b"]). A null string returns before parsing. Keys whose value is not an array, or is an
     * empty array, are skipped. A missing "host" field gives an empty string from optString.
     */
    private fun setBackupIps(backUpIps: String?) {
        Logs.d(
            TAG,
            "setBackupIps: backupIps=" + backUpIps
        )
        try {
            if (backUpIps == null) {
                return
            }
            val jsonObject = JSONObject(backUpIps)
            val iterator: Iterator<*> = jsonObject.keys()
            while (iterator.hasNext()) {
                val host = iterator.next() as String
                val jsonArray = jsonObject.optJSONArray(host)
                if (jsonArray != null) {
                    val ips = Array(jsonArray.length()) { i ->
                        val jObject = jsonArray[i] as JSONObject
                        jObject.optString("host")
                    }
                    if (ips.isNotEmpty()) {
                        Logs.d(
                            TAG,
                            "setBackupIps: host=" + host + " ips=" + Arrays.toString(ips)
                        )
                        IM5ServiceProxy.instance().setBackupIPs(host, ips)
                    }
                }
            }
        } catch (e: JSONException) {
            Logs.e(TAG,"setBackupIps() JSONException:" + e.message)
        } catch (e: RemoteException) {
            Logs.e(TAG,"setBackupIps() RemoteException:" + e.message)
        } catch (e: Exception) {
            Logs.e(TAG,"setBackupIps() Exception:" + e.message)
        }
    }

    /**
     * Applies the addresses that AppDnsService already holds. Unlike the EVENT_GET_APPDNS_SUCCESS
     * path, it neither disconnects nor reconnects.
     */
    private fun initHostAndPort() {
        val longLink = (IM5ServiceProvider.getService(AppDnsService::class.java).getLongLink())
        val shortLink = (IM5ServiceProvider.getService(AppDnsService::class.java).getShortLink())
        val backUpIps = (IM5ServiceProvider.getService(AppDnsService::class.java).getBackupIps())
        setHostAndPort(longLink, shortLink)
        setBackupIps(backUpIps)
    }

    private fun initAppDNS(configure: IM5Configure) {
        IM5ServiceProvider.getService(AppDnsService::class.java).init(configure)
    }

    /**
     * Opens the account-independent database, which holds only AppDnsStorage. It is separate from
     * the per-account database that initDB opens and closeDB closes.
     */
    private fun initCommDB() {
        val storagesList = mutableListOf<Storage>()
        val appDnsStorage: Storage = AppDnsStorage.getInstance()
        storagesList.add(appDnsStorage)
        AppDnsStorageManager.addStorages(storagesList)
        AppDnsStorageManager.init(AppUtils.context)
    }

    /**
     * The registry's register returns the registry, which allows the chain. Thirteen built-in
     * content types are registered during init, and apps add their own through the public
     * registerMsgType overloads.
     */
    private fun registerMsgType() {
        IM5ServiceProvider.getService(MsgTypeRegistry::class.java)
            .register(IM5TextMessage::class.java)
            .register(IM5ImageMessage::class.java)
            .register(IM5VoiceMessage::class.java)
            .register(IM5UnknownMessage::class.java)
            .register(IM5ClearUnread::class.java)
            .register(IM5DeleteConversation::class.java)
            .register(IM5RecallMessage::class.java)
            .register(IM5InputStatusMessage::class.java)
            .register(IM5ReadReceiptMessage::class.java)
            .register(IM5UpdateConversationMessage::class.java)
            .register(IM5EditContentMessage::class.java)
            .register(GroupClearUnread::class.java)
            .register(IM5TransformRecallMessage::class.java)
    }

    /**
     * Starts both the one-to-one sync and the group sync, but only while logged in.
     */
    private fun syncMessage() {
        if (AuthManager.isLoggedIn()) {
            IM5ServiceProvider.getService(MessageSyncService::class.java)
                .syncMessage()
            IM5ServiceProvider.getService(GroupMessageSyncService::class.java).syncMessage()
        }
    }

    /**
     * Returns true only when the stored user matches accid and token, has a session and has not
     * expired. With expireTime = now + 1000, now - expireTime = -1000 <= 0, so the network login
     * is skipped. With expireTime = now - 1 the result is 1, and a full login follows. Incomplete
     * login info also resets AuthManager to unlogin as a side effect.
     */
    private fun isNotNeedLogin(loginInfo: IM5LoginInfo?): Boolean {
        if (loginInfo == null
            || TextUtils.isEmpty(loginInfo.accid)
            || TextUtils.isEmpty(loginInfo.token)
        ) {
            AuthManager.setUnlogin()
        } else {
            val userInfoStorage = StorageProvider.getStorage(UserInfoStorage::class.java)
            val userInfo = userInfoStorage.getUserInfo()
            if (userInfo == null) {
                Logs.i(TAG, "userInfo is null")
            } else if (loginInfo.accid != userInfo.accid || loginInfo.token != userInfo.token) {
                Logs.i(
                    TAG,
                    "inconsistent accid or token"
                )
            } else if (!TextUtils.isEmpty(userInfo.session) && System.currentTimeMillis() - userInfo.expireTime <= 0) {
                Logs.i(
                    TAG,
                    "session already exist, not need login. accid=" + loginInfo.accid + ", session=" + userInfo.session + ", uin=" + userInfo.uin
                )
                return true
            } else {
                Logs.i(TAG,
                    "session is null or expired"
                )
            }
        }
        return false
    }

    /**
     * Returns true only when a database is open and belongs to a different or unknown account.
     * Logging in again with the same account keeps the open database.
     */
    private fun isNeedClose(loginInfo: IM5LoginInfo): Boolean {
        if (DbStorageManager.isOpen()) {
            val userInfoStorage = StorageProvider.getStorage(UserInfoStorage::class.java)
            val userInfo = userInfoStorage.getUserInfo()
            if (userInfo == null) {
                Logs.i(TAG, "userInf is null, need to close db")
                return true
            }
            if (loginInfo.accid != userInfo.accid || loginInfo.token != userInfo.token) {
                Logs.i(TAG, "need to close db: local accid=" + userInfo.accid + ", new accid=" + loginInfo.accid)
                return true
            }
            Logs.i(TAG, "same account, no need to close")
        } else {
            Logs.i(TAG,"DB not yet open, no need to close")
        }
        return false
    }

    /**
     * Clears in-memory state only: identify status, timers, group sync state, conversation caches
     * and the profile store. handleLogouted then takes care of the network link and the database.
     */
    private fun release() {
        identifyStatus = 0
        cancelTimer()
        IM5ServiceProvider.getService(GroupMessageSyncService::class.java).release()
        ConversationCacheManager.clear()
        ProfileStore.clear()
        IM5ServiceProvider.getService(ConversationCacheService::class.java).clear()
        Logs.d(TAG,"release() clean cache ~")
    }

    /**
     * setLogined must come first, because longLinkConnect, syncMessage and resetTimer each check
     * AuthManager.isLoggedIn and would otherwise do nothing. The file-transfer client is
     * configured last, from the uin and session that ProfileStore holds at that moment.
     */
    private fun connect() {
        Logs.i(TAG,"im5 sdk connect()")
        AuthManager.setLogined()
        longLinkConnect()
        syncMessage()
        resetTimer()
        initFileUpload()
    }

    /**
     * This guard matters for EVENT_GET_APPDNS_SUCCESS, which reconnects after new DNS data even
     * when nobody is logged in.
     */
    private fun longLinkConnect() {
        if (AuthManager.isLoggedIn()) {
            IM5ServiceProxy.instance().longLinkConnect()
        } else {
            Logs.w(
                TAG,
                "longLinkConnect() not login yet, can not make longLink connect"
            )
        }
    }

    /**
     * Must run before login. It sets the app key, starts logging, initialises the proxy and
     * installs the push processor and service callback. It then opens the common DNS database,
     * loads the DNS service, applies its addresses, registers the built-in message types and
     * installs the task agent.
     */
    fun init(context: Context?, configure: IM5Configure) {
        Logs.i(
            TAG,
            "init() 2.2.10 pid = " + android.os.Process.myPid() + " appKey = " + configure.getAppKey() + " serverEnv = " + configure.getServerEnv()
        )
        ProfileStore.setAppKey(configure.getAppKey())
        Logs.init(context)
        IM5ServiceProxy.instance().init(context, "", configure)
        val pushMessageProcessor = PushMessageProcessor()
        IM5ServiceProxy.instance().setOnPushMessageListener(pushMessageProcessor)
        IM5ServiceProxy.instance().setServiceCallback(serviceCallBackImpl)
        IM5ServiceProxy.instance().setAppKey(configure.getAppKey())
        IM5ServiceProxy.instance().setSDKVersion(ClientInfo.userAgent)
        // Order matters: common database, then DNS service init, then initHostAndPort, which reads
        // the addresses the service was just initialised with.
        initCommDB()
        initAppDNS(configure)
        initHostAndPort()
        registerMsgType()
        IM5TaskQueue.instance().setTaskAgent(TaskAgentFactory.create())
    }

    /**
     * Fills a HeadInfo from ClientInfo, ProfileStore and UniqueIds and passes it, with the
     * short-link host, to FileTransferClient.init. The session is set only when non-empty.
     * connect() calls this after every successful login, so the header follows the current
     * account.
     */
    private fun initFileUpload() {
        val configure: Configure = Configure.getInstance()
        val headInfo = HeadInfo()
        headInfo.clientVersion = ClientInfo.sdkVersion
        headInfo.deviceId = ClientInfo.deviceId
        headInfo.deviceType = ClientInfo.deviceType
        headInfo.appKey = ProfileStore.getAppKey()
        headInfo.uniqId = UniqueIds.getUniqId()
        headInfo.uin = ProfileStore.getUin()
        if (!TextUtils.isEmpty(ProfileStore.getSession())) {
            headInfo.session = ProfileStore.getSession()
        }
        configure.setHeadInfo(headInfo)
        configure.shortLinkHost = ShortLinkHost.getHost()
        FileTransferClient.init(AppUtils.context, configure)
    }


    /**
     * Opens the per-account database, or keeps it when it is already open for the same account. A
     * different account's database is closed first. The seven storages are registered, and
     * makeStatusSending2Failed runs, only on a fresh open.
     */
    private fun initDB(info: IM5LoginInfo?) {
        if (info == null
            || TextUtils.isEmpty(info.accid)
            || TextUtils.isEmpty(info.token)
        ) {
            Logs.e(TAG, "initDB(): loginInfo is null")
            return
        }
        Logs.i(
            TAG,
            "initDB() accId = " + info.accid
        )
        if (isNeedClose(info)) {
            closeDB()
        }
        // The database can still be open here only when isNeedClose judged it to be the same
        // account, so registration and the sending-to-failed reset are skipped.
        if (DbStorageManager.isOpen()) {
            return
        }
        DbStorageManager.addStorage(UserInfoStorage::class.java)
        DbStorageManager.addStorage(SessionStorage::class.java)
        DbStorageManager.addStorage(ChatRoomStorage::class.java)
        DbStorageManager.addStorage(ConversationStorage::class.java)
        DbStorageManager.addStorage(GroupStorage::class.java)
        DbStorageManager.addStorage(SendingMessageStorage::class.java)
        DbStorageManager.addStorage(UniqIdGenerator::class.java)
        DbStorageManager.open(AppUtils.context, getDBPath(info.accid))
        makeStatusSending2Failed()
    }

    /**
     * Builds appKey, File.separator ("/" on Android), accId; for appKey "k" and accId "u1" that is
     * "k/u1". In the DOCKER server environment the path is prefixed with ServerEnv.DOCKER's string
     * form and another separator. When accId is empty, the last package-name segment replaces
     * appKey: package "a.b.app" gives "app".
     */
    private fun getDBPath(accId: String): String {
        var appKey = ProfileStore.getAppKey()
        if (TextUtils.isEmpty(accId)) {
            AppUtils.context?.let {
                val packageName = it.packageName
                val names = packageName.split(".")
                appKey = names[names.size - 1]
            }
        }

        var path = appKey + File.separator + accId
        AppUtils.configure?.let {
            val serverEnv = it.getServerEnv()
            if (serverEnv == ServerEnv.DOCKER) {
                path = ServerEnv.DOCKER.toString() + File.separator + path
            }
        }
        return path
    }

    private fun closeDB() {
        Logs.i(TAG, "im5core closeDB()")
        DbStorageManager.getDatabase().close()
    }

    /**
     * A null result is dropped. Otherwise every auth observer gets the result on the main thread.
     */
    private fun setStatus(b: AuthResult?) {
        b ?: return
        onMainThread {
            authResultObserver.forEach {
                it.onEvent(b)
            }
        }
    }

    /**
     * Maps AuthManager's numeric code to an AuthStatus. Any code outside 1, 2, 3, 4, 6 and 7
     * reports UNLOGIN.
     */
    fun getCurrentAuthStatus(): AuthStatus {
        val authStatus = when (AuthManager.getStatusCode()) {
            1 -> AuthStatus.LOGINING
            2 -> AuthStatus.LOGINED
            3 -> AuthStatus.LOGOUTED
            4 -> AuthStatus.LOGIN_ERROR
            6 -> AuthStatus.TOKEN_INVALID
            7 -> AuthStatus.SESSION_INVALID
            else -> AuthStatus.UNLOGIN
        }
        Logs.d(TAG, "getCurrentAuthStatus() authStatus=$authStatus")
        return authStatus
    }

    /**
     * 开启/重置轮询定时器
     */
    fun resetTimer() {
        // In the foreground the group sync gets 25000 ms and the one-to-one sync 30000 ms. In the
        // background they get 110000 ms and 120000 ms. Nothing is scheduled while logged out.
        if (AuthManager.isLoggedIn()) {
            Logs.i(TAG,"resetTimer")
            IM5ServiceProvider.getService(GroupMessageSyncService::class.java)
                .resetTimer(if (isForeground) groupForegroundTime else groupBackgroundTime)
            IM5ServiceProvider.getService(MessageSyncService::class.java)
                .resetTimer(if (isForeground) foregroundTime else backgroundTime)
        } else {
            Logs.w(TAG, "unLogin, can not start Timer")
        }
    }

    /**
     * Unlike resetTimer, this runs whatever the login state, so logout paths can call it after the
     * status has already changed.
     */
    fun cancelTimer() {
        IM5ServiceProvider.getService(MessageSyncService::class.java).cancelTimer()
        IM5ServiceProvider.getService(GroupMessageSyncService::class.java).cancelTimer()
    }

    /**
     * Duplicates, judged by equals, and null are ignored. The other add and remove pairs below
     * follow the same rule.
     */
    fun addRecallMessageListener(listener: IM5Observer<IMessage>?) {
        if (listener != null && !recallMsgListeners.contains(listener)) {
            recallMsgListeners.add(listener)
        }
    }

    fun removeRecallMessageListener(listener: IM5Observer<IMessage>?) {
        if (listener != null && recallMsgListeners.contains(listener)) {
            recallMsgListeners.remove(listener)
        }
    }

    fun addEditMessageListener(listener: IM5Observer<List<IMessage>>?) {
        if (listener != null && !editMsgListeners.contains(listener)) {
            editMsgListeners.add(listener)
        }
    }

    fun removeEditMessageListener(listener: IM5Observer<List<IMessage>>?) {
        if (listener != null && editMsgListeners.contains(listener)) {
            editMsgListeners.remove(listener)
        }
    }

    fun addReferenceMsgObserver(observer: IM5Observer<List<IMessage>>?) {
        if (observer != null && !referenceMsgListeners.contains(observer)) {
            referenceMsgListeners.add(observer)
        }
    }

    fun removeReferenceMsgObserver(observer: IM5Observer<List<IMessage>>?) {
        if (observer != null && referenceMsgListeners.contains(observer)) {
            referenceMsgListeners.remove(observer)
        }
    }

    /**
     * Clears the general and targeted message observers and the edit listeners. Auth,
     * conversation, recall, send and reference listeners stay registered.
     */
    fun clearMessageObserver() {
        pushMsgObserverList.clear()
        pushMsgObserverMap.clear()
        editMsgListeners.clear()
    }

    fun addPushMsgObserver(observer: IM5Observer<List<IMessage>>?) {
        if (observer != null && !pushMsgObserverList.contains(observer)) {
            pushMsgObserverList.add(observer)
        }
    }

    /**
     * 添加指定targetId的消息接收观察者
     * 可根据targetId 过滤出需要特殊处理的消息
     *
     * @param targetId
     * @param observer
     */
    fun addPushMsgObserver(
        targetId: String,
        observer: IM5Observer<ArrayList<IMessage>>
    ) {
        // There is one observer per target id, so a later registration silently replaces the
        // earlier one.
        pushMsgObserverMap[targetId] = observer
    }

    fun removePushMsgObserver(observer: IM5Observer<List<IMessage>>?) {
        if (observer != null && pushMsgObserverList.contains(observer)) {
            pushMsgObserverList.remove(observer)
        }
    }

    fun addAuthStatusObserver(observer: IM5Observer<AuthResult>?) {
        if (observer != null && !authResultObserver.contains(observer)) {
            authResultObserver.add(observer)
        }
    }

    fun removeAuthStatusObserver(observer: IM5Observer<AuthResult>?) {
        if (observer != null && authResultObserver.contains(observer)) {
            authResultObserver.remove(observer)
        }
    }

    /**
     * 添加消息发送结果监听器
     *
     * @param callback
     */
    fun addSendMsgObserver(callback: MessageCallback) {
        // Deduplicated by equals. Unlike the other add methods, it takes a non-null callback.
        if (!sendMsgCallback.contains(callback)) {
            sendMsgCallback.add(callback)
        }
    }

    fun addConversationsObserver(observer: IM5Observer<List<IConversation>>?) {
        if (observer != null && !convObserverList.contains(observer)) {
            convObserverList.add(observer)
        }
    }

    fun removeConversationsObserver(observer: IM5Observer<List<IConversation>>?) {
        if (observer != null && convObserverList.contains(observer)) {
            convObserverList.remove(observer)
        }
    }

    /**
     * Registers only when className is Boolean::class.java, which in Kotlin is the primitive
     * boolean class. Any other Class leaves the list unchanged without notice.
     */
    fun <T> addObserver(observer: IM5Observer<Boolean>, className: Class<T>) {
        if (className == Boolean::class.java && !notifyObservers.contains(observer)) {
            notifyObservers.add(observer)
        }
    }

    /**
     * Drops every listener list, the targeted map and the network observer in one call.
     */
    fun removeAllObserver() {
        pushMsgObserverList.clear()
        pushMsgObserverMap.clear()
        authResultObserver.clear()
        notifyObservers.clear()
        convObserverList.clear()
        editMsgListeners.clear()
        recallMsgListeners.clear()
        sendMsgCallback.clear()
        networkChangeObserver = null
    }

    /**
     * Removing a callback that is not registered does nothing.
     */
    fun removeMessageCallback(callback: MessageCallback?) {
        callback?.let {
            sendMsgCallback.remove(callback)
        }
    }

    /**
     * Removes only the targeted observer for that id. The global push observer list is untouched.
     */
    fun removeMessageObserver(targetId: String?) {
        targetId?.let {
            pushMsgObserverMap.remove(targetId)
        }
    }

    fun setOnNetworkChangeObserver(networkChangeObserver: IM5Observer<Boolean>?) {
        this.networkChangeObserver = networkChangeObserver
    }

    /**
     * Delegates to PushConfigService, which receives the observer and calls it.
     */
    fun setPushConfig(token: String, channelType: Int, appVer: Int, observer: IM5Observer<Boolean>?) {
        IM5ServiceProvider.getService(PushConfigService::class.java)
            .setPushConfig(token, channelType, appVer, observer)
    }

    /**
     * Validation runs on the caller's thread and throws NullPointerException for a null type, a
     * chat room, or a null or empty target id. Only after that is the service call launched. The
     * leading and trailing nulls are passed unchanged to ConversationService.
     */
    fun enterConversation(convType: IM5ConversationType?,
                          targetId: String?,
                          clearUnreadStatus: Boolean) {
        if (convType == null) {
            throw NullPointerException("convType = null")
        }

        if (convType.value == IM5ConversationType.CHATROOM.value) {
            throw NullPointerException("convType not support chatroom")
        }

        if (targetId.isNullOrEmpty()) {
            throw NullPointerException("targetId = null")
        }

        val convService = IM5ServiceProvider.getService(ConversationService::class.java)
        convService?.apply {
            // Launched in the scope's default context, while leaveConversation uses
            // Dispatchers.IO.
            launch {
                enterConversation(null, convType, targetId, clearUnreadStatus, null)
            }
        }
    }

    /**
     * Applies the same checks and exceptions as enterConversation, but the service call runs on
     * Dispatchers.IO.
     */
    fun leaveConversation(convType: IM5ConversationType?,
                          targetId: String?,
                          clearUnreadStatus: Boolean) {
        if (convType == null) {
            throw NullPointerException("convType = null")
        }

        if (convType.value == IM5ConversationType.CHATROOM.value) {
            throw NullPointerException("convType not support chatroom")
        }

        if (targetId.isNullOrEmpty()) {
            throw NullPointerException("targetId = null")
        }

        val convService = IM5ServiceProvider.getService(ConversationService::class.java)
        convService?.apply {
            launch(Dispatchers.IO) {
                leaveConversation(null, convType, targetId, clearUnreadStatus, null)
            }
        }
    }

    /**
     * Drops only the proxy connection. Login state and timers are untouched.
     */
    fun disConnect() {
        IM5ServiceProxy.instance().disConnect()
    }

    /**
     * Most query methods below share this shape. On Dispatchers.IO it fetches ConversationService.
     * If the service is null, the observer gets onError(3, -9997, ...) on the main thread;
     * otherwise the service result goes to onEvent on the main thread. A null observer does not
     * stop the work.
     */
    @Deprecated("")
    fun getConversations(
        timeStamp: Long,
        count: Int,
        observer: IM5Observer<List<IConversation>>?,
        vararg conversationTypes: IM5ConversationType
    ) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    observer?.onError(3, -9997, "conversation service is null")
                }
                return@launch
            }
            // The vararg types arrive as an array and are passed to the service as they are.
            val conversations = convService.getConversations(timeStamp, count, conversationTypes)
            onMainThread {
                observer?.onEvent(conversations)
            }
        }
    }

    fun clearConversation(observer: IM5Observer<Boolean>?) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    observer?.onError(3, -9997, "conversation service is null")
                }
                return@launch
            }
            // The boolean from the service is delivered unchanged. There is no separate error path
            // for a false result.
            val result = convService.clearConversation()
            onMainThread {
                observer?.onEvent(result)
            }
        }
    }

    fun getTotalUnreadCount(observer: IM5Observer<Int>?) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService != null) {
                // The count is computed on the IO thread and only the number crosses to the main
                // thread.
                val totalUnreadCount = convService.getTotalUnreadCount()
                onMainThread {
                    observer?.onEvent(totalUnreadCount)
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3, -9997,
                        "conversation service is null"
                    )
                }
            }
        }
    }

    fun getTotalUnreadCountByGroupId(groupId: Long, observer: IM5Observer<Int>?) {
        launch(Dispatchers.IO) {
            val convService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService != null) {
                // Same as getTotalUnreadCount, restricted to the conversations of one group id.
                val totalUnreadCountByGroupId = convService.getTotalUnreadCount(groupId)
                onMainThread {
                    observer?.onEvent(totalUnreadCountByGroupId)
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3, -9997,
                        "conversation service is null"
                    )
                }
            }
        }
    }

    fun getUnreadCount(targets: Array<String?>?, observer: IM5Observer<Int>?) {
        launch(Dispatchers.IO) {
            val convService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService != null) {
                // targets may be null or hold null entries. They are passed to the service
                // unchanged.
                val unreadCount = convService.getUnreadCount(targets)
                onMainThread {
                    observer?.onEvent(unreadCount)
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3, -9997,
                        "conversation service is null"
                    )
                }
            }
        }
    }

    /**
     * onSuccess is reported as soon as the service call returns. This method adds no check of the
     * outcome.
     */
    fun addToBlacklist(userIdList: List<String>?, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val contactService = IM5ServiceProvider.getService(ProfileService::class.java)
            if (contactService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }

            // A null userIdList is passed through unchanged. The service decides what an empty or
            // null list means.
            contactService.addToBlacklist(userIdList)
            onMainThread {
                callback?.onSuccess()
            }
        }
    }

    fun removeFromBlacklist(userIdList: List<String>?, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val contactService = IM5ServiceProvider.getService(ProfileService::class.java)
            if (contactService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            contactService.removeFromBlacklist(userIdList)
            onMainThread {
                callback?.onSuccess()
            }

        }
    }

    fun getBlacklist(callback: IM5Observer<List<String>>?) {
        launch(Dispatchers.IO) {
            val contactService = IM5ServiceProvider.getService(ProfileService::class.java)
            if (contactService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            val blackList = contactService.getBlacklist()
            onMainThread {
                callback?.onEvent(blackList)
            }
        }
    }

    /**
     * The service's status value is converted with BlacklistStatus.valueOf before it is delivered.
     */
    fun getBlacklistStatus(userId: String?, callback: IM5Observer<BlacklistStatus>?) {
        launch(Dispatchers.IO) {
            val contactService = IM5ServiceProvider.getService(ProfileService::class.java)
            if (contactService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            val status = contactService.getBlackListStatus(userId)
            onMainThread {
                callback?.onEvent(BlacklistStatus.valueOf(status))
            }
        }
    }

    /**
     * The leading and trailing nulls are passed unchanged to the service. onSuccess follows once
     * the call returns.
     */
    fun setConvNotificationStatus(conversationType: IM5ConversationType?,
                                  targetId: String?,
                                  notificationStatus: ConvNotifyStatus?,
                                  callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val convService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }

            convService.setNotificationStatus(null, conversationType, targetId, notificationStatus,
                null)
            onMainThread {
                callback?.onSuccess()
            }
        }
    }

    /**
     * Applies one notification status to every conversation of the given types in one service
     * call.
     */
    fun setAllConvNotificationStatus(conversationTypes: List<IM5ConversationType>?,
                                     notificationStatus: ConvNotifyStatus?,
                                     callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }

            convService.setAllConversationNotifyStatus(null,
                conversationTypes,
                notificationStatus,
                null)
            onMainThread {
                callback?.onSuccess()
            }
        }
    }

    /**
     * The stored status is delivered as the service returns it, which may be null.
     */
    fun getConvNotificationStatus(conversationType: IM5ConversationType?, targetId: String?, callback: IM5Observer<ConvNotifyStatus>?) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            val notificationStatus = convService.getNotificationStatus(null, conversationType, targetId)
            onMainThread {
                callback?.onEvent(notificationStatus)
            }
        }
    }

    /**
     * The callback goes to ChatRoomService, which reports the outcome. This method only reports a
     * missing service itself.
     */
    fun enterChatRoom(chatRoomId: String?, historyCount: Int, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val chatRoomService = IM5ServiceProvider.getService(ChatRoomService::class.java)
            if (chatRoomService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            chatRoomService.enterChatRoom(chatRoomId, historyCount, callback)
        }
    }

    /**
     * Follows the same pattern as enterChatRoom, for leaving through outChatRoom.
     */
    fun outChatRoom(chatRoomId: String?, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val chatRoomService =
                IM5ServiceProvider.getService(ChatRoomService::class.java)
            if (chatRoomService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            chatRoomService.outChatRoom(chatRoomId, callback)
        }
    }

    /**
     * Follows the same pattern as enterChatRoom, for quitting a room.
     */
    fun quitChatRoom(chatRoomId: String?, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val chatRoomService = IM5ServiceProvider.getService(ChatRoomService::class.java)
            if (chatRoomService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            chatRoomService.quitChatRoom(chatRoomId, callback)
        }
    }

    /**
     * Follows the same pattern as enterChatRoom. historyCount is passed through for the service to
     * use.
     */
    fun joinChatRoom(chatRoomId: String?, historyCount: Int, callback: CommCallback?) {
        launch(Dispatchers.IO) {
            val chatRoomService = IM5ServiceProvider.getService(ChatRoomService::class.java)
            if (chatRoomService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            chatRoomService.joinChatRoom(chatRoomId, historyCount, callback)
        }
    }

    /**
     * The leading null is passed unchanged, and the looked-up message is delivered even when null.
     */
    fun getLastReadMessage(conversationType: IM5ConversationType?, targetId: String?, callback: IM5Observer<IMessage>?) {
        launch(Dispatchers.IO) {
            val conversationService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (conversationService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }

            val lastReadMessage = conversationService.getLastReadMessage(null, conversationType, targetId)
            onMainThread {
                callback?.onEvent(lastReadMessage)
            }
        }
    }

    /**
     * Looks up a message by local id within the given conversation type, and delivers it even when
     * null.
     */
    fun getMessage(convType: IM5ConversationType?, messageId: Long, callback: IM5Observer<IMessage>?) {
        launch(Dispatchers.IO) {
            val conversationService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (conversationService == null) {
                onMainThread {
                    callback?.onError(3, -9997,
                        "")
                }
                return@launch
            }
            val message = conversationService.getMessage(null, convType, messageId)

            onMainThread {
                callback?.onEvent(message)
            }
        }
    }

    /**
     * When the service returns null no callback is made, so the observer hears nothing in that
     * case.
     */
    fun getOriginalMessage(msgId: Long, observer: IM5Observer<IM5MsgContent>?) {
        launch(Dispatchers.IO) {
            val conversationService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (conversationService != null) {
                val originalMsg = conversationService.getOriginalMessage(msgId)
                if (originalMsg != null) {
                    onMainThread {
                        observer?.onEvent(originalMsg)
                    }
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3,
                        -9997,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Whatever editMessageContent returns, including null, is delivered with onEvent on the main
     * thread.
     */
    fun editMessageContent(
        conversationType: IM5ConversationType?,
        targetId: String?,
        svrMsgId: String?,
        newContent: IM5MsgContent?,
        pushContent: String?,
        pushPayLoad: String?,
        observer: IM5Observer<IMessage>?
    ) {
        launch(Dispatchers.IO) {
            val conversationService = IM5ServiceProvider.getService(ConversationService::class.java)

            if (conversationService != null) {
                val iMessage = conversationService.editMessageContent(
                    conversationType,
                    targetId,
                    svrMsgId,
                    newContent,
                    pushContent,
                    pushPayLoad
                )

                onMainThread {
                    observer?.onEvent(iMessage)
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3,
                        -9997,
                        ""
                    )
                }
            }
        }
    }

    /**
     * The service's result, including null, is delivered as it is. isKeepOriginalContent is passed
     * through for the service to interpret.
     */
    fun recallMessage(
        convType: IM5ConversationType?,
        msgId: Long,
        pushContent: String?,
        pushPayLoad: String?,
        isKeepOriginalContent: Boolean,
        observer: IM5Observer<IMessage>?
    ) {
        launch(Dispatchers.IO) {
            val conversationService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (conversationService != null) {
                val iMessage = conversationService.recallMessage(
                    convType,
                    msgId,
                    pushContent,
                    pushPayLoad,
                    isKeepOriginalContent
                )

                onMainThread {
                    observer?.onEvent(iMessage)
                }
            } else {
                onMainThread {
                    observer?.onError(
                        3,
                        -9997,
                        ""
                    )
                }
            }

        }
    }

    /**
     * Adds one content type beside the 13 built-in ones that init registers.
     */
    fun registerMsgType(msgTypeClass: Class<out IM5MsgContent>?) {
        IM5ServiceProvider.getService(MsgTypeRegistry::class.java).register(msgTypeClass)
    }

    /**
     * Like the single-argument overload, but the caller supplies the numeric type explicitly.
     */
    fun registerMsgType(type: Int, msgTypeClass: Class<out IM5MsgContent>?) {
        IM5ServiceProvider.getService(MsgTypeRegistry::class.java)
            .registerWithType(type, msgTypeClass)
    }

    /**
     * No callback is made. A missing service is skipped without notice.
     */
    fun setLocalExtra(
        convType: IM5ConversationType?,
        msgId: Long,
        localExtra: String?
    ) {
        launch(Dispatchers.IO) {
            val conversationService = IM5ServiceProvider.getService(ConversationService::class.java)
            conversationService?.apply {
                setLocalExtra(null, convType, msgId, localExtra)
            }
        }
    }

    /**
     * The callback goes to the service. If the service is missing, nothing runs and the callback
     * is never called.
     */
    fun clearMessages(
        convType: IM5ConversationType?,
        targetId: String?,
        timeStamp: Long,
        deleteRemote: Boolean,
        callback: MsgDeletedCallback?
    ) {
        launch(Dispatchers.IO) {
            val conversationService =
                IM5ServiceProvider.getService(ConversationService::class.java)

            conversationService?.apply {
                clearMessages(
                    null,
                    convType,
                    targetId,
                    timeStamp,
                    deleteRemote,
                    callback
                )
            }
        }
    }

    /**
     * On success the observer is handed to the service, which reports the outcome. This method
     * only reports a missing service.
     */
    fun deleteConversation(
        convType: IM5ConversationType?,
        targetId: String?,
        observer: IM5Observer<Boolean>?
    ) {
        launch(Dispatchers.IO) {
            val conversationService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (conversationService != null) {
                conversationService.deleteConversation(null, convType, targetId, observer)
            } else {
                onMainThread {
                    observer?.onError(
                        3,
                        -9997,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Works like clearMessages: the callback goes to the service, and a missing service means it
     * is never called.
     */
    fun deleteMessages(
        convType: IM5ConversationType?,
        targetId: String?,
        messageIds: LongArray?,
        deleteRemote: Boolean,
        callback: MsgDeletedCallback?
    ) {
        launch(Dispatchers.IO) {
            val conversationService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            conversationService?.apply {
                deleteMessages(
                    null,
                    convType,
                    targetId,
                    messageIds,
                    deleteRemote,
                    callback
                )
            }
        }
    }

    /**
     * The service lookup runs on the caller's thread, the update on Dispatchers.IO, and the
     * updated conversation is delivered on the main thread. If the service is missing, onError is
     * called synchronously on the caller's thread.
     */
    fun updateConversationInfo(
        conversationType: IM5ConversationType?,
        targetId: String,
        groupId: Long,
        extra: String?,
        observer: IM5Observer<IConversation>?
    ) {
        val conversationService: ConversationService? =
            IM5ServiceProvider.getService(ConversationService::class.java)
        conversationService?.let {
            val job = launch(Dispatchers.IO) {
                val conversation = it.updateConversationInfo(
                    conversationType,
                    targetId,
                    groupId,
                    extra
                )
                onMainThread {
                    observer?.onEvent(conversation)
                }
            }
            if (job != null) {
                return
            }
        }
        observer?.onError(3,
            -9997,"")
    }

    /**
     * Nothing is delivered when message is null or when insert() returns null.
     */
    @Deprecated("")
    fun insertMessages(message: IMessage?, observer: IM5Observer<IMessage>?) {
        launch(Dispatchers.IO) {
            val iMessage = message?.insert()
            if (iMessage != null) {
                onMainThread {
                    observer?.onEvent(iMessage)
                }
            }
        }
    }

    @Deprecated("")
    fun insertMessages(messages: List<IMessage>?, observer: IM5Observer<List<IMessage>>?) {
        launch(Dispatchers.IO) {
            // A null list delivers an empty list. Messages whose insert() returns null are
            // dropped, so the result can be shorter than the input.
            val inserted = messages?.mapNotNull { it.insert() } ?: emptyList()
            onMainThread {
                observer?.onEvent(inserted)
            }
        }
    }


    /**
     * beforeCount and afterCount pick how many messages are read on each side of svrMsgId. Both
     * are passed to the service unchanged.
     */
    fun getRangeHistoryMessage(
        convType: IM5ConversationType?,
        targetId: String?,
        svrMsgId: String?,
        beforeCount: Int,
        afterCount: Int,
        observer: IM5Observer<List<IMessage>>?
    ) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                onMainThread {
                    observer?.onError(3,
                        -9997,
                        "")
                }
                return@launch
            }

            val messages = convService.getRangeHistoryMessage(convType, targetId, svrMsgId, beforeCount, afterCount)
            onMainThread {
                observer?.onEvent(messages)
            }
        }
    }

    /**
     * Passes true as the third insert argument, where insertIncomingMessage passes false, along
     * with the caller's status and send time. Nothing is delivered when insert returns null.
     */
    @Deprecated("")
    fun insertOutgoingMessage(
        targetId: String?,
        sendStatus: MessageStatus?,
        message: IMessage,
        sendTime: Long,
        observer: IM5Observer<IMessage>?
    ) {
        launch(Dispatchers.IO) {
            val iMessage = message.insert(
                targetId,
                sendStatus,
                true,
                sendTime
            )
            if (iMessage != null) {
                onMainThread {
                    observer?.onEvent(iMessage)
                }
            }
        }
    }

    /**
     * Always inserts with MessageStatus.RECEIVED and the given received time.
     */
    @Deprecated("")
    fun insertIncomingMessage(
        fromId: String?,
        message: IMessage,
        receivedTime: Long, observer: IM5Observer<IMessage>?
    ) {
        launch(Dispatchers.IO) {
            val iMessage =
                message.insert(fromId, MessageStatus.RECEIVED, false, receivedTime)

            if (iMessage != null) {
                onMainThread {
                    observer?.onEvent(iMessage)
                }
            }
        }
    }

    /**
     * The service is used without a null check. Its result is delivered even when null.
     */
    fun insertLocalMessage(
        content: IM5MsgContent?,
        fromId: String?,
        targetId: String?,
        convType: IM5ConversationType?,
        createTime: Long,
        observer: IM5Observer<IMessage>?) {
        launch(Dispatchers.IO) {
            val iMessage = IM5ServiceProvider.getService(MessageSendService::class.java).insertLocalMessage(
                content,
                fromId,
                targetId,
                convType,
                createTime
            )

            onMainThread {
                observer?.onEvent(iMessage)
            }
        }
    }
    /**
     * 获取已接收到的本地历史消息
     *
     * @param convType 会话类型
     * @param targetId 会话ID
     * @param before true:获取该消息之前的消息 false:获取该消息之后的消息
     * @param msgId 起始消息ID
     * @param count 条数
     * @param observer 回调
     */
    fun getLocalHistoryMessages(
        convType: IM5ConversationType?,
        targetId: String?,
        before: Boolean,
        msgId: Long,
        count: Int, observer: IM5Observer<List<IMessage>>?
    ) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                observer?.onError(3, -9997, "conversation service is null")
                return@launch
            }

            // The service takes msgId, count, before in that order, not this method's before,
            // msgId, count.
            val messages = convService.getLocalHistoryMessages(
                null,
                convType, targetId,
                msgId, count, before
            )
            onMainThread {
                observer?.onEvent(messages)
            }
        }
    }

    /**
     * This overload also filters by msgTypes, which is passed in the service's own argument order.
     */
    fun getLocalHistoryMessages(
        convType: IM5ConversationType?,
        targetId: String?,
        msgId: Long,
        msgTypes: List<Int>?,
        count: Int,
        before: Boolean,
        observer: IM5Observer<List<IMessage>>?
    ) {
        launch(Dispatchers.IO) {
            val convService = IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                observer?.onError(3, -9997, "conversation service is null")
                return@launch
            }

            val messages = convService.getLocalHistoryMessages(
                null,
                convType, targetId,
                msgId, msgTypes, count, before
            )
            onMainThread {
                observer?.onEvent(messages)
            }
        }
    }

    /**
     * The service itself delivers results to the observer. This entry point always passes false
     * for the flag before the observer.
     */
    fun getRemoteHistoryMessages(
        convType: IM5ConversationType?,
        targetId: String?,
        msgId: Long,
        count: Int,
        observer: IM5Observer<List<IMessage>>?
    ) {
        launch(Dispatchers.IO) {
            val convService =
                IM5ServiceProvider.getService(ConversationService::class.java)
            if (convService == null) {
                observer?.onError(3, -9997, "conversation service is null")
                return@launch
            }
            convService.getRemoteHistoryMessages(
                null,
                convType,
                targetId,
                msgId,
                count,
                false,
                observer
            )
        }
    }

    /**
     * The service is looked up on the caller's thread, and the update runs on Dispatchers.IO. An
     * update count above 0 delivers true and 0 delivers false; for example, three messages cleared
     * gives true.
     */
    fun clearMsgUnreadStatus(targetId: String?, observer: IM5Observer<Boolean>?) {
        val convService = IM5ServiceProvider.getService(ConversationService::class.java)
        if (convService == null) {
            observer?.onError(3, -9997, "conversation service is null")
            return
        }

        launch(Dispatchers.IO) {
            val updateCount = convService.clearUnreadStatus(null, targetId)
            if (updateCount > 0) {
                onMainThread {
                    observer?.onEvent(true)
                }
            } else {
                onMainThread {
                    observer?.onEvent(false)
                }
            }
        }
    }

    /**
     * 获取指定会话列表中的会话
     *
     * @param timeStamp
     * @param count
     * @param conversationType
     * @param observer
     */
    fun getConversationList(
        timeStamp: Long,
        count: Int,
        conversationType: IM5ConversationType?,
        observer: IM5Observer<List<IConversation>>?
    ) {
        // Any exception from the service is logged and swallowed, so the observer gets no callback
        // in that case.
        launch(Dispatchers.IO) {
            try {
                val convService =
                    IM5ServiceProvider.getService(ConversationService::class.java)
                if (convService == null) {
                    observer?.onError(3, -9997, "")
                    return@launch
                }
                val conversations =
                    convService.getConversationList(null, conversationType, timeStamp, count)
                onMainThread {
                    observer?.onEvent(conversations)
                }
            } catch (e: Exception) {
                Logs.e(TAG,
                    "getConversationList() Exception:$e")
            }

        }
    }

    /**
     * 获取指定分组中的会话
     *
     * @param groupId
     * @param timeStamp
     * @param count
     * @param conversationType
     * @param observer
     */
    fun getConversationListByGroupId(
        groupId: Long,
        timeStamp: Long,
        count: Int,
        conversationType: IM5ConversationType?,
        observer: IM5Observer<List<IConversation>>?
    ) {
        // Exceptions are handled as in getConversationList: logged, with no observer callback.
        launch(Dispatchers.IO) {
            try {
                val convService =
                    IM5ServiceProvider.getService(ConversationService::class.java)
                if (convService == null) {
                    observer?.onError(3, -9997, "")
                    return@launch
                }
                val conversations = convService.getConversationListByGroupId(
                    null,
                    conversationType,
                    groupId,
                    timeStamp,
                    count
                )
                onMainThread {
                    observer?.onEvent(conversations)
                }
            } catch (e: Exception) {
                Logs.e(TAG,
                    "getConversationListByGroupId() Exception:$e")
            }
        }
    }

    /**
     * 发送输入状态
     *
     * @param convType   会话类型
     * @param targetId   目标id
     * @param status     输入状态
     * @param callback   结果回调，可监听到发送成功或失败
     */
    fun sendInputStatus(
        convType: IM5ConversationType?, targetId: String?,
        status: InputStatus?, callback: CommCallback?
    ) {
        // The callback goes to MessageSendService, which reports success or failure of the send.
        launch(Dispatchers.IO) {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            if (service == null) {
                callback?.onError(3,
                    -9997, "")
                return@launch
            }
            service.sendInputStatus(convType, targetId, status, callback)
        }
    }

    /**
     * 发送已读回执
     *
     * @param convType      会话类型
     * @param targetId      目标id
     * @param messageList   消息列表
     * @param callback      结果回调，可监听到发送成功或失败
     */
    fun sendReadReceipt(
        convType: IM5ConversationType?, targetId: String?,
        messageList: List<IMessage>?, callback: CommCallback?
    ) {

        // Works like sendInputStatus: the service owns the outcome and the callback.
        launch(Dispatchers.IO) {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            if (service == null) {
                callback?.onError(3,
                    -9997, "")
                return@launch
            }
            service.sendReadReceipt(convType, targetId, messageList, callback)
        }
    }

    /**
     * 设置会话本地存储字段
     *
     * @param convType   会话类型
     * @param targetId   目标id
     * @param localExtra 需要存储的本地字段
     */
    fun setConvLocalExtra(
        convType: IM5ConversationType?,
        targetId: String?, localExtra: String?
    ) {
        // No callback is made, and a missing service is skipped without notice.
        launch(Dispatchers.IO) {
            val convService: ConversationService? =
                IM5ServiceProvider.getService(ConversationService::class.java)
            convService?.apply {
                setConvLocalExtra(null, convType, targetId, localExtra)
            }
        }
    }

    /**
     * 发送消息
     *
     * @param message
     * @param callback
     */
    fun sendMessage(message: IMessage, callback: MessageCallback?) {
        // The service is used without a null check, and the callback is handed to it unchanged.
        launch(Dispatchers.IO) {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            service.sendMessage(message, callback)
        }
    }

    /**
     * 发送消息
     *
     * @param message
     * @param retry
     * @param callback
     */
    fun sendMessage(message: IMessage, retry: Int, callback: MessageCallback?) {
        // The retry count is passed through. How it is used is up to MessageSendService.
        launch(Dispatchers.IO) {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            service.sendMessage(message, retry, callback)
        }
    }

    /**
     * 发送多媒体消息
     *
     * @param message
     * @param callback
     */
    fun sendMediaMessage(message: IMessage, callback: MediaMessageCallback?) {
        // Launched in the scope's default context, unlike sendMessage, which uses Dispatchers.IO.
        launch {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            service.sendMediaMessage(message, callback)
        }
    }

    /**
     * 取消发送消息
     *
     * @param msgId
     */
    fun cancelSendingMessage(msgId: Long) {
        // Runs synchronously on the caller's thread, unlike the send methods, which launch
        // coroutines.
        val service = IM5ServiceProvider.getService(MessageSendService::class.java)
        service.cancelSendingMessage(msgId)
    }

    /**
     * 重新发送消息
     */
    fun resendMessage(convType: IM5ConversationType, msgId: Long, callback: MessageCallback?) {
        // The message is found by conversation type and local id, then resent on Dispatchers.IO.
        launch(Dispatchers.IO) {
            val service = IM5ServiceProvider.getService(MessageSendService::class.java)
            service.resendMessage(convType, msgId, callback)
        }
    }

    fun getChatRoomHistory(
        chatRoomId: String?,
        message: IMessage?,
        count: Int,
        callback: ChatRoomCallback?
    ) {
        // A missing chat-room service is skipped without notice. Otherwise the callback goes to
        // the service.
        launch(Dispatchers.IO) {
            val chatRoomService = IM5ServiceProvider.getService(ChatRoomService::class.java)
            chatRoomService?.apply {
                getChatRoomHistory(chatRoomId, message, count, callback)
            }
        }
    }

    fun getChatRoomRangeHistory(
        chatRoomId: String?, svrMsgId: String?, beforeCount: Int,
        afterCount: Int, callback: ChatRoomCallback?
    ) {
        // Works like getChatRoomHistory, but centred on svrMsgId with counts before and after it.
        launch(Dispatchers.IO) {
            val chatRoomService = IM5ServiceProvider.getService(ChatRoomService::class.java)
            chatRoomService?.apply {
                getChatRoomRangeHistory(chatRoomId, svrMsgId, beforeCount, afterCount, callback)
            }
        }
    }

    fun loadHistory(
        convType: IM5ConversationType?,
        targetId: String?,
        isBefore: Boolean,
        boundaryMsgId: Long,
        count: Int,
        localObserver: HistoryObserver<List<IMessage>>?,
        observer: HistoryObserver<List<IMessage>>?
    ) {
        // Delegates synchronously on the caller's thread. HistoryLoader decides the threading and
        // calls localObserver and observer.
        IM5ServiceProvider.getService(HistoryLoader::class.java)
            .loadHistory(convType, targetId, isBefore, boundaryMsgId, count, localObserver, observer)
    }

    fun login(
        info: IM5LoginInfo,
        callback: AuthCallback?
    ) {
        Logs.i(TAG, "im5core login() accid=" + info.accid)
        // Without an app context nothing can be opened. The failure runs through handleAuthResult
        // as UNLOGIN, which resets AuthManager and stops the timers, and is then reported to
        // callback.onFail with -9000.
        if (AppUtils.context == null) {
            val authResult: AuthResult = AuthResult.obtain(
                AuthStatus.UNLOGIN,
                3,
                -9000, ""
            )
            handleAuthResult(authResult)
            callback?.onFail(
                3,
                -9000, "context is null"
            )
            Logs.w(TAG,
                "context is null,can not login , maybe not initialized yet"
            )
            return
        }
        launch {
            // The callback is stored before either branch, so it is in place both for
            // resumeSession and for the full login request.
            AuthManager.autoLoginCallback = callback
            // A still-valid session for the same credentials is resumed without a network login,
            // and without touching the database or connection here.
            if (isNotNeedLogin(info)) {
                Logs.w(TAG, "isNotNeedLogin")
                IM5ServiceProvider.getService(AutoLoginService::class.java).resumeSession()
                return@launch
            }
            val userInfoStorage = StorageProvider.getStorage(UserInfoStorage::class.java)
            // initDB runs before saveAccid and the login request. Any other account's database is
            // therefore closed, and this account's opened, before anything is written.
            initDB(info)
            // The current link is dropped before the new login, and it is reopened only when
            // LOGINED reaches connect().
            disConnect()

            userInfoStorage.saveAccid(info.accid)
            // LOGINING sets AuthManager, stops the timers and notifies observers before the
            // request goes out.
            handleAuthResult(
                AuthResult(
                    AuthStatus.LOGINING,
                    3, 0,
                    ""
                )
            )
            IM5ServiceProvider.getService(ProfileService::class.java)
                .login(info.accid, info.token)
        }
    }

    /**
     * Does nothing while logged out, and the callback is then never called. The timers are
     * cancelled after AutoLoginService.logout returns, in the scope's default context.
     */
    fun logout(callback: AuthCallback?) {
        Logs.d(TAG, "im5core logout()")
        if (AuthManager.isLoggedIn()) {
            launch {
                IM5ServiceProvider.getService(AutoLoginService::class.java).logout(callback)
                cancelTimer()
            }
        }
    }

    /**
     * Passes the report string to MessageSyncService in the scope's default context. A missing
     * service is skipped.
     */
    fun notificationReceipt(report: String) {
        launch {
            val messageSyncService = IM5ServiceProvider.getService(MessageSyncService::class.java)
            messageSyncService?.apply {
                reportNotification(report)
            }
        }
    }

}
