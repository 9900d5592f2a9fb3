package quasafen

import android.os.Looper
import android.os.SystemClock
import android.util.Log

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Shared helpers and constants for the `quasafen` networking layer.
 */
object QuasaFenUtils {

    val EMPTY_BYTES = ByteArray(0)

    val TAG = "EVENT_NET "

    /**
     * A shared empty [ByteBuffer].
     */
    val emptyBuffer = ByteBuffer.wrap(EMPTY_BYTES)

    /**
     * Offset added to `SystemClock.elapsedRealtime()` by [getCurrentTime].
     */
    var timeOffset: Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    /**
     * Whether info-level logging is enabled.
     */
    var logEnabled: Boolean = true

    /**
     * Dedicated fixed-size IO scheduler (three threads), used by [scheduleDelayed]
     * when no looper is given.
     */
    val scheduler: Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(3, RxThreadFactory("quasafen-io")))

    val logger: Logger
        get() {
            BlockTracer2.enter(6847)
            val out = Logger.out
            BlockTracer2.exit(6847)
            return out
        }

    @JvmStatic
    fun logDebug(logger: Logger, info: String) {
        BlockTracer2.enter(6851)
        logger.log(Log.DEBUG, TAG, info)
        BlockTracer2.exit(6851)
    }

    @JvmStatic
    fun logInfo(logger: Logger, infoMessage: String) {
        BlockTracer2.enter(6848)
        if (logEnabled) {
            logger.log(Log.INFO, TAG, infoMessage)
        }
        BlockTracer2.exit(6848)
    }

    @JvmStatic
    fun logWarn(logger: Logger, info: String) {
        BlockTracer2.enter(6849)
        logger.log(Log.WARN, TAG, info)
        BlockTracer2.exit(6849)
    }

    @JvmStatic
    fun logError(logger: Logger, info: String) {
        BlockTracer2.enter(6853)
        logger.log(Log.ERROR, TAG, info)
        BlockTracer2.exit(6853)
    }

    @JvmStatic
    fun logWarnWithThrowable(logger: Logger, info: String, e: Throwable) {
        BlockTracer2.enter(6852)
        logger.log(Log.WARN, TAG, info + e.message)
        BlockTracer2.exit(6852)
    }

    @JvmStatic
    fun logErrorWithThrowable(logger: Logger, info: String, e: Throwable) {
        BlockTracer2.enter(6854)
        logger.log(Log.ERROR, TAG, info + e.message)
        BlockTracer2.exit(6854)
    }

    @JvmStatic
    fun getCurrentTime(): Long {
        BlockTracer2.enter(6855)
        val time = timeOffset + SystemClock.elapsedRealtime()
        BlockTracer2.exit(6855)
        return time
    }

    /**
     * Runs [job] once on [scheduler]; an error is turned into the item `-1`.
     */
    @JvmStatic
    fun scheduleJob(scheduler: Scheduler, job: Runnable): Disposable {
        BlockTracer2.enter(6858)
        val disposable = Observable.just(1)
            .observeOn(scheduler)
            .map {
                BlockTracer2.enter(6868)
                job.run()
                BlockTracer2.exit(6868)
                0
            }
            .onErrorReturnItem(-1)
            .subscribe()
        BlockTracer2.exit(6858)
        return disposable
    }

    /**
     * Like [scheduleJob] but returns the Observable instead of subscribing to it.
     */
    @JvmStatic
    fun scheduleJobWithResult(scheduler: Scheduler, job: Runnable): Observable<Int> {
        BlockTracer2.enter(6859)
        val observable = Observable.just(1)
            .observeOn(scheduler)
            .map {
                BlockTracer2.enter(6870)
                job.run()
                BlockTracer2.exit(6870)
                0
            }
            .onErrorReturnItem(-1)
        BlockTracer2.exit(6859)
        return observable
    }

    /**
     * Runs [job] once on the given [looper].
     */
    @JvmStatic
    fun scheduleOnLooper(looper: Looper, job: Runnable): Disposable {
        BlockTracer2.enter(6856)
        val looperScheduler: Scheduler = AndroidSchedulers.from(looper)
        val disposable = scheduleJob(looperScheduler, job)
        BlockTracer2.exit(6856)
        return disposable
    }

    /**
     * Runs [job] once on the given [executor].
     */
    @JvmStatic
    fun scheduleOnExecutor(executor: Executor, job: Runnable): Disposable {
        BlockTracer2.enter(6857)
        val executorScheduler: Scheduler = Schedulers.from(executor)
        val disposable = scheduleJob(executorScheduler, job)
        BlockTracer2.exit(6857)
        return disposable
    }

    /**
     * Invokes [job] after [delay]ms and then every [timeout]ms on the [looper]
     * (or on [scheduler] when no looper is given). The emitted results are filtered
     * through the negated job result; an error is treated as `false`.
     */
    @JvmStatic
    fun scheduleDelayed(delay: Long, timeout: Long, looper: Looper?, job: () -> Boolean): Disposable {
        BlockTracer2.enter(6861)
        val runScheduler: Scheduler = if (looper != null) AndroidSchedulers.from(looper) else scheduler
        val disposable = Observable
            .interval(delay, timeout, TimeUnit.MILLISECONDS)
            .subscribeOn(runScheduler)
            .observeOn(runScheduler)
            .map {
                BlockTracer2.enter(6871)
                val result = job()
                BlockTracer2.exit(6871)
                result
            }
            .onErrorReturn {
                BlockTracer2.enter(6872)
                val fallback = false
                BlockTracer2.exit(6872)
                fallback
            }
            .takeUntil { it: Boolean ->
                BlockTracer2.enter(6874)
                val negated = !it
                BlockTracer2.exit(6874)
                negated
            }
            .subscribe()
        BlockTracer2.exit(6861)
        return disposable
    }

    /**
     * Convenience wrapper for [scheduleDelayed]
     * with the same [timeout] used as both the initial delay and the repeat period.
     */
    @JvmStatic
    fun scheduleWithTimeout(timeout: Long, looper: Looper?, job: () -> Boolean): Disposable {
        BlockTracer2.enter(6863)
        val disposable = scheduleDelayed(timeout, timeout, looper, job)
        BlockTracer2.exit(6863)
        return disposable
    }

    /**
     * AES/ECB helper. [mode] is one of the `javax.crypto.Cipher` mode
     * constants, [key] is the raw AES key material, [bin] is the input bytes,
     * [off]/[len] optionally slice [bin]. Returns an empty array if the cipher fails.
     */
    fun aesCrypt(mode: Int, key: ByteArray?, bin: ByteArray, off: Int = 0, len: Int = bin.size): ByteArray {
        BlockTracer2.enter(6864)
        if (bin.isEmpty()) {
            BlockTracer2.exit(6864)
            return EMPTY_BYTES
        }
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
            cipher.init(mode, SecretKeySpec(key, "AES"))
            val result = cipher.doFinal(bin, off, len)
            BlockTracer2.exit(6864)
            result
        } catch (e: Exception) {
            logErrorWithThrowable(logger, "aesCrypt failed: ", e)
            BlockTracer2.exit(6864)
            EMPTY_BYTES
        }
    }

    /**
     * MD5 digest of [raw]; empty when MD5 is unavailable.
     */
    fun md5(raw: ByteArray): ByteArray {
        BlockTracer2.enter(6866)
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(raw)
            BlockTracer2.exit(6866)
            digest
        } catch (e: NoSuchAlgorithmException) {
            BlockTracer2.exit(6866)
            EMPTY_BYTES
        }
    }

    /**
     * Removes the first element of this queue for which [filter] returns `true`,
     * returning that element, or `null` when no element matches.
     */
    fun <E> Queue<E>.removeFirstMatching(filter: (E) -> Boolean): E? {
        BlockTracer2.enter(6867)
        val iterator = iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (filter(element)) {
                iterator.remove()
                BlockTracer2.exit(6867)
                return element
            }
        }
        BlockTracer2.exit(6867)
        return null
    }

}
