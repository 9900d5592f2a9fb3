package com.zentezo.component.tekiapm.tracer.block

import android.os.Looper

/**
 * Records method enters and exits of the main thread into a ring buffer, one long a record:
 * bit 63 says enter (1) or exit (0), bits 43..62 hold the method id, bits 0..42 the wall-clock
 * time in ms (the clock of the end times that the reports close open calls at). A [TraceSession] marks a place in the buffer, so that the records
 * written since can be copied out ([copyStack], [getMethodTrace]) and turned into a stack.
 *
 * The instrumented code calls it under several names: each pair below records the same thing.
 */
object BlockTracer2 {

    const val BUFFER_SIZE = 1000000
    private const val METHOD_ID_MAX = 0xFFFFF
    private const val TIME_MASK = 0x7FFFFFFFFFFL

    private val buffer = LongArray(BUFFER_SIZE)
    private val sessions = LinkedHashMap<String, TraceSession>()

    /** Next write position in [buffer]. */
    @Volatile
    private var index = 0

    @Volatile
    private var mainThread: Thread? = null

    /** A place in the buffer, held until [release]. */
    class TraceSession(@JvmField var index: Int) {
        @JvmField
        var locker: String? = null

        /** How far the buffer has been written now. */
        fun getSize(): Int = BlockTracer2.index

        fun release() {
            synchronized(sessions) {
                locker?.let { if (sessions[it] === this) sessions.remove(it) }
            }
        }
    }

    private fun isMainThread(): Boolean {
        var main = mainThread
        if (main == null) {
            main = try {
                Looper.getMainLooper()?.thread
            } catch (e: Throwable) {
                null
            } ?: return false
            mainThread = main
        }
        return main === Thread.currentThread()
    }

    private fun now(): Long = System.currentTimeMillis()

    private fun record(methodId: Int, isIn: Boolean) {
        if (methodId < 0 || methodId > METHOD_ID_MAX || !isMainThread()) {
            return
        }
        var trace = if (isIn) Long.MIN_VALUE else 0L
        trace = trace or (methodId.toLong() shl 43) or (now() and TIME_MASK)
        synchronized(buffer) {
            buffer[index] = trace
            index = (index + 1) % BUFFER_SIZE
        }
    }

    @JvmStatic fun enter(methodId: Int) = record(methodId, true)
    @JvmStatic fun exit(methodId: Int) = record(methodId, false)
    @JvmStatic fun begin(methodId: Int) = record(methodId, true)
    @JvmStatic fun end(methodId: Int) = record(methodId, false)
    @JvmStatic fun start(methodId: Int) = record(methodId, true)
    @JvmStatic fun methodEnter(methodId: Int) = record(methodId, true)
    @JvmStatic fun methodExit(methodId: Int) = record(methodId, false)
    @JvmStatic fun methodIn(methodId: Int) = record(methodId, true)
    @JvmStatic fun methodOut(methodId: Int) = record(methodId, false)
    @JvmStatic fun onMethodEnter(methodId: Int) = record(methodId, true)
    @JvmStatic fun onMethodExit(methodId: Int) = record(methodId, false)
    @JvmStatic fun enterBlock(methodId: Int) = record(methodId, true)
    @JvmStatic fun exitBlock(methodId: Int) = record(methodId, false)
    @JvmStatic fun beginBlock(methodId: Int) = record(methodId, true)
    @JvmStatic fun endBlock(methodId: Int) = record(methodId, false)
    @JvmStatic fun traceInstant(methodId: Int) = record(methodId, true)
    @JvmStatic fun traceEnd(methodId: Int) = record(methodId, false)

    /** Marks the buffer's current place under [locker], replacing an earlier mark of that name. */
    @JvmStatic
    fun markIndex(locker: String): TraceSession {
        val session = TraceSession(index)
        session.locker = locker
        synchronized(sessions) { sessions[locker] = session }
        return session
    }

    @JvmStatic
    fun findSessionByLocker(locker: String): TraceSession? = synchronized(sessions) { sessions[locker] }

    /** The records written from [start] up to [end], oldest first. */
    @JvmStatic
    fun getMethodTrace(start: TraceSession, end: TraceSession): LongArray {
        synchronized(buffer) {
            val from = start.index % BUFFER_SIZE
            val to = end.getSize()
            return if (from <= to) {
                buffer.copyOfRange(from, to)
            } else {
                buffer.copyOfRange(from, BUFFER_SIZE) + buffer.copyOfRange(0, to)
            }
        }
    }

    /** The records written since [session] was marked. */
    @JvmStatic
    fun copyStack(session: TraceSession): LongArray = getMethodTrace(session, session)

    @JvmStatic
    fun isIn(trace: Long): Boolean = trace < 0

    @JvmStatic
    fun methodId(trace: Long): Int = ((trace ushr 43) and METHOD_ID_MAX.toLong()).toInt()

    @JvmStatic
    fun time(trace: Long): Long = trace and TIME_MASK
}
