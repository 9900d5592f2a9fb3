/*
 * Serves as the process-wide logging facade and upload coordinator. The companion is itself an
 * ITree, so every level call resolves a tag and goes to a Logger builder once init has completed,
 * or to a console tree before that. init stores the context and configs in companion fields,
 * registers the flush receiver, and hooks foreground and network listeners that queue retry
 * uploads. The identity setters trigger checkNeedUpload, which reports stored crash files and
 * uploads crash logs on a single background executor, then schedules start-up and offline retries
 * after 5000 ms. Every upload is built as a task object and handed to LogSendProxy.
 */
package com.dorvinia.cylavik.lzlogan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.zentezo.component.basetool.common.AppProcessUtil
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.basetool.common.Logger as BaseToolLogger
import com.zentezo.component.basetool.env.Environments
import com.dorvinia.cylavik.lzlogan.base.Logger
import com.dorvinia.cylavik.lzlogan.base.ProcessFlushReceiver
import com.dorvinia.cylavik.lzlogan.config.DefaultLogzConfig
import com.dorvinia.cylavik.lzlogan.config.ILogzConfig
import com.dorvinia.cylavik.lzlogan.config.LogConfig
import com.dorvinia.cylavik.lzlogan.config.LogzConfig
import com.dorvinia.cylavik.lzlogan.tree.ITree
import com.dorvinia.cylavik.lzlogan.upload.LogSendProxy
import com.dorvinia.cylavik.lzlogan.upload.callback.ILogzUploadListener
import com.dorvinia.cylavik.lzlogan.upload.stat.UploadStat
import com.dorvinia.cylavik.lzlogan.upload.task.FeedBackUTask
import com.dorvinia.cylavik.lzlogan.upload.task.NetRetryUTask
import com.dorvinia.cylavik.lzlogan.upload.task.StartRetryUTask
import com.dorvinia.cylavik.lzlogan.upload.task.SyncCmdUTask
import com.dorvinia.cylavik.lzlogan.upload.task.SyncRetryUTask
import com.dorvinia.cylavik.lzlogan.upload.task.ThirdSdkUTask
import com.dorvinia.cylavik.lzlogan.upload.RealSendRunnable
import com.dorvinia.cylavik.lzlogan.upload.task.base.UploadItem
import com.dorvinia.cylavik.lzlogan.utils.CrashLogHandler
import com.dorvinia.cylavik.lzlogan.utils.LogzLogger
import com.dorvinia.cylavik.lzlogan.utils.LoganFileUtils
import com.dorvinia.cylavik.lzlogan.utils.StatUtils
import logdb.LogDbManager
import transaction.TransactionIds
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Lazy
import kotlin.text.split

/**
 * The private constructor means no instance exists; all state and entry points live in the
 * companion.
 */
class Logz private constructor() {
    companion object : ITree {
        /**
         * Index into Thread.getStackTrace that getTag hands to getTagScope; a shorter trace is
         * clamped to its last element.
         */
        private const val tagDepth: Int = 8

        @SuppressLint("StaticFieldLeak")
        internal var context: Context? = null

        /**
         * Starts as a default-built config so internal readers never see null before init replaces
         * it.
         */
        internal var config: LogzConfig = LogzConfig.LogzConfigBuilder().build()

        internal var diskConfig: LogConfig = LogConfig.LogConfigBuilder().build()

        internal var bizld: String? = null

        internal var deviceId: String? = null

        /**
         * 0L counts as "no user": checkNeedUpload treats it together with empty device and biz ids
         * as nothing to upload.
         */
        internal var userId: Long = 0L

        internal var appId: String? = null

        /**
         * init returns early once this is true, and tag() uses it to choose the real logger; it
         * only becomes true inside the callback given to config.init.
         */
        private var initialized: Boolean = false

        /**
         * Read and written only by the deprecated getDebug/setDebug pair; no other code here
         * consults it.
         */
        private var debugMode: Boolean = false

        /**
         * Wall-clock time in ms of the last foreground-triggered offline retry, used for the 5000
         * ms throttle.
         */
        private var lastRetryTime: Long = 0L

        /**
         * Monotonic baseline for isNeedRetryUpload, first set when the companion loads; network
         * recovery and the delayed start-up retry reset it, which pushes the next periodic retry a
         * full interval later.
         */
        private var lastRetryElapsedTime: Long = SystemClock.elapsedRealtime()

        /**
         * The default listener turns each upload event into a map that goes first to UploadStat
         * and then to StatUtils.reportEvent; setGlobalUploadListener can replace it.
         */
        private var globalUploadListener: ILogzUploadListener =
            object : ILogzUploadListener {

                // lazy, so the stat object is only created when the first upload event arrives.
                private val uploadStat: UploadStat by lazy { UploadStat.Factory.create() }

                override fun onLogUploadFailure(
                    t: String,
                    type: Int,
                    url: String?,
                    filePath: String?,
                    exceptionMsg: String?
                ) {
                    val map: HashMap<String, Any?> = HashMap()
                    map["tId"] = t
                    map["exceptionMsg"] = exceptionMsg
                    map["uploadUrl"] = url
                    map["filePath"] = filePath
                    uploadStat.onUploadFail(map)

                    // transactionId is added after uploadStat has run, so only the reported event
                    // carries this key.
                    map["transactionId"] = t
                    StatUtils.reportEvent("EVENT_SUPPORT_LOGZ_UPLOAD_FAIL", map)
                }

                override fun onLogUploadStart(t: String, type: Int, url: String?, filePath: String?) {
                    val map: HashMap<String, Any?> = HashMap()
                    map["tId"] = t
                    map["uploadType"] = type
                    map["uploadUrl"] = url
                    map["filePath"] = filePath
                    uploadStat.onUploadStart(map)

                    map["transactionId"] = t
                    StatUtils.reportEvent("EVENT_SUPPORT_LOGZ_UPLOAD_START", map)
                }

                override fun onLogUploadSuccess(t: String, type: Int, url: String?, filePath: String?) {
                    val map: HashMap<String, Any?> = HashMap()
                    map["tId"] = t
                    map["uploadType"] = type
                    map["uploadUrl"] = url
                    map["filePath"] = filePath
                    uploadStat.onUploadSuccess(map)

                    // On success the event gets a newly generated transaction id, while the task's
                    // own id stays under tId.
                    map["transactionId"] = TransactionIds.newTransactionId()
                    StatUtils.reportEvent("EVENT_SUPPORT_LOGZ_UPLOAD_SUCCESS", map)
                }
            }

        /**
         * Created on first use; because it has a single thread, the background checks and retries
         * queued here run one at a time in submission order, and the retry timestamps are only
         * updated from its tasks.
         */
        private val executors: Lazy<ExecutorService> = lazy {
            Executors.newSingleThreadExecutor()
        }

        @Deprecated(
            message = "",
            ReplaceWith("w")
        )
        /**
         * Each deprecated wtf overload logs at warning level through the matching ITree w method.
         */
        @JvmStatic
        fun wtf(any: Any?) {
            super.w(any)
        }

        @Deprecated(
            message = "",
            ReplaceWith("w")
        )
        @JvmStatic
        fun wtf(message: String?, vararg args: Any?) {
            super.w(message, *args)
        }

        @Deprecated(
            message = "",
            ReplaceWith("w")
        )
        @JvmStatic
        fun wtf(t: Throwable?) {
            super.w(t)
        }

        @Deprecated(
            message = "",
            ReplaceWith("w")
        )
        @JvmStatic
        fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
            super.w(t, message, *args)
        }

        /**
         * This override and every level override after it forward their arguments unchanged to
         * ITree's default implementation of the same name.
         */
        @JvmStatic
        override fun v(any: Any?) {
            super.v(any)
        }

        @JvmStatic
        override fun v(message: String?) {
            super.v(message)
        }

        @JvmStatic
        override fun v(message: String?, vararg args: Any?) {
            super.v(message, *args)
        }

        @JvmStatic
        override fun v(t: Throwable?) {
            super.v(t)
        }

        @JvmStatic
        override fun v(t: Throwable?, message: String?, vararg args: Any?) {
            super.v(t, message, *args)
        }

        @JvmStatic
        override fun d(any: Any?) {
            super.d(any)
        }

        @JvmStatic
        override fun d(message: String?) {
            super.d(message)
        }

        @JvmStatic
        override fun d(message: String?, vararg args: Any?) {
            super.d(message, *args)
        }

        @JvmStatic
        override fun d(t: Throwable?) {
            super.d(t)
        }

        @JvmStatic
        override fun d(t: Throwable?, message: String?, vararg args: Any?) {
            super.d(t, message, *args)
        }

        @JvmStatic
        override fun i(any: Any?) {
            super.i(any)
        }

        @JvmStatic
        override fun i(message: String?) {
            super.i(message)
        }

        @JvmStatic
        override fun i(message: String?, vararg args: Any?) {
            super.i(message, *args)
        }

        @JvmStatic
        override fun i(t: Throwable?) {
            super.i(t)
        }

        @JvmStatic
        override fun i(t: Throwable?, message: String?, vararg args: Any?) {
            super.i(t, message, *args)
        }

        @JvmStatic
        override fun w(any: Any?) {
            super.w(any)
        }

        @JvmStatic
        override fun w(message: String?) {
            super.w(message)
        }

        @JvmStatic
        override fun w(message: String?, vararg args: Any?) {
            super.w(message, *args)
        }

        @JvmStatic
        override fun w(t: Throwable?) {
            super.w(t)
        }

        @JvmStatic
        override fun w(t: Throwable?, message: String?, vararg args: Any?) {
            super.w(t, message, *args)
        }

        @JvmStatic
        override fun e(any: Any?) {
            super.e(any)
        }

        @JvmStatic
        override fun e(message: String?) {
            super.e(message)
        }

        @JvmStatic
        override fun e(message: String?, vararg args: Any?) {
            super.e(message, *args)
        }

        @JvmStatic
        override fun e(t: Throwable?) {
            super.e(t)
        }

        @JvmStatic
        override fun e(t: Throwable?, message: String?, vararg args: Any?) {
            super.e(t, message, *args)
        }

        @JvmOverloads
        @JvmStatic
        fun init(
            context: Context,
            appId: String?,
            deviceId: String?,
            channelId: String?,
            config: LogzConfig = LogzConfig.LogzConfigBuilder().build(),
            diskConfig: LogConfig = LogConfig.LogConfigBuilder().build()
        ) {
            if (initialized) return
            // Stores the application context so an Activity passed in is not retained; it falls
            // back to the given context when applicationContext is null.
            this.context = context.applicationContext ?: context
            this.appId = appId
            this.config = config
            this.diskConfig = diskConfig

            val appContext: Context = this.context ?: context
            // On Android 13 and above the receiver is registered as not exported, so only
            // broadcasts from inside the app reach it; older versions take no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(
                    ProcessFlushReceiver(),
                    IntentFilter("lizhi.logz.flush"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                appContext.registerReceiver(
                    ProcessFlushReceiver(),
                    IntentFilter("lizhi.logz.flush")
                )
            }

            // config.init receives the caller's original context. Its callback marks Logz
            // initialized and routes the base tool logger into LogzLogger; until that callback
            // runs, tag() hands out console trees.
            config.init(context, appId, deviceId, channelId, diskConfig, Environments.isFlashDebugMode()) {
                initialized = true
                BaseToolLogger.out = LogzLogger
            }

            // Runs after context is set, so a device id that differs from the stored one triggers
            // checkNeedUpload right away; a null id while the field is still null does nothing.
            setDeviceId(deviceId)

            // On every return to foreground, all processes are told to flush. Then, in the main
            // process only, an offline retry runs at most once per 5000 ms: with the last retry at
            // 10000 ms, a foreground at 13000 is skipped, and one at 16000 runs and stores 16000.
            AppStateWatcher.addOnForegroundListener {
                flushAllProcess(context)
                executors.value.execute {
                    if (!AppProcessUtil.isMainProcess(context)) return@execute
                    val current = System.currentTimeMillis()
                    if (current - lastRetryTime < 5000) return@execute
                    val ts = LoganFileUtils.getSyncTime(context)
                    // isNeedRetryUpload also moves lastRetryElapsedTime forward whenever it
                    // returns true.
                    retryOffLine(ts, isNeedRetryUpload())
                    lastRetryTime = current

                }
            }

            // The listener's boolean is the connectivity state; only a true value does anything,
            // and only in the main process.
            NetStateWatcher.addListener {
                executors.value.execute {
                    if (!AppProcessUtil.isMainProcess(context)) return@execute
                    if (it) {
                        // 网络恢复，立即上传未成功的文件
                        lastRetryElapsedTime = SystemClock.elapsedRealtime()
                        // Copying into a new list before clearing the shared CACHE_SET lets the
                        // task keep the pending items after the set is emptied; an empty set sends
                        // nothing.
                        val list: ArrayList<UploadItem> = ArrayList(RealSendRunnable.CACHE_SET)
                        if (list.isNotEmpty()) {
                            Logz.d("网络恢复，重试上传，list:$list")
                            RealSendRunnable.CACHE_SET.clear()
                            val task = NetRetryUTask.Factory().create(list)
                            LogSendProxy.getInstance()?.send(task)
                        }
                    }
                }
            }
        }

        /**
         * Builds a sync-command task from the time range and flags. If LogSendProxy.getInstance()
         * yields null, the task is dropped and this code never invokes the callback.
         */
        @JvmOverloads
        @JvmStatic
        fun send(
            start: Long, end: Long, mode: Int, force: Boolean, syncId: String? = null,
            callback: ((Int) -> Unit)? = null
        ) {
            val usBuilder: SyncCmdUTask.Builder = SyncCmdUTask.Builder()
                .withMode(mode)
                .withForce(force)
                .withStart(start)
                .withEnd(end)
                .withSyncId(syncId)
                .setCallback(callback)
            val task = usBuilder.build()
            LogSendProxy.getInstance()?.send(task)
        }

        /**
         * Feedback upload anchored at a timestamp; checkNeedUpload also uses it to send crash
         * logs.
         */
        @JvmStatic
        fun send(stamp: Long, mode: Int, force: Boolean, carry: Boolean) {
            val usBuilder = FeedBackUTask.Builder()
                .curTimeStamp(stamp)
                .mode(mode)
                .force(force)
                .carry(carry)
            val task = usBuilder.build()
            LogSendProxy.getInstance()?.send(task)
        }

        /**
         * Uploads files for a third-party SDK, described by tag, path and rule, with the same
         * optional sync id and callback as the sync command.
         */
        @JvmOverloads
        @JvmStatic
        fun send(
            tag: String?,
            path: String?,
            rule: String?,
            syncId: String? = null, callback: ((Int) -> Unit)? = null
        ) {
            val thirdSdkBuilder: ThirdSdkUTask.Builder = ThirdSdkUTask.Builder()
                .withTag(tag)
                .withPath(path)
                .withRule(rule)
                .withSyncId(syncId).setCallback(callback)
            val thirdSdkTask = thirdSdkBuilder.build()
            LogSendProxy.getInstance()?.send(thirdSdkTask)
        }

        // ---- the other names modules log through ----

        @JvmStatic
        fun withTag(tag: String?): ITree = tag(tag)

        /**
         * These aliases map other common logger names onto the level methods; the Format variants
         * call exactly the same methods as the plain ones.
         */
        @JvmStatic
        fun verbose(message: String?, vararg args: Any?) = v(message, *args)

        @JvmStatic
        fun debug(message: String?, vararg args: Any?) = d(message, *args)

        @JvmStatic
        fun debug(t: Throwable?) = d(t)

        @JvmStatic
        fun debugFormat(message: String?, vararg args: Any?) = d(message, *args)

        @JvmStatic
        fun info(message: String?, vararg args: Any?) = i(message, *args)

        @JvmStatic
        fun infoFormat(message: String?, vararg args: Any?) = i(message, *args)

        /**
         * A bare log(message) is written at info level.
         */
        @JvmStatic
        fun log(message: String?) = i(message)

        @JvmStatic
        fun warn(message: String?, vararg args: Any?) = w(message, *args)

        @JvmStatic
        fun warn(t: Throwable?) = w(t)

        @JvmStatic
        fun error(message: String?, vararg args: Any?) = e(message, *args)

        @JvmStatic
        fun error(t: Throwable?) = e(t)

        @JvmStatic
        fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)

        @JvmStatic
        fun errorMessage(message: String?) = e(message)

        @JvmStatic
        fun errorWithMessage(t: Throwable?, message: String?) = e(t, message)

        @JvmStatic
        fun sendFeedback(stamp: Long, mode: Int, force: Boolean, carry: Boolean) = send(stamp, mode, force, carry)

        @JvmStatic
        fun syncUserId(userId: Long) = setUserId(userId)

        /** The business id the session stores (session value 70). */
        @JvmStatic
        fun setSessionInfo(bizld: String?) = setBizld(bizld)

        /**
         * Takes a bizld, not user data, and behaves exactly like setSessionInfo.
         */
        @JvmStatic
        fun setUserInfo(bizld: String?) = setBizld(bizld)

        /**
         * Each call creates a new tree carrying the tag. Before initialization completes, output
         * goes only to a ConsoleTree.
         */
        @JvmStatic
        fun tag(tag: String?): ITree {
            return if (initialized) Logger.LogBuilder().setTag(tag) else Logger.ConsoleTree().setTag(tag)
        }

        /**
         * A one-time clear of the log database, done only from the main process. The flag is
         * recorded in the "logz_migrate" preferences afterwards, so other processes never set it
         * and later calls do nothing.
         */
        @JvmStatic
        fun migrateBeforeInit(context: Context) {
            val logz = "logz_migrate"
            val shared = context.getSharedPreferences(logz, Context.MODE_PRIVATE)

            if (!shared.getBoolean("migrate", false)) {
                if (AppProcessUtil.isMainProcess(context)) {
                    LogDbManager.getInstance(context).clearAll()
                    shared.edit().putBoolean("migrate", true).apply()
                }
            }
        }

        @JvmStatic
        fun setBizld(bizld: String?) {
            // Only a changed value is stored, logged and checked, so repeating the same bizld
            // costs nothing. The upload check runs only once context exists.
            if (this.bizld != bizld) {
                this.bizld = bizld
                tag("LoganTask").i("Logan set bizld : ${this.bizld} in memory success!")
                context?.let { checkNeedUpload(it, config) }
            }
        }

        @JvmStatic
        fun setDeviceId(deviceId: String?) {
            // The equality check also covers null == null, so clearing an id that is already null
            // is a no-op.
            if (this.deviceId == deviceId) return

            this.deviceId = deviceId
            tag("LoganTask").i("Logan set deviceid : $deviceId in memory success!")
            context?.let { checkNeedUpload(it, config) }
        }

        @JvmStatic
        fun setUserId(userId: Long) {
            // Same change-only rule as the other id setters; setting 0 stores it, but on its own
            // it counts as no identity in checkNeedUpload.
            if (this.userId != userId) {
                this.userId = userId
                tag("LoganTask").i("Logan set userid : $userId in memory success!")
                // log上传判断
                context?.let { checkNeedUpload(it, config) }
            }
        }

        @JvmStatic
        @Deprecated(
            message = "use userId direct",
            replaceWith = ReplaceWith("this.userId = userId ?: 0L", "com.dorvinia.cylavik.lzlogan.Logz.Companion")
        )
        /**
         * Kept as a thin alias so existing callers keep working; it has the same change-only
         * behaviour as setUserId.
         */
        fun setLogHUid(userId: Long) {
            setUserId(userId)
        }

        @Deprecated(
            message = "使用统一的debug模式设置",
            ReplaceWith("Environments.setFlashDebugMode(true)")
        )
        /**
         * Returns only what setDebug stored; this code never links it to the Environments debug
         * flag.
         */
        @JvmStatic
        fun getDebug(): Boolean {
            return debugMode
        }

        @Deprecated(
            message = "使用统一的debug模式设置",
            ReplaceWith("Environments.setFlashDebugMode(true)")
        )
        @JvmStatic
        fun setDebug(debug: Boolean) {
            debugMode = debug
        }

        @JvmStatic
        fun getUserId(): Long {
            return userId
        }

        @JvmStatic
        fun getDeviceId(): String? {
            return deviceId
        }

        @JvmStatic
        fun getBizld(): String? {
            return bizld
        }

        /**
         * The explicit JVM names keep these accessors from clashing with the getters and setters
         * generated for the same-named properties.
         */
        @JvmName("getConfigOf")
        internal fun getConfig(): LogzConfig {
            return config
        }

        @JvmName("getDiskConfigOf")
        internal fun getDiskConfig(): LogConfig {
            return diskConfig
        }

        @JvmName("getContextOf")
        internal fun getContext(): Context? {
            return context
        }

        @JvmName("getAppIdOf")
        internal fun getAppId(): String? {
            return appId
        }

        /**
         * Returns the default stat-reporting listener unless setGlobalUploadListener has replaced
         * it.
         */
        internal fun getGlobalUploadListener(): ILogzUploadListener {
            return globalUploadListener
        }

        @Deprecated(
            message = "已废弃，保留来做兼容",
            ReplaceWith("无须调用此方法")
        )
        @JvmStatic
        fun getLogConfiger(): ILogzConfig {
            return DefaultLogzConfig()
        }

        @JvmName("setAppIdOf")
        internal fun setAppId(appId: String?) {
            this.appId = appId
        }

        @JvmName("setConfigOf")
        internal fun setConfig(config: LogzConfig) {
            this.config = config
        }

        @JvmName("setContextOf")
        internal fun setContext(context: Context?) {
            this.context = context
        }

        @JvmName("setDiskConfigOf")
        internal fun setDiskConfig(diskConfig: LogConfig) {
            this.diskConfig = diskConfig
        }

        internal fun setGlobalUploadListener(globalUploadListener: ILogzUploadListener) {
            this.globalUploadListener = globalUploadListener
        }

        /**
         * setPackage restricts the broadcast to this app, so the receivers that init registered in
         * each of its processes receive it.
         */
        internal fun flushAllProcess(context: Context) {
            context.sendBroadcast(
                Intent("lizhi.logz.flush").setPackage(context.packageName)
            )
        }

        // Class name of the caller at the given stack depth; only resolved in debug mode
        private fun getTagScope(targetElement: Int): String {
            // Outside debug mode, "noTag" is returned without capturing a stack trace.
            if (!Environments.isFlashDebugMode()) return "noTag"
            try {
                val thread = Thread.currentThread()
                val traces = thread.stackTrace
                // Clamps the index to the end of the trace; for example, a 5-element trace with
                // target 8 reads index 4.
                val index = if (targetElement > traces.size - 1) traces.size - 1 else targetElement
                val stackTraceElement = traces[index]
                val value = stackTraceElement.className
                // An empty class name, or any exception during the walk, yields "Lizhi_Logz".
                return if (!TextUtils.isEmpty(value)) value else "Lizhi_Logz"
            } catch (e: Exception) {
            }
            return "Lizhi_Logz"
        }

        /**
         * The depth is counted from the start of Thread.getStackTrace, whose first frames belong
         * to the stack walk and these logging methods themselves.
         */
        override fun getTag(): String {
            return getTagScope(tagDepth)
        }

        /**
         * Each of these log overrides resolves the caller tag, builds a fresh tree through tag(),
         * and passes priority, message and args unchanged.
         */
        @JvmStatic
        override fun log(priority: Int, message: String?, args: Array<out Any?>) {
            tag(getTag()).log(priority, message, args)
        }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            tag(getTag()).log(priority, t, message, args)
        }

        @JvmStatic
        override fun log(priority: Int, any: Any?) {
            tag(getTag()).log(priority, any)
        }

        /**
         * File names are expected to look like "<millis>-<thread>". For example, "12345-main" is
         * logged with 12345 formatted as "MM-dd HH:mm:ss" and thread "main", and the file is then
         * deleted. A name like "1-a-b" splits into three parts and is skipped, and a non-numeric
         * prefix throws inside runCatching; either way the file is kept.
         */
        private fun checkCrashFile(context: Context) {
            val path: String = CrashLogHandler.getCrashFileDir(context)

            val crashFile = File(path)
            if (!crashFile.exists()) return

            // The formatter is created per call because SimpleDateFormat must not be shared across
            // threads.
            val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss")

            crashFile.listFiles()?.forEach {
                // Reading inside runCatching means an unreadable file still gets logged, with
                // "null" as its text.
                val text = FileReader(it).use { reader ->
                    runCatching { BufferedReader(reader).use { buffered -> buffered.readText() } }
                }

                val split = it.name.split("-")
                if (split.size != 2) return@forEach

                runCatching {
                    val crashTime = simpleDateFormat.format(split[0].toLong())

                    tag("uncaughtException").e("uncaughtException happened on $crashTime on thread ${split[1]}: \n ${text.getOrNull()}")
                    it.delete()
                }
            }
        }

        /**
         * Returns at once when no identity is set, for example deviceId null, userId 0 and bizld
         * "". Otherwise it queues an immediate crash job and a delayed retry job; each id setter
         * calls it, so setting three ids queues three rounds.
         */
        private fun checkNeedUpload(context: Context, config: LogzConfig) {
            if (deviceId.isNullOrEmpty() && userId == 0L && bizld.isNullOrEmpty()) return

            executors.value.execute {
                if (!AppProcessUtil.isMainProcess(context)) return@execute

                checkCrashFile(context)

                // Crash files are reported above regardless of the config; only the crash-time
                // upload depends on isCrashUpload.
                if (!config.isCrashUpload) return@execute
                val crashTime = LoganFileUtils.getCrashTime(context)
                if (crashTime != null) {
                    tag("LoganTask").i("crash日志上传，crash时间：$crashTime")
                    // The stored crash time is sent as the feedback stamp with force and carry
                    // off, then cleared, so the same crash is not uploaded again.
                    send(crashTime, 16, false, false)

                    // crash上传以后下次就不要再上传了
                    LoganFileUtils.clearCrashTime(context)
                }
            }

            // The 5000 ms delay is posted on the main looper, and the work then hops onto the
            // executor so the uploads stay off the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                executors.value.execute {
                    if (!AppProcessUtil.isMainProcess(context)) return@execute

                    // The baseline is reset just before isNeedRetryUpload below, so that call
                    // returns true only if more than the interval passes between the two lines;
                    // this retry therefore normally leaves other uploads to StartRetryUTask.
                    lastRetryElapsedTime = SystemClock.elapsedRealtime()
                    val task = StartRetryUTask.Factory().create()
                    LogSendProxy.getInstance()?.send(task)
                    val ts = LoganFileUtils.getSyncTime(context)

                    retryOffLine(ts, isNeedRetryUpload())

                }
            }, 5000L)
        }

        /**
         * A non-positive interval disables periodic retry. Example: with interval 60000 and
         * baseline 100000, a call at 170000 sees 70000 > 60000, returns true and moves the
         * baseline to 170000; a call at 150000 returns false.
         */
        private fun isNeedRetryUpload(): Boolean {
            if (config.retryUploadInterval <= 0L) return false

            val currentElapsedTime = SystemClock.elapsedRealtime()
            if (currentElapsedTime - lastRetryElapsedTime > config.retryUploadInterval) {
                lastRetryElapsedTime = currentElapsedTime
                return true
            }
            return false
        }

        /**
         * The task carries the last sync timestamp and whether other unsuccessful uploads should
         * be retried too; nothing is sent when no proxy instance exists.
         */
        private fun retryOffLine(ts: Long, retryUnSuccess: Boolean) {
            val retryTask = SyncRetryUTask.Builder()
                .setTs(ts)
                .setRetryOtherUpload(retryUnSuccess)
                .build()
            LogSendProxy.getInstance()?.send(retryTask)
        }
    }
}
