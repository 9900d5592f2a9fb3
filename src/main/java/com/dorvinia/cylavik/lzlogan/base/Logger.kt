/*
 * Formats log calls and routes them to logcat, file or both printers, doing the work on one
 * background thread. A LogBuilder records the calling thread and time, then builds a fresh Logger
 * from the current Logz.config for every log call. The Logger posts formatting to a shared
 * single-thread executor, which keeps records in submission order. It then runs the record through
 * interceptors and writes it line by line to a printer shared by all Logger instances. ConsoleTree
 * skips all of this and writes synchronously to the common logger.
 */
package com.dorvinia.cylavik.lzlogan.base

import android.os.Looper
import com.zentezo.component.basetool.common.Logger as CommonLogger
import com.zentezo.component.basetool.env.Environments
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.common.LogFormatter
import com.dorvinia.cylavik.lzlogan.config.LogzConfig
import com.dorvinia.cylavik.lzlogan.interfaces.LogInterceptor
import com.dorvinia.cylavik.lzlogan.tree.ChunkedLogcatPrinter
import com.dorvinia.cylavik.lzlogan.tree.CompositePrinter
import com.dorvinia.cylavik.lzlogan.tree.FileSavePrinter
import com.dorvinia.cylavik.lzlogan.tree.ITree
import com.dorvinia.cylavik.lzlogan.tree.Printer
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class Logger(
    printMode: Int,
    private val argMode: Int,
    private val minLogLevel: Int,
    private val isEnable: Boolean,
    private val parserLevel: Int,
    private val interceptor: LogInterceptor? = null,
    private val interceptors: LinkedList<LogInterceptor>?,
) {

    private constructor(config: LogzConfig) : this(
        printMode = config.printMode,
        argMode = config.argMode,
        minLogLevel = config.minLogLevel,
        isEnable = config.isInitialized,
        parserLevel = config.parserLevel,
        interceptor = null,
        interceptors = null
    )

    private val isDebugMode: Boolean
        get() = Environments.isFlashDebugMode()

    // print mode: 0 = debug tree, 1 = file, 2 = both; anything else falls back to file
    private val printer: Printer = when {
        isDebugMode -> forest
        printMode == 0 -> debugTree
        printMode == 1 -> fileTree
        printMode == 2 -> forest
        else -> fileTree
    }

    private fun printLog(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String?,
        msg: String?
    ) {
        if (tag == null || msg == null) return
        if (!isEnable) return
        // Only debug mode ignores the level filter; for example, minLogLevel 4 drops a priority-3
        // record otherwise.
        if (!isDebugMode && minLogLevel > priority) return

        var eventToLog: String? = msg
        // A per-logger interceptor replaces the whole chain, so neither global nor added
        // interceptors run when one is set.
        interceptor?.let {
            eventToLog = it.intercept(tag, msg)
        } ?: run {

            val globalInterceptors = LogzConfig.globalLogInterceptors
            if (interceptors?.isNotEmpty() == true || globalInterceptors.isNotEmpty()) {
                // Global interceptors run first, then this logger's, each receiving the previous
                // one's output.
                var eventList: List<LogInterceptor> = globalInterceptors
                if (interceptors != null) {
                    eventList = eventList + interceptors
                }

                if (eventList.isNotEmpty()) {
                    eventList.forEach {
                        // Once an interceptor returns null, the later ones are skipped and nothing
                        // is printed.
                        eventToLog = eventToLog?.let { interceptor -> it.intercept(tag, interceptor) }
                    }
                }
            }
        }

        eventToLog?.let {
            // Each line becomes its own printer call with the same metadata, so "a\nb" yields two
            // records.
            it.split("\n").forEach { msgLine ->
                printer.printLog(priority, timeStamp, inMainThread, threadId, threadName, tag, msgLine)
            }
        }
    }

    fun logObject(
        level: Int,
        data: Any?,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String?,
    ) {

        executor.execute {
            // LogFormatter runs on the executor thread, not on the caller's.
            val data = LogFormatter.format(data, parserLevel)
            printLog(level, timeStamp, inMainThread, threadId, threadName, tag, data)
        }
    }

    fun logFormatted(
        level: Int,
        template: String?,
        args: Array<out Any?>,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String?,
    ) {
        /**
         * 格式化模式
         */
        executor.execute {
            var msgToLog = template
            // With no args the template is logged unchanged, so a literal "%" is never passed to
            // String.format.
            if (template != null && args.isNotEmpty()) {
                // argMode 10 appends the arguments instead of formatting them
                msgToLog = if (argMode == 10) {
                    // For example, template "id %d" with args [5] gives "id %d 5" here, but "id 5"
                    // through String.format.
                    var msgToLog = template
                    args.forEach {
                        msgToLog += " $it"
                    }
                    msgToLog
                } else {
                    try {
                        String.format(template, *args)
                    } catch (e: Exception) {
                        var msgToLog = template
                        args.forEach {
                            msgToLog += " $it"
                        }
                        msgToLog
                    }
                }
            }
            // A null template logs nothing.
            msgToLog?.let {
                printLog(level, timeStamp, inMainThread, threadId, threadName, tag, it)
            }
        }
    }

    fun logThrowable(
        level: Int,
        t: Throwable?,
        message: String?,
        args: Array<out Any?>,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String?,
    ) {
        executor.execute {
            // The throwable, message and args are merged into one string before interception and
            // line splitting.
            val msg = LogFormatter.formatThrowable(t, message, *args)
            printLog(level, timeStamp, inMainThread, threadId, threadName, tag, msg)
        }
    }

    /**
     * Collects per-call settings, then acts as an ITree whose log methods build a Logger and hand
     * the call to it.
     */
    open class LogBuilder : ITree {

        /**
         * Time and thread are captured when the builder is created, not when the executor prints,
         * so records keep the caller's context.
         */
        protected val startTime: Long = System.currentTimeMillis()
        protected val threadId: Long = Thread.currentThread().id
        protected val threadName: String = Thread.currentThread().name
        /**
         * True only when the builder was created on the thread of the Android main Looper.
         */
        protected val inMainThread: Boolean = Looper.getMainLooper().thread.id == threadId

        /**
         * Null means build() falls back to the argMode from Logz.config.
         */
        protected var argMode: Int? = null
        protected var logLevel: Int? = null
        protected var logInterceptor: LogInterceptor? = null
        /**
         * Created lazily on the first addInterceptor; the interceptors keep the order in which
         * they were added.
         */
        protected var interceptors: LinkedList<LogInterceptor>? = null

        protected var logTag: String? = null

        fun setLogLevel(logLevel: Int) = apply {
            this.logLevel = logLevel
        }

        fun setTag(tag: String?) = apply {
            this.logTag = tag
        }

        fun setInterceptor(interceptor: LogInterceptor) = apply {
            this.logInterceptor = interceptor
        }

        fun addInterceptor(interceptor: LogInterceptor) = apply {
            if (this.interceptors == null) {
                this.interceptors = LinkedList()
            }
            this.interceptors?.add(interceptor)
        }

        fun setArgMode(argMode: Int) = apply {
            this.argMode = argMode
        }

        /**
         * Every other setting is read from Logz.config at each call, so config changes reach
         * builders that already exist.
         */
        fun build(): Logger {
            val builderConfig = Logz.config

            return Logger(
                printMode = builderConfig.printMode,
                argMode = argMode ?: builderConfig.argMode,
                minLogLevel = builderConfig.minLogLevel,
                isEnable = builderConfig.isInitialized,
                parserLevel = builderConfig.parserLevel,
                interceptor = logInterceptor,
                interceptors = interceptors?.let { LinkedList(it) }
            )
        }

        override fun log(level: Int, message: String?, args: Array<out Any?>) {
            // A new Logger is built per call; the executor and printers it uses are shared
            // companion singletons.
            val logger = build()
            logger.logFormatted(
                level = level,
                template = message,
                args = args,
                timeStamp = startTime,
                inMainThread = inMainThread,
                threadId = threadId,
                threadName = threadName,
                tag = logTag ?: "EMPTY_TAG"
            )
        }

        override fun log(level: Int, throwable: Throwable?, message: String?, args: Array<out Any?>) {
            val logger = build()
            logger.logThrowable(
                level = level,
                t = throwable,
                message = message,
                args = args,
                timeStamp = startTime,
                inMainThread = inMainThread,
                threadId = threadId,
                threadName = threadName,
                tag = logTag ?: "EMPTY_TAG"
            )
        }

        override fun log(level: Int, any: Any?) {
            val logger = build()
            logger.logObject(
                level = level,
                data = any,
                timeStamp = startTime,
                inMainThread = inMainThread,
                threadId = threadId,
                threadName = threadName,
                tag = logTag ?: "EMPTY_TAG"
            )
        }

    }

    // ----------------------------
    //         单例 Tree
    // ----------------------------

    companion object {

        /**
         * Printers are created on first use and shared by every Logger.
         */
        private val debugTreeLazy: Lazy<ChunkedLogcatPrinter> = lazy { ChunkedLogcatPrinter() }

        private val fileTreeLazy: Lazy<FileSavePrinter> = lazy { FileSavePrinter() }

        private val forestLazy: Lazy<CompositePrinter> = lazy {
            // The composite wraps the same logcat and file instances used on their own, not
            // separate copies.
            CompositePrinter(debugTree, fileTree)
        }

        /**
         * 单线程
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        private val debugTree: ChunkedLogcatPrinter
            get() = debugTreeLazy.value

        private val fileTree: FileSavePrinter
            get() = fileTreeLazy.value

        private val forest: CompositePrinter
            get() = forestLazy.value
    }

    /**
     * Writes synchronously on the calling thread and skips interceptors, level filtering and the
     * printers.
     */
    internal class ConsoleTree : LogBuilder() {

        override fun log(level: Int, message: String?, args: Array<out Any?>) {
            try {
                // A null message is formatted as an empty string; if formatting or output throws,
                // the exception is caught and nothing is logged.
                CommonLogger.out.log(level, logTag ?: "noTag", (message ?: "").format(*args))
            } catch (e: Exception) {

            }
        }

        override fun log(level: Int, throwable: Throwable?, message: String?, args: Array<out Any?>) {
            try {
                CommonLogger.out.log(level, logTag ?: "noTag", (message ?: "").format(*args), throwable)
            } catch (e: Exception) {

            }
        }

        override fun log(level: Int, any: Any?) {
            try {
                // A null object is passed on as a null message.
                CommonLogger.out.log(level, logTag ?: "noTag", any?.toString())
            } catch (e: Exception) {

            }
        }
    }
}
