/*
 * Holds the logging settings produced by LogzConfigBuilder and brings the logging stack up from
 * them. init does its work on a background thread in a fixed order: it copies the builder's
 * interceptors into the shared companion list, overlays the "logz" cloud module config onto this
 * instance and the given LogConfig, and points LogUrlBuilder at the component hosts. It then
 * derives the cache, save and zip paths, creates directories, starts LoganManager with the shared
 * listeners, chains a crash handler and finally calls the callback. Logan limits and the
 * SDK-upload check read Logz.diskConfig, not the diskConfig argument, so remote overrides reach
 * them only when both are the same object.
 */
package com.dorvinia.cylavik.lzlogan.config

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import app.logan.LoganManager
import com.dianping.logan.config.a_2.a_3
import com.dianping.logan.protocol.OnLoganProtocolStatus
import com.dianping.logan.route.IFileModifyCallback
import com.zentezo.component.basetool.common.AppUtils
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.cloudconfig.CloudConfig
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.common.LogzConstant
import com.dorvinia.cylavik.lzlogan.interfaces.LogInterceptor
import com.dorvinia.cylavik.lzlogan.upload.LogUrlBuilder
import com.dorvinia.cylavik.lzlogan.utils.CrashLogHandler
import com.dorvinia.cylavik.lzlogan.utils.LoganFileUtils
import com.dorvinia.cylavik.lzlogan.utils.toJsonToObject
import logdb.LogDbManager
import java.io.File
import java.util.LinkedList
import java.util.concurrent.Executors

/**
 * Logz 配置
 */
class LogzConfig private constructor(
    var showBorder: Boolean,
    var minLogLevel: Int,
    var printMode: Int,
    var argMode: Int,
    var parserLevel: Int,
    var uploadFlag: Boolean,
    var crashUpload: Boolean,
    var interceptors: LinkedList<LogInterceptor>?,
    var retryUploadInterval: Long
) {
    /**
     * Set to true at construction and never changed in this class, so isInitialized is true even
     * before init has run.
     */
    var initialized: Boolean = true

    val isInitialized: Boolean
        get() = initialized

    val isCrashUpload: Boolean
        get() = crashUpload

    fun isUploadEnabled(): Boolean = uploadFlag

    /**
     * Reads the shared Logz.diskConfig at call time, so a remote allowSdkUpload applied during
     * init shows up here only if init was given that same object.
     */
    fun isThirdPartySdkUploadAllowed(): Boolean = Logz.diskConfig.sdkUpload
    /**
     * Reads the per-day file count and file size at call time, so they include any remote
     * overrides applied earlier in init. It feeds the paths and disk limits into the a_3 builder,
     * passes the built result to LoganManager.init, and only then sets the debug flag and
     * registers the two companion-held listeners.
     */
    private fun initLogan(
        context: Context,
        isPrivMode: Boolean,
        cachePath: String,
        savePath: String,
        sdkLogZipPath: String,
        debug: Boolean
    ) {
        val fileCountPerDay = Logz.diskConfig.fileCountPerDay
        val logFileSize = Logz.diskConfig.logFileSize
        // 初始化logan
        val builder = a_3().apply {
            j(savePath)
            b(cachePath)
            k(sdkLogZipPath)
        }
        LoganManager.init(
            context, builder.c(Logz.diskConfig.saveDay)
                .h(Logz.diskConfig.maxFileCount).i(Logz.diskConfig.minSdCardSize)
                .d(LogzConstant.getArgMode()).e(LogzConstant.getLogDebug())
                .l(fileCountPerDay).m(logFileSize)
                .f(AppUtils.getAppId(context)).g(isPrivMode).a()
        )
        LoganManager.setDebug(debug)
        LoganManager.setProtocolStatusCallback(globalStatusListener)
        LoganManager.setFileModifyCallback(globalLoganFileModify)
    }

    /**
     * The savePath check runs before any directory is created. For example, a LogConfig with
     * savePath "" is not replaced by init's elvis fallback and throws here on the worker thread,
     * so Logan, the crash handler and initCallback are all skipped.
     */
    private fun prepareAndInit(
        context: Context,
        cachePath: String,
        savePath: String,
        sdkLogZipPath: String,
        writeSdCard: Boolean,
        debug: Boolean
    ) {
        if (TextUtils.isEmpty(savePath)) {
            throw IllegalArgumentException("Some Important Params can not be empty: Output Path empty!")
        }
        // 先创建目录
        LoganFileUtils.createDirs(cachePath, sdkLogZipPath)
        // 初始化
        initLogan(
            context = context,
            isPrivMode = writeSdCard,
            cachePath = cachePath,
            savePath = savePath,
            sdkLogZipPath = sdkLogZipPath,
            debug = debug
        )
    }

    /**
     * Each remote field that is non-null replaces the current value, and a null field keeps it. In
     * debug, minLogLevel becomes Int.MIN_VALUE and fileCountPerDay becomes Int.MAX_VALUE whatever
     * the remote says, but only when a remote config exists. For example, remote {saveDay=3,
     * minLogLevel=null} with debug false gives saveDay 3 and leaves minLogLevel unchanged. A null
     * remoteConfig changes nothing.
     */
    private fun applyRemoteConfig(
        remoteConfig: RemoteConfig?,
        diskConfig: LogConfig,
        debug: Boolean
    ) {
                if (remoteConfig != null) {
                    Logz.tag("LOGAN_TASK")
                        .i("本地日志配置被远程配置覆盖，远程配置的值为 $remoteConfig")
                    diskConfig.saveDay = remoteConfig.saveDay ?: diskConfig.saveDay
                    minLogLevel = if (debug) {
                        Int.MIN_VALUE
                    } else {
                        remoteConfig.minLogLevel ?: minLogLevel
                    }
                    diskConfig.logFileSize = remoteConfig.logFileSize ?: diskConfig.logFileSize
                    diskConfig.fileCountPerDay = if (debug) {
                        Int.MAX_VALUE
                    } else {
                        remoteConfig.fileCountPerDay ?: diskConfig.fileCountPerDay
                    }
                    uploadFlag = remoteConfig.allowLogUpload ?: uploadFlag
                    crashUpload = remoteConfig.crashAutoUpload ?: crashUpload
                    diskConfig.sdkUpload = remoteConfig.allowSdkUpload ?: diskConfig.sdkUpload
                    diskConfig.sdkZipMax = remoteConfig.sdkZipMaxSize ?: diskConfig.sdkZipMax
                    // 重试时间间隔
                    retryUploadInterval = remoteConfig.retryInterval ?: retryUploadInterval
                }
    }

    /**
     * Copies only five display and parse settings; upload flag, crash upload, interceptors and
     * retry interval fall back to the builder defaults (true, false, null, 300000).
     */
    fun toBuilder(): LogzConfigBuilder =
        LogzConfigBuilder().setArgMode(argMode).setParserLevel(parserLevel)
            .setMinLogLevel(minLogLevel).setPrintMode(printMode).setShowBorder(showBorder)

    /**
     * Only logs each protocol command and status code at debug level; it has no other effect.
     */
    class GlobalProtocolStatusListener : OnLoganProtocolStatus {
        override fun loganProtocolStatus(cmd: String, code: Int) {
            Logz.tag("LoganTask")
                .d("GlobalLoganProtocolStatus > cmd : $cmd | code : $code")
        }
    }

    class GlobalFileModifyListener : IFileModifyCallback {
        /**
         * The retry count comes from LogDbManager, keyed by both file name and path.
         */
        override fun onQueryFileRetryTime(fileName: String, filePath: String): Int {
            Logz.tag("LoganTask")
                .d("GlobalLoganFileModify >>> onQueryFileRetryTime >> fn:%s >> path:%s", fileName, filePath)
            return LogDbManager.getInstance(Logz.context)
                .queryFileRetryTime(fileName, filePath)
        }

        /**
         * Mirrors Logan's file deletion into the database so the stored sync record does not
         * outlive the file.
         */
        override fun onSyncFileDelete(fn: String, path: String) {
            Logz.tag("LoganTask")
                .d("GlobalLoganFileModify >>> onSyncFileDelete >> fn:%s >> path:%s", fn, path)
            LogDbManager.getInstance(Logz.context).deleteSyncFile(fn, path)
        }

        /**
         * Like onSyncFileDelete, but it removes the database records by path alone.
         */
        override fun onSyncFileDeleteOnlyPath(path: String) {
            Logz.tag("LoganTask")
                .d("GlobalLoganFileModify >>> onSyncFileDeleteOnlyPath >> path:%s", path)
            LogDbManager.getInstance(Logz.context).deleteSyncFileOnlyPath(path)
        }
    }


    /**
     * Logz 配置构造器
     */
    class LogzConfigBuilder {
        /**
         * 是否显示边框
         */
        private var showBorder = false

        /**
         * 最终产生的日志最小输出等级
         */
        private var minLogLevel = android.util.Log.INFO

        /**
         * 当存在参数和对象的时候，需要将参数信息转化为字符串的模式
         */
        private var argMode = 11

        /**
         * 打印模式
         */
        private var printMode = 1

        /**
         * 日志上传模式
         */
        private var uploadFlag = true

        /**
         * Crash 上传模式
         */
        private var crashUpload = false

        /**
         * 日志解析模式
         */
        private var parserLevel = 1

        /**
         * 日志拦截器集合
         */
        private var interceptors: LinkedList<LogInterceptor>? =
            null

        /**
         * 5 * 60 * 1000 = 300000. No unit conversion happens here; the value is passed to
         * LogzConfig unchanged.
         */
        private var retryUploadInterval: Long = 5 * 60 * 1000

        /**
         * 解析等级
         */
        fun setParserLevel(parserLevel: Int) = apply {
            // Values outside 0..2, such as 5 or -1, silently become 1.
            this.parserLevel =
                if (parserLevel in 0..2) {
                    parserLevel
                } else {
                    1
                }
        }

        /**
         * 是否开启日志上传开关
         */
        fun setUploadFlag(flag: Boolean) = apply {
            this.uploadFlag = flag
        }

        /**
         * 是否开启崩溃上传
         */
        fun setCrashUpload(crashUpload: Boolean) = apply {
            this.crashUpload = crashUpload
        }

        /**
         * 是否显示边框
         */
        fun setShowBorder(showBorder: Boolean) = apply {
            this.showBorder = showBorder
        }

        /**
         * 设置参数模式
         */
        fun setArgMode(mode: Int?) = apply {
            // A null mode gives 10, while the field default is 11, so setArgMode(null) is not the
            // same as never calling it.
            this.argMode = mode ?: 10
        }

        /**
         * 最终产生的日志最小输出等级
         */
        fun setMinLogLevel(mimLogLevel: Int) = apply {
            this.minLogLevel = mimLogLevel
        }

        /**
         * 设置打印的模式
         */
        fun setPrintMode(mode: Int) = apply {
            this.printMode = mode
        }

        /**
         * 设置重试上传时间间隔
         */
        fun setRetryUploadInterval(retryUploadInterval: Long) = apply {
            this.retryUploadInterval = retryUploadInterval
        }


        /**
         * 添加日志拦截器
         */
        fun addInterceptor(interceptor: LogInterceptor?) = apply {
            // A null interceptor is ignored. The list is created only on the first real add, so
            // interceptors stays null when none are added, and insertion order is kept.
            if (interceptor != null) {
                if (interceptors == null) {
                    interceptors = LinkedList()
                }
                interceptors?.add(interceptor)
            }
        }

        /**
         * The interceptor list is handed over by reference, so adding to this builder after build
         * also changes the built config's list.
         */
        fun build(): LogzConfig {
            return LogzConfig(
                showBorder = showBorder,
                minLogLevel = minLogLevel,
                printMode = printMode,
                argMode = argMode,
                parserLevel = parserLevel,
                uploadFlag = uploadFlag,
                crashUpload = crashUpload,
                interceptors = interceptors,
                retryUploadInterval = retryUploadInterval
            )
        }
    }

    /**
     * Returns at once. The work runs on a new single-thread executor, and the shutdown right after
     * execute lets that one task finish before the thread ends. initCallback therefore runs on the
     * worker thread, after the remote overrides and Logan init, and not at all if an earlier step
     * throws.
     */
    fun init(
        context: Context,
        appId: String?,
        deviceId: String?,
        channelId: String?,
        diskConfig: LogConfig,
        debug: Boolean,
        initCallback: () -> Unit
    ) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // 读取构造的日志拦截器
            interceptors?.apply {
                // Appends to the companion list shared by every LogzConfig, so each init call adds
                // this instance's interceptors again.
                globalLogInterceptors.addAll(this)
            }
            // 远程配置初始化
            CloudConfig.init(context, appId, deviceId, channelId)
            // 获取远程配置
            val config = CloudConfig.getModuleConfig("logz").toJsonToObject(
                RemoteConfig::class.java
            )
            // 使用远程配置覆盖本地配置
            applyRemoteConfig(config, diskConfig, debug)
            // 组件环境配置
            Environments.readComponentConfig(context, "logz") { componentConfig ->
                if (componentConfig != null) {
                    // baseUrl is replaced only when a host is found for the current environment,
                    // and debugBaseUrl only when debugHost is non-blank; otherwise the existing
                    // values stay.
                    LogUrlBuilder.apply {
                        // 配置当前环境域名
                        baseUrl = componentConfig.getServerHostOnEnv(Environments.getEnv(context))
                            ?: baseUrl
                        // 配置调试环境域名
                        val debugHost = componentConfig.getExtra("debugHost") as String?
                        if (!debugHost.isNullOrBlank()) {
                            debugBaseUrl = debugHost
                        }
                    }
                }
            }
            // 日志缓存路径
            val cachePath = getCachePath(context)
            // 获取保存路径
            val savePath = diskConfig.savePath ?: (context.packageName + "/" + "log")
            // 日志压缩路径
            val sdkLogZipPath = LoganFileUtils.getZipDepotDir(context)
            // 设置日志压缩路径
            diskConfig.sdkZipRemotePath = sdkLogZipPath
            // 是否写入SD卡
            val writeSdCard = Environment.isExternalStorageEmulated()
            // 初始化目录和日志模块
            prepareAndInit(
                context = context,
                cachePath = cachePath,
                savePath = savePath,
                sdkLogZipPath = sdkLogZipPath,
                writeSdCard = writeSdCard,
                debug = debug
            )
            // 设置崩溃日志处理
            Thread.setDefaultUncaughtExceptionHandler(CrashLogHandler(context, Thread.getDefaultUncaughtExceptionHandler()))
            initCallback.invoke()
        }
        // shutdown does not cancel the queued task; it only stops the executor from taking new
        // ones.
        executor.shutdown()
    }
    /**
     * Appends the process name so each process gets its own cache directory. For example, an
     * emulated external cache "/x/cache" and process "main" give "/x/cache/main". If
     * externalCacheDir is null, the internal cacheDir is used instead.
     */
    private fun getCachePath(context: Context): String {
        return if (Environment.isExternalStorageEmulated()) {
            var cacheRootDir = context.externalCacheDir?.absolutePath
            if (cacheRootDir == null) cacheRootDir = context.cacheDir.absolutePath
            "$cacheRootDir${File.separator}${AppUtils.getProcessName(context)}"
        } else {
            "${context.cacheDir.absolutePath}${File.separator}${AppUtils.getProcessName(context)}"
        }
    }

    companion object{
        /**
         * Lazily created singletons shared by all LogzConfig instances; the two listeners are the
         * objects that initLogan registers with LoganManager.
         */
        internal val globalLogInterceptors: LinkedList<LogInterceptor> by lazy {
            LinkedList()
        }
        internal val globalLoganFileModify: GlobalFileModifyListener by lazy {
            GlobalFileModifyListener()
        }
        internal val globalStatusListener: GlobalProtocolStatusListener by lazy {
            GlobalProtocolStatusListener()
        }
    }
}
